package unnamed;

/**
 * Stands for android.arch.lifecycle.ViewModelStore as the project's copies ViewModelStores and
 * ViewModelStoreOwner name it; holds the real store (whose members are final or package-private).
 */
public class ViewModelStore {
  final android.arch.lifecycle.ViewModelStore real;

  ViewModelStore(android.arch.lifecycle.ViewModelStore real) {
    this.real = real;
  }
}

package unnamed;

/**
 * Stands for android.arch.lifecycle.ViewModelProvider; a(c) = get(c). A subclass, so ViewModelProvider.Factory
 * is the real Factory that ViewModelFactory implements.
 */
public class ViewModelProvider extends android.arch.lifecycle.ViewModelProvider {
  public ViewModelProvider(android.arch.lifecycle.ViewModelStore store, Factory factory) {
    super(store, factory);
  }

  public <T extends android.arch.lifecycle.ViewModel> T a(Class<T> modelClass) { return get(modelClass); }
}

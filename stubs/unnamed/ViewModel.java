package unnamed;

/** Stands for android.arch.lifecycle.ViewModel, which the code names without its package. */
public abstract class ViewModel extends android.arch.lifecycle.ViewModel {
}

package unnamed;

/** Short spelling of android.arch.lifecycle.ViewModel. */
public abstract class z extends android.arch.lifecycle.ViewModel {
}

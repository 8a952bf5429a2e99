package unnamed;

/** Short spelling of android.arch.lifecycle.LifecycleOwner. */
public interface n extends android.arch.lifecycle.LifecycleOwner {
}

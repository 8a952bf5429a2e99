package unnamed;

/** Stands for android.arch.lifecycle.ViewModel (through its short spelling z). */
public abstract class ViewModel extends z {
}

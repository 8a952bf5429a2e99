package unnamed;

/** Stands for kotlin.Lazy (is the real one), which the code names without its package. */
public interface Lazy<T> extends kotlin.Lazy<T> {
}

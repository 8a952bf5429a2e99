package unnamed;

/** Short spelling of kotlin.Lazy. */
public interface bje<T> extends Lazy<T> {}

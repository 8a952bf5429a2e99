package unnamed;

/** Stands for kotlin.Lazy (is the real one); a() is its obfuscated spelling of getValue(). */
public interface Lazy<T> extends kotlin.Lazy<T> {
  default T a() { return getValue(); }
}

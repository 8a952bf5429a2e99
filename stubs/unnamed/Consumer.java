package unnamed;

/** Stands for io.reactivex.functions.Consumer; a(t) is its obfuscated spelling of accept(t). */
public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
  default void accept(T t) throws Exception { a(t); }
  default void a(T t) throws Exception { accept(t); }
}

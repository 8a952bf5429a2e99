package unnamed;

/** Short spelling of io.reactivex.functions.Consumer: a(t) = accept(t). */
public interface bbs<T> extends io.reactivex.functions.Consumer<T> {
  void a(T t) throws Exception;

  default void accept(T t) throws Exception { a(t); }
}

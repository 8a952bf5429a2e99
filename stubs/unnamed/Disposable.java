package unnamed;

/** Stands for io.reactivex.disposables.Disposable; a() is its obfuscated spelling of dispose(). */
public interface Disposable extends io.reactivex.disposables.Disposable {
  default void a() { dispose(); }
}

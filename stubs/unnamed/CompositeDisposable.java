package unnamed;

/** Stands for io.reactivex.disposables.CompositeDisposable (a final class, so held); c() = clear(). */
public final class CompositeDisposable {
  /**
   * Unlike RxJava's class, this offers only add and clear, with no dispose, remove or size.
   */
  private final io.reactivex.disposables.CompositeDisposable real = new io.reactivex.disposables.CompositeDisposable();

  public boolean add(io.reactivex.disposables.Disposable d) { return real.add(d); }
  public void clear() { real.clear(); }
  public void c() { real.clear(); }
}

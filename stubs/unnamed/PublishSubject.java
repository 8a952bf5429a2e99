package unnamed;

/** Stands for io.reactivex.subjects.PublishSubject (held); b() = create(), a_(t) = onNext(t). */
public final class PublishSubject<T> extends Observable<T> {
  private final io.reactivex.subjects.PublishSubject<T> real = io.reactivex.subjects.PublishSubject.create();

  private PublishSubject() {
  }

  public static <T> PublishSubject<T> create() { return new PublishSubject<T>(); }
  public static <T> PublishSubject<T> b() { return new PublishSubject<T>(); }

  @Override
  protected void subscribeActual(Observer<? super T> observer) { real.subscribe(observer); }

  /**
   * Unlike RxJava's PublishSubject, this stub has no onError or onComplete.
   */
  public void onNext(T value) { real.onNext(value); }
  public void a_(T value) { real.onNext(value); }
}

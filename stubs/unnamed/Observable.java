package unnamed;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;

/**
 * Stands for io.reactivex.Observable: the code subclasses it with subscribeActual(unnamed.Observer) and
 * calls its operators under real names and obfuscated letters. It is an ObservableSource; each operator
 * runs on io.reactivex.Observable.wrap(this) and the result is wrapped back.
 */
public abstract class Observable<T> implements io.reactivex.ObservableSource<T> {

  protected abstract void subscribeActual(Observer<? super T> observer);

  /**
   * Unlike RxJava's subscribe, this skips the null check and plugin hook and gives subscribeActual
   * a new wrapping Observer.
   */
  @Override
  public final void subscribe(final io.reactivex.Observer<? super T> observer) {
    subscribeActual(new Observer<T>() {
      public void onSubscribe(io.reactivex.disposables.Disposable d) { observer.onSubscribe(d); }
      public void onNext(T value) { observer.onNext(value); }
      public void onError(Throwable e) { observer.onError(e); }
      public void onComplete() { observer.onComplete(); }
    });
  }

  static <T> Observable<T> wrap(final io.reactivex.Observable<T> real) {
    return new Observable<T>() {
      @Override
      protected void subscribeActual(Observer<? super T> observer) { real.subscribe(observer); }
    };
  }

  /**
   * Each operator result is a fresh wrapper, not the RxJava Observable itself.
   */
  private io.reactivex.Observable<T> real() { return io.reactivex.Observable.wrap(this); }

  public static Observable<Long> a(long period, TimeUnit unit, Scheduler scheduler) {
    return wrap(io.reactivex.Observable.interval(period, unit, scheduler));
  }

  public Observable<T> b(long count) { return wrap(real().take(count)); }
  public <R> Observable<R> map(io.reactivex.functions.Function<? super T, ? extends R> mapper) { return wrap(real().map(mapper)); }
  public <R> Observable<R> b(io.reactivex.functions.Function<? super T, ? extends R> mapper) { return map(mapper); }
  public Observable<T> a(io.reactivex.functions.Predicate<? super T> predicate) { return wrap(real().filter(predicate)); }
  public Observable<T> a(io.reactivex.functions.Consumer<? super T> onNext) { return wrap(real().doOnNext(onNext)); }
  public Observable<T> d() { return wrap(real().distinctUntilChanged()); }
  public Observable<T> a(long timeout, TimeUnit unit) { return wrap(real().debounce(timeout, unit)); }
  public Observable<T> b(long window, TimeUnit unit) { return wrap(real().throttleFirst(window, unit)); }
}

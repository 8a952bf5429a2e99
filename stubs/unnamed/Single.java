package unnamed;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;

/**
 * Stands for io.reactivex.Single under its real member names and the obfuscated letters. Wraps a real
 * Single (its operators are final) and re-wraps each result as a bat (the short spelling, a subclass).
 */
public abstract class Single<T> implements SingleSource<T> {
  final io.reactivex.Single<T> real;

  Single(io.reactivex.Single<T> real) {
    this.real = real;
  }

  public static <T> bat<T> fromCallable(Callable<? extends T> callable) { return new bat<T>(io.reactivex.Single.fromCallable(callable)); }
  public static <T> bat<T> b(Callable<? extends T> callable) { return fromCallable(callable); }
  public static <T> bat<T> create(io.reactivex.SingleOnSubscribe<T> source) { return new bat<T>(io.reactivex.Single.create(source)); }
  public static <T> bat<T> a(Throwable error) { return new bat<T>(io.reactivex.Single.<T>error(error)); }

  @Override
  public void subscribe(SingleObserver<? super T> observer) { real.subscribe(observer); }

  public <R> bat<R> map(io.reactivex.functions.Function<? super T, ? extends R> mapper) { return new bat<R>(real.map(mapper)); }
  public <R> bat<R> c(io.reactivex.functions.Function<? super T, ? extends R> mapper) { return map(mapper); }

  // S instead of `? extends SingleSource<? extends R>` so that functions declared to return a raw Single fit too.
  public <R, S extends io.reactivex.SingleSource<? extends R>> bat<R> flatMap(io.reactivex.functions.Function<? super T, S> mapper) {
    return new bat<R>(real.flatMap(mapper));
  }
  public <R, S extends io.reactivex.SingleSource<? extends R>> bat<R> a(io.reactivex.functions.Function<? super T, S> mapper) {
    return flatMap(mapper);
  }
  public bad flatMapCompletable(io.reactivex.functions.Function<? super T, ? extends io.reactivex.CompletableSource> mapper) {
    return new bad(real.flatMapCompletable(mapper));
  }
  public bad b(io.reactivex.functions.Function<? super T, ? extends io.reactivex.CompletableSource> mapper) { return flatMapCompletable(mapper); }

  public bat<T> subscribeOn(Scheduler scheduler) { return new bat<T>(real.subscribeOn(scheduler)); }
  public bat<T> b(Scheduler scheduler) { return subscribeOn(scheduler); }
  public bat<T> observeOn(Scheduler scheduler) { return new bat<T>(real.observeOn(scheduler)); }
  public bat<T> a(Scheduler scheduler) { return observeOn(scheduler); }
  public bat<T> d(io.reactivex.functions.Function<? super Throwable, ? extends io.reactivex.SingleSource<? extends T>> resume) {
    return new bat<T>(real.onErrorResumeNext(resume));
  }
  public bat<T> a(io.reactivex.functions.Consumer<? super Throwable> onError) { return new bat<T>(real.doOnError(onError)); }
}

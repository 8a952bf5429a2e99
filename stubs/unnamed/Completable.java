/*
 * Unlike RxJava's Completable, every operator here returns a new bad wrapper and never the RxJava
 * Completable itself.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;

/**
 * Stands for io.reactivex.Completable under its real member names and the obfuscated letters. RxJava's
 * operators are final and return io.reactivex types, so this wraps a real Completable and re-wraps each
 * result as a bad (the short spelling, a subclass), so values pass between the two spellings.
 */
public abstract class Completable implements CompletableSource {
  final io.reactivex.Completable real;

  Completable(io.reactivex.Completable real) {
    this.real = real;
  }

  public static bad fromAction(io.reactivex.functions.Action action) { return new bad(io.reactivex.Completable.fromAction(action)); }
  public static bad a(io.reactivex.functions.Action action) { return fromAction(action); }
  public static bad create(io.reactivex.CompletableOnSubscribe source) { return new bad(io.reactivex.Completable.create(source)); }
  public static bad a(io.reactivex.CompletableOnSubscribe source) { return create(source); }
  public static bad complete() { return new bad(io.reactivex.Completable.complete()); }
  public static bad a() { return complete(); }
  public static bad error(Throwable e) { return new bad(io.reactivex.Completable.error(e)); }
  public static bad a(Throwable e) { return error(e); }
  public static bad a(long delay, TimeUnit unit) { return new bad(io.reactivex.Completable.timer(delay, unit)); }
  public static bad fromCallable(Callable<?> callable) { return new bad(io.reactivex.Completable.fromCallable(callable)); }

  /**
   * Overridable here, while RxJava's subscribe is final; it passes the observer on to the held
   * Completable.
   */
  @Override
  public void subscribe(CompletableObserver observer) { real.subscribe(observer); }

  /**
   * RxJava returns its Disposable directly; here each call returns a fresh Lifecycle wrapper
   * around it.
   */
  public Disposable subscribe() { return Lifecycle.of(real.subscribe()); }
  public Disposable b() { return subscribe(); }
  public Disposable subscribe(io.reactivex.functions.Action onComplete, io.reactivex.functions.Consumer<? super Throwable> onError) {
    return Lifecycle.of(real.subscribe(onComplete, onError));
  }

  public bad andThen(io.reactivex.CompletableSource next) { return new bad(real.andThen(next)); }
  public bad b(io.reactivex.CompletableSource next) { return andThen(next); }
  // Raw: callers assign e.g. a Single<List<? extends X>> to a Single<List<X>> (Kotlin's List is covariant).
  public bat andThen(io.reactivex.SingleSource<?> next) { return new bat<Object>(real.andThen((io.reactivex.SingleSource<Object>) next)); }
  /**
   * Unlike RxJava's typed andThen, the item type is not checked here, so a wrong type fails only
   * when an item is used.
   */
  public bat a(io.reactivex.SingleSource<?> next) { return andThen(next); }
  public bad d(io.reactivex.CompletableSource next) { return new bad(real.concatWith(next)); }

  public bad subscribeOn(Scheduler scheduler) { return new bad(real.subscribeOn(scheduler)); }
  public bad b(Scheduler scheduler) { return subscribeOn(scheduler); }
  public bad observeOn(Scheduler scheduler) { return new bad(real.observeOn(scheduler)); }
  public bad a(Scheduler scheduler) { return observeOn(scheduler); }
  public bad b(long delay, TimeUnit unit) { return new bad(real.delay(delay, unit)); }
  public bad delay(long delay, TimeUnit unit, Scheduler scheduler) { return new bad(real.delay(delay, unit, scheduler)); }
  public bad a(long times) { return new bad(real.repeat(times)); }

  public bad a(io.reactivex.functions.Function<? super Throwable, ? extends io.reactivex.CompletableSource> resume) {
    return new bad(real.onErrorResumeNext(resume));
  }
  public bad a(io.reactivex.functions.Consumer<? super Throwable> onError) { return new bad(real.doOnError(onError)); }
  public bad b(io.reactivex.functions.Action onComplete) { return new bad(real.doOnComplete(onComplete)); }
}

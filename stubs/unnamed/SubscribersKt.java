package unnamed;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stands for rxkotlin's io.reactivex.rxkotlin.SubscribersKt (also spelled CompletableSubscribers). The
 * code's callbacks return unnamed.Unit, so they are adapted to the kotlin.Unit results rxkotlin takes. The `$default` forms (synthetic in the real class) apply the mask themselves,
 * with rxkotlin's defaults: a missing onError throws OnErrorNotImplementedException, the others do nothing.
 */
public class SubscribersKt {
  /**
   * Unlike rxkotlin's $default, which passes its own private stubs, these defaults are lambdas
   * made here, so a missing onError reaches rxkotlin as a supplied callback that throws
   * OnErrorNotImplementedException.
   */
  private static final Function1<Object, ?> ON_ERROR_MISSING = e -> { throw new OnErrorNotImplementedException((Throwable) e); };
  private static final Function1<Object, ?> ON_NEXT_STUB = t -> kotlin.Unit.INSTANCE;
  private static final Function0<?> ON_COMPLETE_STUB = () -> kotlin.Unit.INSTANCE;

  SubscribersKt() {
  }

  public static Lifecycle subscribeBy(io.reactivex.CompletableSource source, Function1<? super Throwable, ?> onError, Function0<?> onComplete) {
    return Lifecycle.of(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(io.reactivex.Completable.wrap(source), unit(onError), unit(onComplete)));
  }
  public static Lifecycle subscribeBy$default(io.reactivex.CompletableSource source, Function1<? super Throwable, ?> onError, Function0<?> onComplete, int mask, Object marker) {
    return subscribeBy(source, (mask & 1) != 0 ? ON_ERROR_MISSING : onError, (mask & 2) != 0 ? ON_COMPLETE_STUB : onComplete);
  }
  public static Lifecycle subscribeBy(io.reactivex.CompletableSource source, Function1<? super Throwable, ?> onError, Function0<?> onComplete, int mask, Object marker) {
    return subscribeBy$default(source, onError, onComplete, mask, marker);
  }

  public static <T> Lifecycle subscribeBy(io.reactivex.SingleSource<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess) {
    return Lifecycle.of(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(io.reactivex.Single.wrap(source), unit(onError), unit(onSuccess)));
  }

  public static <T> Lifecycle subscribeBy$default(io.reactivex.ObservableSource<T> source, Function1<? super Throwable, ?> onError, Function0<?> onComplete,
      Function1<? super T, ?> onNext, int mask, Object marker) {
    return Lifecycle.of(io.reactivex.rxkotlin.SubscribersKt.subscribeBy(io.reactivex.Observable.wrap(source),
        unit((mask & 1) != 0 ? ON_ERROR_MISSING : onError), unit((mask & 2) != 0 ? ON_COMPLETE_STUB : onComplete),
        unit((mask & 4) != 0 ? ON_NEXT_STUB : onNext)));
  }
  public static <T> Lifecycle subscribe(io.reactivex.ObservableSource<T> source, Function1<? super Throwable, ?> onError, Function0<?> onComplete,
      Function1<? super T, ?> onNext, int mask, Object marker) {
    return subscribeBy$default(source, onError, onComplete, onNext, mask, marker);
  }

  private static <T> Function1<T, kotlin.Unit> unit(final Function1<? super T, ?> f) {
    return t -> { f.invoke(t); return kotlin.Unit.INSTANCE; };
  }
  private static Function0<kotlin.Unit> unit(final Function0<?> f) {
    return () -> { f.invoke(); return kotlin.Unit.INSTANCE; };
  }
}

package unnamed;

/** Short spelling of rxkotlin's io.reactivex.rxkotlin.SinglesKt: a(single, other) = zipWith, the pairs seen as bjj. */
public final class bgl {
  private bgl() {
  }

  public static <T, U> bat<bjj<T, U>> a(io.reactivex.SingleSource<T> single, io.reactivex.SingleSource<U> other) {
    return new bat<bjj<T, U>>(io.reactivex.rxkotlin.SinglesKt.zipWith(io.reactivex.Single.wrap(single), other).map(pair -> new bjj<T, U>(pair)));
  }
}

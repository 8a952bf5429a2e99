package unnamed;

/** rxkotlin's io.reactivex.rxkotlin.SinglesKt: zipWith, with the pairs seen as unnamed Pairs. */
public final class SinglesKt {
  private SinglesKt() {
  }

  public static <T, U> bat<Pair<T, U>> zipWith(io.reactivex.SingleSource<T> single, io.reactivex.SingleSource<U> other) {
    return new bat<Pair<T, U>>(io.reactivex.rxkotlin.SinglesKt.zipWith(io.reactivex.Single.wrap(single), other).map(pair -> new Pair<T, U>(pair)));
  }
}

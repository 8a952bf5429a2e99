package unnamed;

/** Short spelling of io.reactivex.Single: the concrete class behind Single, whose operators return it. */
public final class bat<T> extends Single<T> implements SingleSource<T> {
  bat(io.reactivex.Single<T> real) {
    super(real);
  }
}

package unnamed;

/** Short spelling of io.reactivex.Completable: the concrete class behind Completable, whose operators return it. */
public final class bad extends Completable implements CompletableSource {
  bad(io.reactivex.Completable real) {
    super(real);
  }
}

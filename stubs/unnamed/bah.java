package unnamed;

/** Short spelling of io.reactivex.CompletableSource. */
public interface bah extends io.reactivex.CompletableSource {
}

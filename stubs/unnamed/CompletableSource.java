package unnamed;

/** Stands for io.reactivex.CompletableSource. */
public interface CompletableSource extends io.reactivex.CompletableSource {
}

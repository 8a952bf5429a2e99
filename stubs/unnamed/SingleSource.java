package unnamed;

/** Stands for io.reactivex.SingleSource. */
public interface SingleSource<T> extends io.reactivex.SingleSource<T> {
}

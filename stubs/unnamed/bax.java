package unnamed;

/** Short spelling of io.reactivex.SingleSource. */
public interface bax<T> extends io.reactivex.SingleSource<T> {
}

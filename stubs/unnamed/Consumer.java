package unnamed;

/** Stands for io.reactivex.functions.Consumer, which the code names without its package. */
public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}

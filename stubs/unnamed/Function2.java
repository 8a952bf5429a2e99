package unnamed;

/** Stands for kotlin.jvm.functions.Function2, which the code names without its package. */
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}

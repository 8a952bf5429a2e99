package unnamed;

/** Stands for kotlin.jvm.functions.Function1, which the code names without its package. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}

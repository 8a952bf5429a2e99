package unnamed;

/** Stands for kotlin.jvm.functions.Function0, which the code names without its package. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}

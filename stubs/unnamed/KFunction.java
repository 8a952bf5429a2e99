package unnamed;

/** Stands for kotlin.reflect.KFunction as a marker type (a kotlin.Function supertype would clash, see FunctionReference). */
public interface KFunction<R> {}

package unnamed;

/** Short spelling of kotlin.reflect.KFunction. */
public interface bmq<R> extends KFunction<R> {}

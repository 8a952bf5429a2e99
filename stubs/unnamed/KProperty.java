package unnamed;

/** Stands for kotlin.reflect.KProperty (is the real one), which the code names without its package. */
public interface KProperty<R> extends kotlin.reflect.KProperty<R> {}

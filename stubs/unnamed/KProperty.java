package unnamed;

/** Stands for kotlin.reflect.KProperty (is the real one, through bmt). */
public interface KProperty<R> extends bmt<R> {}

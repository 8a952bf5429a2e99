package unnamed;

/** Short spelling of kotlin.reflect.KProperty (is the real one); KProperty extends it. */
public interface bmt<R> extends kotlin.reflect.KProperty<R> {}

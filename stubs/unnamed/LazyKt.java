package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands for kotlin.LazyKt; hands on to kotlin.LazyKt.lazy and presents its result as a Lazy. */
public class LazyKt {
  public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
    final kotlin.Lazy<? extends T> lazy = kotlin.LazyKt.lazy(initializer);
    // toString is Object's here, not the text Kotlin's Lazy gives, such as "Lazy value not
    // initialized yet.".
    return new Lazy<T>() {
      @Override public T getValue() { return lazy.getValue(); }
      @Override public boolean isInitialized() { return lazy.isInitialized(); }
    };
  }
}

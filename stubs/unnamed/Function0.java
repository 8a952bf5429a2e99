package unnamed;

/** Stands for kotlin.jvm.functions.Function0; h_() is its obfuscated spelling of invoke(). */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
  default R invoke() { return h_(); }
  default R h_() { return invoke(); }
}

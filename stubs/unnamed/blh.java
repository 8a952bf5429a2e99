package unnamed;

/** Short spelling of kotlin.jvm.functions.Function0, implemented through h_() (a lambda target). */
public interface blh<R> extends Function0<R> {
  R h_();
}

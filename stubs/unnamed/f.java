package unnamed;

/** Short spelling of android.arch.core.util.Function: a(i) = apply(i). */
public interface f<I, O> extends android.arch.core.util.Function<I, O> {
  O a(I input);

  default O apply(I input) { return a(input); }
}

package unnamed;

/** Short spelling of kotlin.jvm.internal.Lambda. */
public abstract class blv<R> extends Lambda<R> {
  public blv(int arity) { super(arity); }
}

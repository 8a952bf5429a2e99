package unnamed;

/** Short spelling of kotlin.jvm.internal.FunctionReference (a bmq, i.e. a KFunction). */
public abstract class blt extends FunctionReference implements bmq {
  public blt(int arity) { super(arity); }
  public blt(int arity, Object receiver) { super(arity, receiver); }
}

package unnamed;

/**
 * Stands for kotlin.jvm.internal.FunctionReference. Not the real class: the code extends it next to
 * FunctionN<X..>, which clashes with the real class's raw kotlin.Function supertype. The arity is not read.
 */
public abstract class FunctionReference implements KFunction {
  protected final Object receiver;

  public FunctionReference(int arity) { this(arity, null); }
  public FunctionReference(int arity, Object receiver) {
    this.receiver = receiver;
  }
  public abstract KDeclarationContainer getOwner();
  public abstract String getName();
  public abstract String getSignature();
}

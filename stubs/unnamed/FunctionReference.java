package unnamed;

/**
 * Stands for kotlin.jvm.internal.FunctionReference; a()/b()/c() are the obfuscated spellings of
 * getOwner()/getName()/getSignature(), field b of receiver. Not the real class: the code extends it next to
 * FunctionN<X..>, which clashes with the real class's raw kotlin.Function supertype. The arity is not read.
 */
public abstract class FunctionReference implements KFunction {
  protected final Object receiver;
  protected final Object b;

  public FunctionReference(int arity) { this(arity, null); }

  public FunctionReference(int arity, Object receiver) {
    this.receiver = receiver;
    b = receiver;
  }

  public KDeclarationContainer getOwner() { return a(); }
  public String getName() { return b(); }
  public String getSignature() { return c(); }
  public KDeclarationContainer a() { return getOwner(); }
  public String b() { return getName(); }
  public String c() { return getSignature(); }
}

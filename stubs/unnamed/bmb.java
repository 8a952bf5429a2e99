package unnamed;

/** Short spelling of kotlin.jvm.internal.PropertyReference1Impl. */
public class bmb extends PropertyReference1Impl {
  public bmb(KDeclarationContainer owner, String name, String signature) { super(owner, name, signature); }
}

package unnamed;

/** Stands for kotlin.jvm.internal.PropertyReference1Impl (is the real one, also a KProperty). */
public class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl implements KProperty {
  public PropertyReference1Impl(KDeclarationContainer owner, String name, String signature) { super(owner, name, signature); }
}

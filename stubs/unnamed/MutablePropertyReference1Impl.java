package unnamed;

/** Stands for kotlin.jvm.internal.MutablePropertyReference1Impl (is the real one, also a KProperty). */
public class MutablePropertyReference1Impl extends kotlin.jvm.internal.MutablePropertyReference1Impl implements KProperty {
  public MutablePropertyReference1Impl(KDeclarationContainer owner, String name, String signature) { super(owner, name, signature); }
}

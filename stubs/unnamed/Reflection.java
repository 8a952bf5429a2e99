package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KCallable;

/** Stands for kotlin.jvm.internal.Reflection; hands on to it and wraps the KClass it returns as a KDeclarationContainer. */
public class Reflection {
  /**
   * Returns an Owner, which unlike the real call's result cannot be cast to KClass.
   */
  public static KDeclarationContainer getOrCreateKotlinClass(Class<?> jClass) { return new Owner(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass)); }
  public static KProperty property1(PropertyReference1Impl p) { return (KProperty) kotlin.jvm.internal.Reflection.property1(p); }
  public static KProperty mutableProperty1(MutablePropertyReference1Impl p) { return (KProperty) kotlin.jvm.internal.Reflection.mutableProperty1(p); }

  /** The real KClass seen as an unnamed KDeclarationContainer (the real property references need getJClass()). */
  static final class Owner implements KDeclarationContainer, ClassBasedDeclarationContainer {
    private final ClassBasedDeclarationContainer kClass;

    Owner(kotlin.reflect.KClass<?> kClass) { this.kClass = (ClassBasedDeclarationContainer) kClass; }

    @Override public Class<?> getJClass() { return kClass.getJClass(); }
    @Override public Collection<KCallable<?>> getMembers() { return kClass.getMembers(); }
    @Override public boolean equals(Object o) { return o instanceof Owner && kClass.equals(((Owner) o).kClass); }
    @Override public int hashCode() { return kClass.hashCode(); }
  }
}

package unnamed;

/**
 * Stands for kotlin.jvm.internal.Lambda, the base of compiled Kotlin lambdas. Not the real class: the code
 * extends it raw next to FunctionN<X..>, which clashes with the real class's kotlin.Function<R> supertype.
 * Nothing reads the arity, so it is not kept.
 */
public abstract class Lambda<R> {
  public Lambda(int arity) {}
}

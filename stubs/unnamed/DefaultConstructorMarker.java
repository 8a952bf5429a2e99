package unnamed;

/** Stands for kotlin.jvm.internal.DefaultConstructorMarker: a parameter type only, always passed null. */
public class DefaultConstructorMarker {
  DefaultConstructorMarker() {}
}

package unnamed;

/** Short spelling of kotlin.jvm.internal.DefaultConstructorMarker. */
public final class blr extends DefaultConstructorMarker {
  private blr() {}
}

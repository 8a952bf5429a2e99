package unnamed;

/** Stands for kotlin.jvm.internal.StringCompanionObject (final, no members): the String companion singleton. */
public final class StringCompanionObject {
  public static final StringCompanionObject INSTANCE = new StringCompanionObject();

  private StringCompanionObject() {}
}

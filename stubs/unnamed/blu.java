package unnamed;

/** Short spelling of kotlin.jvm.internal.Intrinsics; hands on to it. Intrinsics extends this class. */
public class blu {
  public static void a(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression); }
  public static void b(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, paramName); }
  public static void a() { kotlin.jvm.internal.Intrinsics.throwNpe(); }
  public static void b(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}

/*
 * Unlike Kotlin's Intrinsics, which has a private constructor, this stub can be instantiated.
 */
package unnamed;

/** Stands for kotlin.jvm.internal.Intrinsics; hands on to it. */
public class Intrinsics {
  public static void checkParameterIsNotNull(Object value, String paramName) { kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, paramName); }
  public static void checkExpressionValueIsNotNull(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression); }
  public static void throwUninitializedPropertyAccessException(String propertyName) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
  public static void throwNpe() { kotlin.jvm.internal.Intrinsics.throwNpe(); }
  public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
  public static String stringPlus(String first, String second) { return kotlin.jvm.internal.Intrinsics.stringPlus(first, second); }
}

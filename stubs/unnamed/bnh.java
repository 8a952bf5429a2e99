package unnamed;

/** Short spelling of kotlin.text.StringsKt; the $default forms fill the defaulted (mask 2) argument themselves. */
public class bnh extends StringsKt {
  public static String a(String s) { return kotlin.text.StringsKt.trimIndent(s); }

  /** startsWith$default; mask 2 = ignoreCase. */
  public static boolean a(String s, String prefix, boolean ignoreCase, int mask, Object marker) {
    return kotlin.text.StringsKt.startsWith(s, prefix, (mask & 2) != 0 ? false : ignoreCase);
  }

  /** substringBeforeLast$default (judged from the call, version "1.0.0.6" to "1.0.0"); mask 2 = missingDelimiterValue. */
  public static String a(String s, String delimiter, String missingDelimiterValue, int mask, Object marker) {
    return kotlin.text.StringsKt.substringBeforeLast(s, delimiter, (mask & 2) != 0 ? s : missingDelimiterValue);
  }
}

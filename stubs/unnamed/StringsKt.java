package unnamed;

/** Stands for kotlin.text.StringsKt; hands on to it. */
public class StringsKt {
  public static String removeSuffix(String s, CharSequence suffix) { return kotlin.text.StringsKt.removeSuffix(s, suffix); }

  /** indexOf$default (synthetic in the real class, so the defaults are filled here): mask 2 = startIndex, 4 = ignoreCase. */
  public static int a(CharSequence s, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
    return kotlin.text.StringsKt.indexOf(s, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
  }

  /** replace$default (synthetic in the real class, so the default is filled here): mask 4 = ignoreCase. */
  public static String replace(String s, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
    return kotlin.text.StringsKt.replace(s, oldValue, newValue, (mask & 4) != 0 ? false : ignoreCase);
  }
}

package unnamed;

import java.nio.charset.Charset;

/** Short spelling of kotlin.text.Charsets (a = UTF_8). */
public class bnf {
  public static final Charset a = kotlin.text.Charsets.UTF_8;
}

package unnamed;

import java.io.Reader;

/** Short spelling of kotlin.io.TextStreamsKt (a = readText); hands on to it. */
public class ble {
  public static String a(Reader reader) { return kotlin.io.TextStreamsKt.readText(reader); }
}

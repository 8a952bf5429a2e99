package unnamed;

import java.io.Closeable;

/** Short spelling of kotlin.io.CloseableKt (a = closeFinally); hands on to it. */
public class bld {
  public static void a(Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}

package unnamed;

import java.io.File;
import java.io.FileNotFoundException;

import okio.Okio;
import okio.Sink;

/** Short spelling of okio.Okio: b(file) is sink(file), a(sink) is buffer(sink). */
public final class bsb {
  private bsb() {
  }

  public static Sink b(File file) throws FileNotFoundException {
    return Okio.sink(file);
  }

  public static brt a(Sink sink) {
    return new brt(Okio.buffer(sink));
  }
}

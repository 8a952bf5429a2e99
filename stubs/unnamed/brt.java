package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSink;

/**
 * Short spelling of okio.BufferedSink (holds the real one): a(source) is writeAll(source). As in the Kotlin code
 * this comes from, an IOException passes through undeclared.
 */
public final class brt implements Closeable {
  private final BufferedSink sink;

  brt(BufferedSink sink) {
    this.sink = sink;
  }

  public long a(bsi source) {
    try {
      return sink.writeAll(source);
    } catch (IOException e) {
      throw brt.<RuntimeException>sneakyThrow(e);
    }
  }

  @Override
  public void close() {
    try {
      sink.close();
    } catch (IOException e) {
      throw brt.<RuntimeException>sneakyThrow(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}

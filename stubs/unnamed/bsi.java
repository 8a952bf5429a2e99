package unnamed;

import okio.ForwardingSource;
import okio.Source;

/** Short spelling of okio.Source: a Source that reads through the real one it wraps. */
public class bsi extends ForwardingSource {
  public bsi(Source delegate) {
    super(delegate);
  }
}

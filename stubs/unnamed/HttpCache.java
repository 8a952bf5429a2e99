package unnamed;

import java.io.File;

/** okhttp3.Cache under the app's long name; see boh. */
public class HttpCache extends boh {
  public HttpCache(File directory, long maxSize) {
    super(new okhttp3.Cache(directory, maxSize));
  }
}

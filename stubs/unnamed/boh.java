package unnamed;

/** Short spelling of okhttp3.Cache (final there, so it holds the real one). */
public class boh {
  public final okhttp3.Cache cache;

  public boh(okhttp3.Cache cache) {
    this.cache = cache;
  }
}

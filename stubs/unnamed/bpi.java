package unnamed;

/** Short spelling of okhttp3.ResponseBody (holds the real one): c() is source(). */
public class bpi {
  public final okhttp3.ResponseBody body;

  public bpi(okhttp3.ResponseBody body) {
    this.body = body;
  }

  public bsi c() {
    return new bsi(body.source());
  }
}

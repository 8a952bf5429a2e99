package unnamed;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Short spelling of okhttp3.OkHttpClient: an OkHttpClient whose calls go to the real client it was built as. */
public class bpc extends OkHttpClient {
  /**
   * Only newCall reaches the wrapped client; other members report default client settings.
   */
  private final OkHttpClient client;

  public bpc(OkHttpClient client) {
    this.client = client;
  }

  @Override
  public Call newCall(Request request) {
    return client.newCall(request);
  }
}

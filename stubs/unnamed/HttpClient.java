package unnamed;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/** okhttp3.OkHttpClient under the app's long name (see bpc); its Builder hands on to OkHttpClient.Builder. */
public class HttpClient extends bpc {
  HttpClient(OkHttpClient client) {
    super(client);
  }

  public static final class Builder {
    /**
     * Only addInterceptor is offered; every other OkHttpClient.Builder setting keeps its default.
     */
    private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public Builder addInterceptor(Interceptor interceptor) {
      builder.addInterceptor(interceptor);
      return this;
    }

    public HttpClient build() {
      return new HttpClient(builder.build());
    }
  }
}

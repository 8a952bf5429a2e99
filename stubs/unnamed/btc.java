package unnamed;

/**
 * Short spelling of retrofit2.Response (final there, so it holds the real one): a() code, c() headers, d() isSuccessful,
 * e() body, where an okhttp3.ResponseBody comes back as the code's bpi.
 */
public class btc<T> {
  final retrofit2.Response<?> response;

  public btc(retrofit2.Response<?> response) {
    this.response = response;
  }

  public int a() {
    return response.code();
  }

  public Headers c() {
    return new Headers(response.headers());
  }

  public boolean d() {
    return response.isSuccessful();
  }

  @SuppressWarnings("unchecked")
  public T e() {
    Object body = response.body();
    return (T) (body instanceof okhttp3.ResponseBody ? new bpi((okhttp3.ResponseBody) body) : body);
  }

  /** okhttp3.Headers (final): a(name) is get(name). */
  public static final class Headers {
    private final okhttp3.Headers headers;

    Headers(okhttp3.Headers headers) {
      this.headers = headers;
    }

    public String a(String name) {
      return headers.get(name);
    }
  }
}

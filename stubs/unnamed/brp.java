package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/** Short spelling of okhttp3.logging.HttpLoggingInterceptor (final there): intercepts through the real one it holds. */
public class brp implements Interceptor {
  public final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

  @Override
  public Response intercept(Chain chain) throws IOException {
    return interceptor.intercept(chain);
  }
}

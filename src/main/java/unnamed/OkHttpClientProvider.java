/*
 * Supplies the HTTP client. Each request fetches the cache and the logging interceptor from their
 * providers and passes both to NetworkModule.createOkHttpClient through requireOkHttpClient. get,
 * provideOkHttpClient and provideOkHttpClientFor all follow that path, and nothing is stored
 * between calls.
 */
package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements ProviderFactory {
    private final NetworkModule module;
    private final InstanceProvider<HttpCache> cacheProvider;
    private final InstanceProvider<HttpLoggingInterceptor> loggerProvider;

    @Override
    public Object get() {
        return this.provideOkHttpClient();
    }

    public OkHttpClientProvider(NetworkModule module, InstanceProvider<HttpCache> cacheProvider, InstanceProvider<HttpLoggingInterceptor> loggerProvider) {
        super();
        this.module = module;
        this.cacheProvider = cacheProvider;
        this.loggerProvider = loggerProvider;
    }

    public HttpClient provideOkHttpClient() {
        return provideOkHttpClientFor(this.module, this.cacheProvider, this.loggerProvider);
    }

    public static HttpClient provideOkHttpClientFor(NetworkModule module, InstanceProvider<HttpCache> cacheProvider, InstanceProvider<HttpLoggingInterceptor> loggerProvider) {
        // The cache provider is asked before the logger provider, because Java evaluates arguments
        // from left to right.
        return requireOkHttpClient(module, cacheProvider.get(), loggerProvider.get());
    }

    public static OkHttpClientProvider create(NetworkModule module, InstanceProvider<HttpCache> cacheProvider, InstanceProvider<HttpLoggingInterceptor> loggerProvider) {
        return new OkHttpClientProvider(module, cacheProvider, loggerProvider);
    }

    public static HttpClient requireOkHttpClient(NetworkModule module, HttpCache cache, HttpLoggingInterceptor logger) {
        // Each call runs a new HttpClient.Builder, so every get returns a new client object.
        return Preconditions.checkNotNull(module.createOkHttpClient(cache, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}

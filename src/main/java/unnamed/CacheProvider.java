/*
 * Supplies an HttpCache. Each request fetches a Context from its provider and passes it to
 * NetworkModule.createCache, which pairs the app cache directory with 10 * 1024 * 1024 = 10485760.
 * get, provideCache and provideCacheFor all funnel into requireCache.
 */
package unnamed;

import android.content.Context;

public final class CacheProvider implements ProviderFactory {
    private final NetworkModule module;
    private final InstanceProvider<Context> contextProvider;

    @Override
    public Object get() {
        return this.provideCache();
    }

    public CacheProvider(NetworkModule module, InstanceProvider<Context> contextProvider) {
        super();
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public HttpCache provideCache() {
        return provideCacheFor(this.module, this.contextProvider);
    }

    public static HttpCache provideCacheFor(NetworkModule module, InstanceProvider<Context> contextProvider) {
        return requireCache(module, contextProvider.get());
    }

    public static CacheProvider create(NetworkModule module, InstanceProvider<Context> contextProvider) {
        return new CacheProvider(module, contextProvider);
    }

    public static HttpCache requireCache(NetworkModule module, Context context) {
        // Each call builds a new HttpCache object over the same directory. Nothing is kept here
        // between calls.
        return Preconditions.checkNotNull(module.createCache(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

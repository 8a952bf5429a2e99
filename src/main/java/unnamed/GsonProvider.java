/*
 * Supplies Gson from NetworkModule.createGson, which creates a GsonBuilder with default settings
 * on each call. get, provideGson and provideGsonFor all reach requireGson, and no instance is kept
 * between calls.
 */
package unnamed;

import com.google.gson.Gson;

public final class GsonProvider implements ProviderFactory {
    private final NetworkModule module;

    @Override
    public Object get() {
        return this.provideGson();
    }

    public GsonProvider(NetworkModule module) {
        super();
        this.module = module;
    }

    public Gson provideGson() {
        return provideGsonFor(this.module);
    }

    public static Gson provideGsonFor(NetworkModule module) {
        return requireGson(module);
    }

    public static GsonProvider create(NetworkModule module) {
        return new GsonProvider(module);
    }

    public static Gson requireGson(NetworkModule module) {
        return Preconditions.checkNotNull(module.createGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

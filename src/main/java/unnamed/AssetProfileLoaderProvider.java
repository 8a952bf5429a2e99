package unnamed;

import android.content.Context;

public final class AssetProfileLoaderProvider implements avu {
    private final biv<Context> contextProvider;

    @Override
    public Object b() {
        return provide();
    }

    /**
     * Builds a new loader on every call, reading the context from the provider each time.
     */
    public AssetProfileLoader provide() {
        return provideInstance(this.contextProvider);
    }

    public static AssetProfileLoader provideInstance(biv<Context> contextProvider) {
        return new AssetProfileLoader(contextProvider.b());
    }

    /**
     * Wraps the context provider without reading it; the context is only fetched when provide is
     * called.
     */
    public static AssetProfileLoaderProvider ofContext(biv<Context> contextProvider) {
        return new AssetProfileLoaderProvider(contextProvider);
    }

    public AssetProfileLoaderProvider(biv<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}

/*
 * Factory that builds a new AssetProfileLoader on each get() or provide() call, using the Context
 * its InstanceProvider supplies; ofContext just wraps the constructor.
 */
package unnamed;

import android.content.Context;

public final class AssetProfileLoaderProvider implements Factory {
    private final InstanceProvider<Context> contextProvider;

    @Override
    public Object get() {
        return provide();
    }

    public AssetProfileLoader provide() {
        return provideInstance(this.contextProvider);
    }

    /**
     * The provider is read on every call, so each loader gets whatever Context the provider
     * returns at that moment.
     */
    public static AssetProfileLoader provideInstance(InstanceProvider<Context> contextProvider) {
        return new AssetProfileLoader(contextProvider.get());
    }

    public static AssetProfileLoaderProvider ofContext(InstanceProvider<Context> contextProvider) {
        return new AssetProfileLoaderProvider(contextProvider);
    }

    public AssetProfileLoaderProvider(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}

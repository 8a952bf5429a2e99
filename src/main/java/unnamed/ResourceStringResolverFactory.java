/*
 * Factory producing a ResourceStringResolver around the provider's Context. Each get, provide or
 * provideFrom call constructs a new resolver, and create only wraps the provider without reading
 * it.
 */
package unnamed;

import android.content.Context;

public final class ResourceStringResolverFactory implements Factory {

    private final InstanceProvider<Context> contextProvider;

    /**
     * Untyped entry point that delegates to the typed provide method.
     */
    @Override
    public Object get() {
        return provide();
    }

    public ResourceStringResolverFactory(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public ResourceStringResolver provide() {
        return provideFrom(contextProvider);
    }

    public static ResourceStringResolver provideFrom(InstanceProvider<Context> contextProvider) {
        return new ResourceStringResolver(contextProvider.get());
    }

    public static ResourceStringResolverFactory create(InstanceProvider<Context> contextProvider) {
        return new ResourceStringResolverFactory(contextProvider);
    }
}

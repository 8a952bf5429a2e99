/*
 * Factory that builds a new UriCreator from the Context supplied by the provider, on every call to
 * get or provide.
 */
package unnamed;

import android.content.Context;

public final class ImageSaverFactory implements Factory {

    private final InstanceProvider<Context> contextProvider;

    @Override
    public Object get() {
        return provide();
    }

    public ImageSaverFactory(InstanceProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public UriCreator provide() {
        return provideFrom(contextProvider);
    }

    /**
     * The provider is asked for its Context each time, so two calls never share one UriCreator.
     */
    public static UriCreator provideFrom(InstanceProvider<Context> contextProvider) {
        return new UriCreator(contextProvider.get());
    }

    public static ImageSaverFactory create(InstanceProvider<Context> contextProvider) {
        return new ImageSaverFactory(contextProvider);
    }
}

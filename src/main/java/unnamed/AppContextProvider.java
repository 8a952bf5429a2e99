package unnamed;

import android.content.Context;

import com.sytetra.showcase.Sytetra;

/**
 * Factory for the application Context; the Sytetra instance comes from a provider.
 */
public final class AppContextProvider implements ProviderFactory {
    private final AppContextModule module;
    private final InstanceProvider<Sytetra> appProvider;

    @Override
    public Object get() {
        return this.provideContext();
    }

    public AppContextProvider(AppContextModule module, InstanceProvider<Sytetra> appProvider) {
        super();
        this.module = module;
        this.appProvider = appProvider;
    }

    public Context provideContext() {
        return provideContextFor(this.module, this.appProvider);
    }

    public static Context provideContextFor(AppContextModule module, InstanceProvider<Sytetra> appProvider) {
        // The provider runs per call; the Context returned is whatever the Sytetra instance reports.
        return requireContext(module, appProvider.get());
    }

    public static AppContextProvider create(AppContextModule module, InstanceProvider<Sytetra> appProvider) {
        return new AppContextProvider(module, appProvider);
    }

    /**
     * Fails with the given message if the module returns null.
     */
    public static Context requireContext(AppContextModule module, Sytetra app) {
        return Preconditions.checkNotNull(module.provideAppContext(app), "Cannot return null from a non-@Nullable @Provides method");
    }
}

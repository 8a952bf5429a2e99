/*
 * Creates a new AppUpdateChecker on each request, using the ShopApi that its provider returns at
 * that moment. get and provideAppUpdateChecker both route to the static
 * provideAppUpdateCheckerFor.
 */
package unnamed;

/**
 * Factory for AppUpdateChecker over the SytetraApi from a provider.
 */
public final class AppUpdateCheckerProvider implements ProviderFactory {
    private final InstanceProvider<ShopApi> sytetraApiProvider;

    @Override
    public Object get() {
        return this.provideAppUpdateChecker();
    }

    public AppUpdateCheckerProvider(InstanceProvider<ShopApi> sytetraApiProvider) {
        super();
        this.sytetraApiProvider = sytetraApiProvider;
    }

    public AppUpdateChecker provideAppUpdateChecker() {
        return provideAppUpdateCheckerFor(this.sytetraApiProvider);
    }

    public static AppUpdateChecker provideAppUpdateCheckerFor(InstanceProvider<ShopApi> sytetraApiProvider) {
        // No Preconditions check wraps this call, because the value comes from a plain constructor
        // and not from a module method.
        return new AppUpdateChecker(sytetraApiProvider.get());
    }

    public static AppUpdateCheckerProvider create(InstanceProvider<ShopApi> sytetraApiProvider) {
        return new AppUpdateCheckerProvider(sytetraApiProvider);
    }
}

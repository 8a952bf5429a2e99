package unnamed;

/**
 * Factory for AppUpdateChecker over the SytetraApi from a provider.
 */
public final class AppUpdateCheckerProvider implements ProviderFactory {
    private final InstanceProvider<SytetraApi> sytetraApiProvider;

    @Override
    public Object get() {
        return this.provideAppUpdateChecker();
    }

    public AppUpdateCheckerProvider(InstanceProvider<SytetraApi> sytetraApiProvider) {
        super();
        this.sytetraApiProvider = sytetraApiProvider;
    }

    public AppUpdateChecker provideAppUpdateChecker() {
        return provideAppUpdateCheckerFor(this.sytetraApiProvider);
    }

    public static AppUpdateChecker provideAppUpdateCheckerFor(InstanceProvider<SytetraApi> sytetraApiProvider) {
        // The API provider is asked on every call, so each get() builds a new checker.
        return new AppUpdateChecker(sytetraApiProvider.get());
    }

    public static AppUpdateCheckerProvider create(InstanceProvider<SytetraApi> sytetraApiProvider) {
        return new AppUpdateCheckerProvider(sytetraApiProvider);
    }
}

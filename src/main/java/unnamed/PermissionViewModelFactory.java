/*
 * Builds PermissionViewModel instances from three providers: a navigation manager, a permission
 * check use case and an app settings coordinator. get and createViewModel both delegate to
 * newInstance, which calls each provider's get once per build, so each call creates a new view
 * model. create is the static way to obtain the factory itself.
 */
package unnamed;

import com.sytetra.showcase.ui.permission.PermissionViewModel;

public final class PermissionViewModelFactory implements InstanceFactory {
    private final InstanceProvider<NavigationManager> navigationManagerProvider;
    private final InstanceProvider<PermissionCheckUseCase> permissionCheckerProvider;
    private final InstanceProvider<AppSettingsCoordinator> repositoryProvider;

    @Override
    public Object get() {
        return this.createViewModel();
    }

    public PermissionViewModelFactory(InstanceProvider<NavigationManager> navigationManagerProvider, InstanceProvider<PermissionCheckUseCase> permissionCheckerProvider, InstanceProvider<AppSettingsCoordinator> repositoryProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public PermissionViewModel createViewModel() {
        return newInstance(this.navigationManagerProvider, this.permissionCheckerProvider, this.repositoryProvider);
    }

    public static PermissionViewModel newInstance(InstanceProvider<NavigationManager> navigationManagerProvider, InstanceProvider<PermissionCheckUseCase> permissionCheckerProvider, InstanceProvider<AppSettingsCoordinator> repositoryProvider) {
        // Providers are read in the order navigation manager, permission checker, settings
        // coordinator, which matches PermissionViewModel's constructor parameters.
        return new PermissionViewModel(navigationManagerProvider.get(), permissionCheckerProvider.get(), repositoryProvider.get());
    }

    public static PermissionViewModelFactory create(InstanceProvider<NavigationManager> navigationManagerProvider, InstanceProvider<PermissionCheckUseCase> permissionCheckerProvider, InstanceProvider<AppSettingsCoordinator> repositoryProvider) {
        return new PermissionViewModelFactory(navigationManagerProvider, permissionCheckerProvider, repositoryProvider);
    }
}

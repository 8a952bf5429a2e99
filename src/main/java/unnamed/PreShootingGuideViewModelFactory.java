/*
 * Builds PreShootingGuideViewModel instances from three providers: a SytetraEvent, user
 * preferences and a navigation manager. get and createViewModel both delegate to newInstance,
 * which calls each provider's get once per build, so each call yields a new view model. create is
 * the static way to obtain the factory itself.
 */
package unnamed;

import com.sytetra.showcase.ui.pre_shooing_guide.PreShootingGuideViewModel;

public final class PreShootingGuideViewModelFactory implements InstanceFactory {
    private final InstanceProvider<SytetraEvent> repositoryProvider;
    private final InstanceProvider<UserPreferences> userPreferencesProvider;
    private final InstanceProvider<NavigationManager> navigationManagerProvider;

    @Override
    public Object get() {
        return this.createViewModel();
    }

    public PreShootingGuideViewModelFactory(InstanceProvider<SytetraEvent> repositoryProvider, InstanceProvider<UserPreferences> userPreferencesProvider, InstanceProvider<NavigationManager> navigationManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.navigationManagerProvider = navigationManagerProvider;
    }

    public PreShootingGuideViewModel createViewModel() {
        return newInstance(this.repositoryProvider, this.userPreferencesProvider, this.navigationManagerProvider);
    }

    public static PreShootingGuideViewModel newInstance(InstanceProvider<SytetraEvent> repositoryProvider, InstanceProvider<UserPreferences> userPreferencesProvider, InstanceProvider<NavigationManager> navigationManagerProvider) {
        // Arguments follow the view model's constructor order: the SytetraEvent from
        // repositoryProvider, then user preferences, then the navigation manager.
        return new PreShootingGuideViewModel(repositoryProvider.get(), userPreferencesProvider.get(), navigationManagerProvider.get());
    }

    public static PreShootingGuideViewModelFactory create(InstanceProvider<SytetraEvent> repositoryProvider, InstanceProvider<UserPreferences> userPreferencesProvider, InstanceProvider<NavigationManager> navigationManagerProvider) {
        return new PreShootingGuideViewModelFactory(repositoryProvider, userPreferencesProvider, navigationManagerProvider);
    }
}

/*
 * Builds TryOnSettingsViewModel instances from eight providers kept as fields. get and create both
 * route to the static provide, which calls get on every provider once, in declaration order, and
 * passes the results by position to the view model's constructor, so each call yields a new view
 * model. newFactory is the static way to obtain the factory itself, and the untyped get serves
 * callers that only know Factory.
 */
package unnamed;

import com.sytetra.showcase.ui.tryonsetting.TryOnSettingsViewModel;

public final class TryOnSettingsViewModelFactory implements Factory {

   /**
    * The eight providers mirror the view model's constructor parameters one to one. Adding a
    * dependency means adding a field and a constructor parameter, plus an argument at the same
    * position in provide, newFactory and create.
    */
   private final InstanceProvider<NavigationManager> navigationManagerProvider;
    private final InstanceProvider<ProfileLoader> profileLoaderProvider;
    private final InstanceProvider<ProgressViewShower> progressViewShowerProvider;
    private final InstanceProvider<ViewRemovalAction> viewRemovalActionProvider;
    private final InstanceProvider<ErrorDialogPresenter> errorDialogPresenterProvider;
    private final InstanceProvider<UserPreferences> userPreferencesProvider;
    private final InstanceProvider<ProfileStore> profileStoreProvider;
    /**
     * Supplies the app events object, which is passed last.
     */
    private final InstanceProvider<SytetraEvent> appEventsProvider;

    public static TryOnSettingsViewModel provide(InstanceProvider<NavigationManager> navigationManagerProvider, InstanceProvider<ProfileLoader> profileLoaderProvider, InstanceProvider<ProgressViewShower> progressViewShowerProvider, InstanceProvider<ViewRemovalAction> viewRemovalActionProvider, InstanceProvider<ErrorDialogPresenter> errorDialogPresenterProvider, InstanceProvider<UserPreferences> userPreferencesProvider, InstanceProvider<ProfileStore> profileStoreProvider, InstanceProvider<SytetraEvent> appEventsProvider) {

        // The order is navigation manager, profile loader, progress view shower, view removal
        // action, error dialog presenter, user preferences, profile store, then app events.
        // Whether objects are shared between view models depends on each provider.
        return new TryOnSettingsViewModel(navigationManagerProvider.get(), profileLoaderProvider.get(), progressViewShowerProvider.get(), viewRemovalActionProvider.get(), errorDialogPresenterProvider.get(), userPreferencesProvider.get(), profileStoreProvider.get(), appEventsProvider.get());
    }

    public static TryOnSettingsViewModelFactory newFactory(InstanceProvider<NavigationManager> navigationManagerProvider, InstanceProvider<ProfileLoader> profileLoaderProvider, InstanceProvider<ProgressViewShower> progressViewShowerProvider, InstanceProvider<ViewRemovalAction> viewRemovalActionProvider, InstanceProvider<ErrorDialogPresenter> errorDialogPresenterProvider, InstanceProvider<UserPreferences> userPreferencesProvider, InstanceProvider<ProfileStore> profileStoreProvider, InstanceProvider<SytetraEvent> appEventsProvider) {

        return new TryOnSettingsViewModelFactory(navigationManagerProvider, profileLoaderProvider, progressViewShowerProvider, viewRemovalActionProvider, errorDialogPresenterProvider, userPreferencesProvider, profileStoreProvider, appEventsProvider);
    }

    public TryOnSettingsViewModelFactory(InstanceProvider<NavigationManager> navigationManagerProvider, InstanceProvider<ProfileLoader> profileLoaderProvider, InstanceProvider<ProgressViewShower> progressViewShowerProvider, InstanceProvider<ViewRemovalAction> viewRemovalActionProvider, InstanceProvider<ErrorDialogPresenter> errorDialogPresenterProvider, InstanceProvider<UserPreferences> userPreferencesProvider, InstanceProvider<ProfileStore> profileStoreProvider, InstanceProvider<SytetraEvent> appEventsProvider) {
        this.navigationManagerProvider = navigationManagerProvider;
        this.profileLoaderProvider = profileLoaderProvider;
        this.progressViewShowerProvider = progressViewShowerProvider;
        this.viewRemovalActionProvider = viewRemovalActionProvider;
        this.errorDialogPresenterProvider = errorDialogPresenterProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.profileStoreProvider = profileStoreProvider;
        this.appEventsProvider = appEventsProvider;
    }

    @Override
    public Object get() {

        return create();
    }


    public TryOnSettingsViewModel create() {

        // The instance path reuses the stored providers, so repeated create calls read all eight
        // again instead of caching the view model.
        return provide(this.navigationManagerProvider, this.profileLoaderProvider,
                this.progressViewShowerProvider, this.viewRemovalActionProvider ,
                this.errorDialogPresenterProvider, this.userPreferencesProvider, this.profileStoreProvider,
                this.appEventsProvider);
    }


}

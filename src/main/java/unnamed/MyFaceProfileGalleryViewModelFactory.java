/*
 * Builds MyFaceProfileGalleryViewModel from eight providers: navigation, O2ProfileLoader, progress
 * display, view removal, filtering, user preferences, the profile store, and a SytetraEvent source
 * stored as profilePreferences. get() goes through createViewModel to the static provideViewModel,
 * which resolves every provider once per call. create() builds the factory itself.
 */
package unnamed;

import com.sytetra.showcase.ui.profilechanging.profilegallery.MyFaceProfileGalleryViewModel;

public final class MyFaceProfileGalleryViewModelFactory implements Factory {
    private final Provider<NavigationManager> navigationManager;
    private final Provider<O2ProfileLoader> o2ProfileLoader;
    private final Provider<ProgressViewShower> progressViewShower;
    private final Provider<ViewRemovalAction> viewRemovalAction;
    private final Provider<ProfileFilter> profileFilter;
    private final Provider<UserPreferences> userPreferences;
    private final Provider<ProfileStore> profileStore;
    /**
     * Typed Provider<SytetraEvent> despite its name; it fills the view model's eighth constructor
     * argument.
     */
    private final Provider<SytetraEvent> profilePreferences;

    @Override
    public Object get() {
        return this.createViewModel();
    }

    /**
     * Providers are stored as given; none is resolved until a view model is requested.
     */
    public MyFaceProfileGalleryViewModelFactory(Provider<NavigationManager> navigationManager, Provider<O2ProfileLoader> o2ProfileLoader, Provider<ProgressViewShower> progressViewShower, Provider<ViewRemovalAction> viewRemovalAction, Provider<ProfileFilter> profileFilter, Provider<UserPreferences> userPreferences, Provider<ProfileStore> profileStore, Provider<SytetraEvent> profilePreferences) {
        super();
        this.navigationManager = navigationManager;
        this.o2ProfileLoader = o2ProfileLoader;
        this.progressViewShower = progressViewShower;
        this.viewRemovalAction = viewRemovalAction;
        this.profileFilter = profileFilter;
        this.userPreferences = userPreferences;
        this.profileStore = profileStore;
        this.profilePreferences = profilePreferences;
    }

    /**
     * Passes all eight stored providers in field order.
     */
    public MyFaceProfileGalleryViewModel createViewModel() {
        return provideViewModel(this.navigationManager, this.o2ProfileLoader, this.progressViewShower, this.viewRemovalAction, this.profileFilter, this.userPreferences, this.profileStore, this.profilePreferences);
    }

    public static MyFaceProfileGalleryViewModel provideViewModel(Provider<NavigationManager> navigationManager, Provider<O2ProfileLoader> o2ProfileLoader, Provider<ProgressViewShower> progressViewShower, Provider<ViewRemovalAction> viewRemovalAction, Provider<ProfileFilter> profileFilter, Provider<UserPreferences> userPreferences, Provider<ProfileStore> profileStore, Provider<SytetraEvent> profilePreferences) {
        // The argument order here must match the view model constructor, and each call makes a new
        // view model, whatever the providers return.
        return new MyFaceProfileGalleryViewModel(navigationManager.get(), o2ProfileLoader.get(), progressViewShower.get(), viewRemovalAction.get(), profileFilter.get(), userPreferences.get(), profileStore.get(), profilePreferences.get());
    }

    /**
     * Takes the same argument order as the constructor.
     */
    public static MyFaceProfileGalleryViewModelFactory create(Provider<NavigationManager> navigationManager, Provider<O2ProfileLoader> o2ProfileLoader, Provider<ProgressViewShower> progressViewShower, Provider<ViewRemovalAction> viewRemovalAction, Provider<ProfileFilter> profileFilter, Provider<UserPreferences> userPreferences, Provider<ProfileStore> profileStore, Provider<SytetraEvent> profilePreferences) {
        return new MyFaceProfileGalleryViewModelFactory(navigationManager, o2ProfileLoader, progressViewShower, viewRemovalAction, profileFilter, userPreferences, profileStore, profilePreferences);
    }
}

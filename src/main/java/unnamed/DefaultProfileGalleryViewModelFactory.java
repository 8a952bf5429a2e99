/*
 * Builds DefaultProfileGalleryViewModel instances from two providers, one for the asset profile
 * loader and one for user preferences. get() forwards to createViewModel, which hands the stored
 * providers to the static provideViewModel. create() is a static way to build the factory itself.
 */
package unnamed;

import com.sytetra.showcase.ui.profilechanging.profilegallery.DefaultProfileGalleryViewModel;

public final class DefaultProfileGalleryViewModelFactory implements Factory {
    private final Provider<AssetProfileLoader> assetProfileLoader;
    private final Provider<UserPreferences> userPreferences;

    @Override
    public Object get() {
        return this.createViewModel();
    }

    public DefaultProfileGalleryViewModelFactory(Provider<AssetProfileLoader> assetProfileLoader, Provider<UserPreferences> userPreferences) {
        super();
        this.assetProfileLoader = assetProfileLoader;
        this.userPreferences = userPreferences;
    }

    public DefaultProfileGalleryViewModel createViewModel() {
        return provideViewModel(this.assetProfileLoader, this.userPreferences);
    }

    /**
     * Calls get() on each provider on every call and constructs a new view model, so two calls
     * return two distinct view model objects.
     */
    public static DefaultProfileGalleryViewModel provideViewModel(Provider<AssetProfileLoader> assetProfileLoader, Provider<UserPreferences> userPreferences) {
        return new DefaultProfileGalleryViewModel(assetProfileLoader.get(), userPreferences.get());
    }

    public static DefaultProfileGalleryViewModelFactory create(Provider<AssetProfileLoader> assetProfileLoader, Provider<UserPreferences> userPreferences) {
        return new DefaultProfileGalleryViewModelFactory(assetProfileLoader, userPreferences);
    }
}

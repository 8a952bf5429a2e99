/*
 * Stores the factory in the fragment's field before its view models are built.
 */
package unnamed;

public final class ProfileGalleryFragmentInjector {
    public static void injectViewModelFactory(ProfileGalleryFragment instance, ViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}

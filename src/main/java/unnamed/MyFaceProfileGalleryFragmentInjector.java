/*
 * Writes the factory into the fragment's public field, which its view models need.
 */
package unnamed;

public final class MyFaceProfileGalleryFragmentInjector {
    public static void injectViewModelFactory(MyFaceProfileGalleryFragment instance, ViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}

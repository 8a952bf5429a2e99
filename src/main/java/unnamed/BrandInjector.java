/*
 * Writes a view-model factory straight into a BrandFragment field.
 */
package unnamed;

public final class BrandInjector {
    public static void bindViewModel(BrandFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}

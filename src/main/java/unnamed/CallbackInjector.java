/*
 * Writes a view-model factory straight into a ProductListFragment field.
 */
package unnamed;

public final class CallbackInjector {


    public static void setCallback(ProductListFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }


}

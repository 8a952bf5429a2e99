package unnamed;

/**
 * Contract for objects that hand out a ViewModelStore through one getter.
 */
public interface ViewModelStoreOwner {

    ViewModelStore getViewModelStore();
}

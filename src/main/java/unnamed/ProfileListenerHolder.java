/*
 * Declares an AndroidInjector interface for BrandListFragment plus a nested, empty abstract
 * builder class.
 */
package unnamed;

public abstract class ProfileListenerHolder {
    public interface ProfileListener extends AndroidInjector<BrandListFragment> {
        public abstract class ProfileListenerAdapter extends AndroidInjector.Builder<BrandListFragment> {
        }
    }
}

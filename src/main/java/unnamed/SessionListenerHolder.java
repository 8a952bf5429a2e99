/*
 * Declares an AndroidInjector interface for BrandFragment plus a nested, empty abstract builder
 * class.
 */
package unnamed;

public abstract class SessionListenerHolder {
    public interface SessionListener extends AndroidInjector<BrandFragment> {
        public abstract class SessionListenerAdapter extends AndroidInjector.Builder<BrandFragment> {
        }
    }
}

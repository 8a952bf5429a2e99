/*
 * Declares an AndroidInjector interface for AllProductsFragment plus a nested, empty abstract
 * builder class.
 */
package unnamed;

public abstract class FrameListenerHolder {
    public interface FrameListener extends AndroidInjector<AllProductsFragment> {
        public abstract class FrameListenerAdapter extends AndroidInjector.Builder<AllProductsFragment> {
        }
    }
}

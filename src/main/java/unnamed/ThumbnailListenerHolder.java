/*
 * Declares an AndroidInjector interface for BrandFittingFragment plus a nested, empty abstract
 * builder class.
 */
package unnamed;

public abstract class ThumbnailListenerHolder {
    public interface ThumbnailListener extends AndroidInjector<BrandFittingFragment> {
        public abstract class ThumbnailListenerAdapter extends AndroidInjector.Builder<BrandFittingFragment> {
        }
    }
}

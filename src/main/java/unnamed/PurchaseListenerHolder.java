package unnamed;

public abstract class PurchaseListenerHolder {
    /**
     * Injector for ImageLoadFragment, with a matching builder type nested inside.
     */
    public interface PurchaseListener extends AndroidInjector<ImageLoadFragment> {
        public abstract class PurchaseListenerAdapter extends AndroidInjector.Builder<ImageLoadFragment> {
        }
    }
}

package unnamed;

public abstract class PurchaseListenerHolder {
    /**
     * Injector for FavouritesFragment, with a matching builder type nested inside.
     */
    public interface PurchaseListener extends AndroidInjector<FavouritesFragment> {
        public abstract class PurchaseListenerAdapter extends AndroidInjector.Builder<FavouritesFragment> {
        }
    }
}

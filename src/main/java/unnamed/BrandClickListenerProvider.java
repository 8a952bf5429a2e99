/*
 * Lazily builds the brand click listener for BrandListFragment: invoke() creates a listener that
 * passes each tapped BrandItem to the fragment's view model through onBrandClicked.
 */
package unnamed;

final class BrandClickListenerProvider extends Lambda implements Function0 {
    final BrandListFragment fragment;

    BrandClickListenerProvider(BrandListFragment brandListFragment) {
        super(0);
        this.fragment = brandListFragment;
    }

    @Override
    public Object invoke() {
        return this.createListener();
    }

    /**
     * The view model is fetched through the fragment's accessor each time a brand is tapped, not
     * captured when the listener is built.
     */
    public final BrandListAdapter.BrandClickListener createListener() {
        return (new BrandListAdapter.BrandClickListener() {
            @Override
            public void onBrandClick(BrandItem item) {
                Intrinsics.checkParameterIsNotNull(item, "item");
                BrandListFragment.access$getViewModel$p(fragment).onBrandClicked(item);
            }
        });
    }
}

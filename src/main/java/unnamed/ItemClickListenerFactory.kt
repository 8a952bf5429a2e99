/*
 * Builds the adapter's click listener so that tapping a product asks the fragment's view model to
 * open it.
 */
package unnamed

internal class ItemClickListenerFactory(private val fragment: AllProductsFragment) {

    fun createListener(): ProductListAdapter.ProductClickListener {
        return object : ProductListAdapter.ProductClickListener {
            override fun onProductClick(item: ProductItem) {
                fragment.viewModel.openItem(item)
            }
        }
    }

}

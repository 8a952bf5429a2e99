/*
 * SortedList of ProductItem whose get and getProductItem both return the item at a sorted
 * position, typed as ProductItem.
 */
package unnamed;

import android.support.v7.util.SortedList;

public final class ProductSortedList extends SortedList<ProductItem> {
    final ProductListAdapter adapter;

    ProductSortedList(ProductListAdapter adapter, Class klass, Callback callback) {
        super(klass, callback);
        this.adapter = adapter;
    }

    @Override
    public ProductItem get(int position) {
        return getProductItem(position);
    }

    /**
     * Calls super.get explicitly, because calling get here would recurse, since get delegates to
     * this method.
     */
    public ProductItem getProductItem(int position) {
        return (ProductItem) super.get(position);
    }
}

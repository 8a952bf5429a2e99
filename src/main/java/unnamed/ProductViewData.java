/*
 * Value object pairing a list of product items with a product count. Equality, hashing and text
 * are all derived from both fields.
 */
package unnamed;

import java.util.List;

public final class ProductViewData {
    private final List<ProductItem> productItems;
    private final int productsCount;

    public final List<ProductItem> getProductItems() {
        return this.productItems;
    }

    public final int getProductsCount() {
        return this.productsCount;
    }

    public ProductViewData(List<ProductItem> productItems, int productsCount) {
        Intrinsics.checkParameterIsNotNull(productItems, "productItems");
        this.productItems = productItems;
        this.productsCount = productsCount;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; otherwise the other object must be a
        // ProductViewData whose list is equal and whose count matches.
        if (this != o) {
            if (o instanceof ProductViewData) {
                ProductViewData other = (ProductViewData)o;
                // The count is compared on its own, since nothing here ties it to the list size.
                if (Intrinsics.areEqual(this.productItems, other.productItems) && this.productsCount == other.productsCount) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        List<ProductItem> items = this.productItems;
        // Combines the two fields as listHash * 31 + count; for example, list hash 2 and count 5
        // give 67.
        return (items != null ? items.hashCode() : 0) * 31 + this.productsCount;
    }

    @Override
    public String toString() {
        return "ProductViewData(productItems=" + this.productItems + ", productsCount=" + this.productsCount + ")";
    }
}

/*
 * Holds a non-null list of BrandItem in a final field; the list is stored as passed, not copied.
 */
package unnamed;

import java.util.List;

public final class BrandData {
    private final List<BrandItem> brandItems;

    public final List<BrandItem> getBrandItems() {
        return this.brandItems;
    }

    public BrandData(List<BrandItem> brandItems) {
        Intrinsics.checkParameterIsNotNull(brandItems, "brandItems");
        this.brandItems = brandItems;
    }
}

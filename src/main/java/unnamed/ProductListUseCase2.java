/*
 * Builds a ProductViewData from one page of a product response. The work is wrapped in a Single,
 * so it runs only on subscription. If the caller's item list is empty, it is first filled with one
 * placeholder per product in the response total. Then each loaded product is written into the slot
 * for its overall position on that page. The params' list is changed in place, so it carries
 * placeholders and loaded items over from one call to the next.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProductListUseCase2 implements UseCase<Single<ProductViewData>, ProductListUseCase2.ProductListParams> {
    /**
     * Static bridges that let code outside the class call the private helpers.
     */
    public static final List createPlaceholdersFor(ProductListUseCase2 useCase, ProductListParams params) {
        return useCase.createPlaceholders(params);
    }

    public static final void fillItemsFor(ProductListUseCase2 useCase, ProductListParams params, List items) {
        useCase.fillItems(params, items);
    }

    @Override
    public Single<ProductViewData> execute(ProductListParams p) {
        Intrinsics.checkParameterIsNotNull(p, "p");

        // fromCallable delays loadPage until subscription, and any exception it throws is sent to
        // the subscriber as an error.
        Single single = Single.fromCallable((Callable<ProductViewData>) new Callable() {
            public final ProductViewData loadPage() {
                List itemsLoadingOrAll;
                // Placeholders are added only on the first load, while the list is still empty;
                // later pages reuse the same list.
                if (p.getItems().size() == 0) {
                    itemsLoadingOrAll = createPlaceholders(p);
                } else {
                    itemsLoadingOrAll = p.getItems();
                }

                fillItems(p, itemsLoadingOrAll);
                // The returned data holds the same list object as the params, together with the
                // response total.
                return new ProductViewData(itemsLoadingOrAll, p.getProductListResponse().getTotal());
            }

            @Override
            public Object call() {
                return this.loadPage();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026Response.total)\n        }");
        return single;
    }

    // Fills the list with one empty item per product in the response total.
    private final List<ProductItem> createPlaceholders(ProductListParams params) {
        // Appends rather than replaces, so the list ends up total entries longer than before; the
        // caller's empty-list check keeps it from doubling.
        int total = params.getProductListResponse().getTotal();
        for (int i = 0; i < total; i++) {
            // Mask 254 replaces all six null strings with "" and forces fitting to false, leaving
            // only the index i.
            params.getItems().add(new ProductItem(i, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, false, 254, (DefaultConstructorMarker) null));
        }

        return params.getItems();
    }

    // Replaces the items of the current page with the loaded products.
    private final void fillItems(ProductListParams params, List<ProductItem> items) {
        Iterable products = (Iterable)params.getProductListResponse().getProducts();
        Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
        Iterator iterator = products.iterator();

        int i = 0;
        while(iterator.hasNext()) {
            Object element = iterator.next();
            Product product = (Product)element;
            // Converts a 1-based page and a position within the page into an overall index; for
            // example, page 3 with pageSize 20 puts the first product at 40.
            int index = i + (params.getPage() - 1) * params.getPageSize();
            ProductItem item = new ProductItem(index, product.getName(), product.getDescription(), String.valueOf(product.getProductId()),
                    product.getBrandName(), product.getModelNumber(), product.getThumbnailUrl(), false, 128, (DefaultConstructorMarker) null);
            // List.set throws IndexOutOfBoundsException unless index is below the list size, so
            // the list must already hold that slot, as placeholders do for indices below total.
            items.set(index, item);
            results.add(Unit.INSTANCE);
            i++;
        }

        List resultList = (List)results;
    }

    public static final class ProductListParams {
        private final List<ProductItem> items;
        private final ProductList productListResponse;
        private final int page;
        private final int pageSize;

        public final int getPage() {
            return this.page;
        }

        public final int getPageSize() {
            return this.pageSize;
        }

        public final List<ProductItem> getItems() {
            return this.items;
        }

        public final ProductList getProductListResponse() {
            return this.productListResponse;
        }

        /**
         * Only list and productListResponse are null-checked; page and pageSize are stored as
         * given.
         */
        public ProductListParams(int page, int pageSize, List<ProductItem> list, ProductList productListResponse) {
            Intrinsics.checkParameterIsNotNull(list, "list");
            Intrinsics.checkParameterIsNotNull(productListResponse, "productListResponse");
            this.page = page;
            this.pageSize = pageSize;
            this.items = list;
            this.productListResponse = productListResponse;
        }
    }
}

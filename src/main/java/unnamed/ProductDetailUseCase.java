/*
 * Requests one page of the product list from ShopApi.ShopApiDefaults.productList, filled from a
 * ProductDetailParams: min and max values, category, filter text, sort order, page number and page
 * size. Every other slot of that call is a fixed null, true or 156.
 */
package unnamed;

public final class ProductDetailUseCase implements UseCase<bat<ProductList>, ProductDetailUseCase.ProductDetailParams> {
    private final ShopApi shopApi;
    
    @Override
    public bat<ProductList> execute(final ProductDetailParams productDetailParams) {
        Intrinsics.checkParameterIsNotNull((Object)productDetailParams, "p");
        final ShopApi shopApi = this.shopApi;
        // The getters return int, so page and size are never null here.
        final Integer page = productDetailParams.getPageNumber();
        final Integer size = productDetailParams.getPageSize();
        final String sort = productDetailParams.getSortBy();
        final Integer min = productDetailParams.getMinValue();
        final Integer max = productDetailParams.getMaxValue();
        final String match = productDetailParams.getFilterText();
        // Positions matter: min, max, three nulls, category, filter text, a null, true, sort,
        // page, size, then 156 and null. page and size are boxed from int to Integer. Moving any
        // argument silently changes which parameter of productList it fills.
        return ShopApi.ShopApiDefaults.productList(shopApi, min, max, null, null, null, productDetailParams.getCategory(), match, null, true, sort, page, size, 156, null);
    }
    
    public ProductDetailUseCase(final ShopApi sytetraApi) {
        Intrinsics.checkParameterIsNotNull((Object)sytetraApi, "shopApi");
        this.shopApi = sytetraApi;
    }
    
    /**
     * Only sortBy is checked for null. minValue, maxValue, filterText and category may be null and
     * are passed on as is.
     */
    public static final class ProductDetailParams
    {
        private final int pageNumber;
        private final int pageSize;
        private final String sortBy;
        private final Integer minValue;
        private final Integer maxValue;
        private final String filterText;
        private final String category;
        
        public final int getPageNumber() {
            return this.pageNumber;
        }
        
        public final int getPageSize() {
            return this.pageSize;
        }
        
        public final String getSortBy() {
            return this.sortBy;
        }
        
        public final Integer getMinValue() {
            return this.minValue;
        }
        
        public final Integer getMaxValue() {
            return this.maxValue;
        }
        
        public final String getFilterText() {
            return this.filterText;
        }
        
        public final String getCategory() {
            return this.category;
        }
        
        public ProductDetailParams(final int pageNumber, final int pageSize, final String sortBy, final Integer minValue, final Integer maxValue, final String filterText, final String category) {
            Intrinsics.checkParameterIsNotNull((Object)sortBy, "sortBy");
            this.pageNumber = pageNumber;
            this.pageSize = pageSize;
            this.sortBy = sortBy;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.filterText = filterText;
            this.category = category;
        }
        
        // Kotlin default-arguments constructor: bits 8, 0x10, 0x20 and 0x40 replace the optional values with null
        public ProductDetailParams(final int pageNumber, final int pageSize, final String sortBy, final Integer minValue, final Integer maxValue, final String filterText, final String category, final int defaultsMask, final DefaultConstructorMarker marker) {
            // Example: a mask of 0x18 keeps category and filterText but nulls minValue and
            // maxValue. Bits below 8 are ignored, so page number, page size and sortBy always come
            // from the arguments.
            this(pageNumber, pageSize, sortBy, (defaultsMask & 8) != 0 ? (Integer) null : minValue, (defaultsMask & 0x10) != 0 ? (Integer) null : maxValue,
                    (defaultsMask & 0x20) != 0 ? (String) null : filterText, (defaultsMask & 0x40) != 0 ? (String) null : category);
        }
    }
}

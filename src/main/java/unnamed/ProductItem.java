/*
 * Holds the display data for one product row: position index, texts, image URL and a mutable
 * fitting flag. All strings are checked for null in the main constructor. The mask constructor
 * swaps chosen arguments for defaults before delegating, which lets callers pass nulls for fields
 * they want empty. equals and hashCode cover all eight fields, and the adapter uses them to detect
 * changed contents.
 */
package unnamed;

public final class ProductItem {

    /**
     * Mask 246 sets bits 2, 4, 16, 32, 64 and 128, so name, description, brand, model and
     * thumbnail become "" and fitting becomes false. Bit 8 is clear, so productId keeps "0000000".
     */
    private static final ProductItem EMPTY = new ProductItem(0, null, null, "0000000", null, null, null, false, 246, null);

    /**
     * Gives a static-style way to reach getEmpty through ProductItem.Companion.
     */
    public static final Companion Companion = new Companion(null);

    private boolean fitting;
    private String productId;
    private String brandName;
    private String modelNumber;
    private String thumbnailUrl;
    private String name;
    private String description;
    /**
     * Position in the full list; the adapter uses it for both sort order and item identity.
     */
    private int index;

    public ProductItem(int index, String name, String desc, String productId, String brandName, String modelNumber,
                       String thumbnailURL, boolean isFit) {
        super();
        String str = name;
        String str2 = desc;
        String str3 = productId;
        String str4 = brandName;
        String str5 = modelNumber;
        String str6 = thumbnailURL;
        this.index = index;

        // Each string argument must be non-null, or construction fails here; index and isFit have
        // no check.
        Intrinsics.checkParameterIsNotNull(str, "name");
        Intrinsics.checkParameterIsNotNull(str2, "desc");
        Intrinsics.checkParameterIsNotNull(str3, "productId");
        Intrinsics.checkParameterIsNotNull(str4, "brandName");
        Intrinsics.checkParameterIsNotNull(str5, "modelNumber");
        Intrinsics.checkParameterIsNotNull(str6, "thumbnailURL");

        this.name = name;
        this.description = desc;
        this.productId = productId;
        this.brandName = brandName;
        this.modelNumber = modelNumber;
        this.thumbnailUrl = thumbnailURL;
        this.fitting=isFit;
    }



    public final int getIndex() {
        return this.index;
    }



    public final String getProductId() {
        return this.productId;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final String getModelNumber() {
        return this.modelNumber;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ProductItem(int index, String name, String description, String productId, String brandName, String modelNumber, String thumbnailUrl, boolean fitting, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never tested, so index always passes through. For example, mask 254 empties all
        // six strings and forces fitting false, while mask 128 only forces fitting false.
        this(index,(mask & 2) != 0? "": name, (mask & 4) != 0 ? "" : description,  (mask & 8) != 0? "":productId,  (mask & 16) != 0? "":brandName,  (mask & 32) != 0? "":modelNumber,  (mask & 64) != 0? "":thumbnailUrl,(mask & 128) != 0? false:fitting);

    }

    /**
     * The only setter, so fitting is the one field that can change after construction, and
     * changing it changes equals and hashCode.
     */
    public final void setFitting(boolean fitting) {
        this.fitting = fitting;
    }


    public final boolean getFitting() {
        return this.fitting;
    }



    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise the other object must be a ProductItem
        // with equal index, strings and fitting.
        if (this != o) {
            if (o instanceof ProductItem) {
                ProductItem other = (ProductItem) o;
                if (this.index == other.index) {
                    String thisName = this.name;
                    String otherName = other.name;
                    if (Intrinsics.areEqual(thisName, otherName)&& Intrinsics.areEqual(this.description, other.description)&& Intrinsics.areEqual(this.productId, other.productId)&& Intrinsics.areEqual(this.brandName, other.brandName)&& Intrinsics.areEqual(this.modelNumber, other.modelNumber)&& Intrinsics.areEqual(this.thumbnailUrl, other.thumbnailUrl)&& this.fitting == other.fitting) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }


    @Override
    public int hashCode() {
        // Each step multiplies by 31 before adding the next field's hash, with null strings
        // counting as 0 and fitting as 1 or 0, so objects that are equal under equals get the same
        // hash.
        int result = this.index;
        int result2 = result * 31;
        String str = this.name;
        result2 = (result2 + (str!=null ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        result2 = (result2  + (str2!=null ? str2.hashCode() : 0))* 31;
        String str3 = this.productId;
        result2 = (result2 + (str3!=null ? str3.hashCode():0)) * 31;
        String str4 = this.brandName;
        result2 = (result2 + (str4 !=null ? str4.hashCode():0) ) * 31;
        String str5 = this.modelNumber;
        result2 = (result2+ (str5 !=null ? str5.hashCode():0) )* 31;
        String str6 = this.thumbnailUrl;
        result2 = (result2 + (str6 !=null ? str6.hashCode():0) )* 31;
        int it = this.fitting ? 1 : 0;

        result2 += it;
        return result2;
    }


    @Override
    public String toString() {
        return "ProductItem(index=" + this.index + ", name=" + this.name + ", desc=" + this.description + ", productId=" + this.productId + ", brandName=" + this.brandName + ", modelNumber=" + this.modelNumber + ", thumbnailURL=" + this.thumbnailUrl + ", fitting=" + this.fitting + ")";
    }

    public static final ProductItem getEmpty() {
        return EMPTY;
    }


    public static final class Companion {
        public final ProductItem getEmpty() {
            return ProductItem.getEmpty();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

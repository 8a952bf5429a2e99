/*
 * Gson fills these private fields by reflection from the JSON keys named in @SerializedName, so a
 * JSON product_index becomes productId. The class has no setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One product of a ProductList page as the shop server sends it.
 */
public final class Product {

    /**
     * A key missing from the JSON leaves its field at the Java default: 0 here, and null for the
     * five strings.
     */
    @SerializedName(value = "product_index")
    private int productId;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "description")
    private String description;

    @SerializedName(value = "brand_name")
    private String brandName;

    @SerializedName(value = "model_number")
    private String modelNumber;

    @SerializedName(value = "thumbnail_url")
    private String thumbnailUrl;

    public final int getProductId() {
        return productId;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final String getBrandName() {
        return brandName;
    }

    public final String getModelNumber() {
        return modelNumber;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }
}

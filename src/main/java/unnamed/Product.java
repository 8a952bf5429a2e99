package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One product of a ProductList page as the shop server sends it (JSON keys snake_case, camelCase spellings accepted too).
 */
public final class Product {

    @SerializedName(value = "product_index", alternate = {"productIndex", "productId", "product_id", "id"})
    private int productId;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "description", alternate = {"desc"})
    private String description;

    @SerializedName(value = "brand_name", alternate = {"brandName"})
    private String brandName;

    @SerializedName(value = "model_number", alternate = {"modelNumber"})
    private String modelNumber;

    @SerializedName(value = "thumbnail_url", alternate = {"thumbnailUrl", "image_url", "imageUrl", "image"})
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

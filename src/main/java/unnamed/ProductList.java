/*
 * Gson-mapped product listing: the JSON key list fills products and the key total fills total,
 * both read through getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ProductList {
    @SerializedName(value = "list")
    private List<Product> products;

    @SerializedName(value = "total")
    private int total;

    public final List<Product> getProducts() {
        return products;
    }

    public final int getTotal() {
        return total;
    }
}

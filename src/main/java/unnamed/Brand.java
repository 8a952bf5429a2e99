/*
 * Gson-mapped brand record: the JSON keys brand_index and name fill the fields, which are read
 * back through getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class Brand {
    @SerializedName(value = "brand_index")
    private int brandIndex;

    @SerializedName(value = "name")
    private String name;

    public final int getBrandIndex() {
        return brandIndex;
    }

    public final String getName() {
        return name;
    }
}

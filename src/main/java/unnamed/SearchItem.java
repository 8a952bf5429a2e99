/*
 * Immutable value for one row of search results; the header and products share this type and are
 * told apart by type, while order places each in the list. Equality, hash and string cover all
 * seven fields, so two items are equal only when every field matches. The adapter relies on that
 * equality to tell whether a row's content changed.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchItem {
    /**
     * Used as the RecyclerView view type: 0 selects the header layout, and any other value the
     * product layout.
     */
    private final int type;
    /**
     * Sort key and row identity in the adapter: two items with the same order are treated as the
     * same row.
     */
    private final int order;
    private final int productIndex;
    private final String name;
    private final String desc;
    private final String image;
    /**
     * The only field allowed to be null; the header row displays it.
     */
    private final String total;

    /**
     * name, desc and image must not be null, or these checks throw; total may be null.
     */
    public SearchItem(int type, int order, int productIndex, String name, String desc, String image, String total) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(desc, "desc");
        Intrinsics.checkParameterIsNotNull(image, "image");

        this.type = type;
        this.order = order;
        this.productIndex = productIndex;
        this.name = name;
        this.desc = desc;
        this.image = image;
        this.total = total;
    }

    public final int getType() {
        return this.type;
    }

    public final int getOrder() {
        return this.order;
    }

    public final int getProductIndex() {
        return this.productIndex;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getImage() {
        return this.image;
    }

    // mask 비트가 켜진 인자는 기본값으로 대체됨
    public SearchItem(int type, int order, int productIndex, String name, String desc, String image, String total, int mask, DefaultConstructorMarker marker) {
        // Bit 4 defaults productIndex to 0, bits 8, 16 and 32 default name, desc and image to an
        // empty string, and bit 64 defaults total to null. type and order have no bit. For
        // example, mask 68 = 4 + 64 keeps name, desc and image and sets productIndex 0 and total
        // null.
        this(type, order,
                (mask & 4) != 0 ? 0 : productIndex,
                (mask & 8) != 0 ? "" : name,
                (mask & 16) != 0 ? "" : desc,
                (mask & 32) != 0 ? "" : image,
                (mask & 64) != 0 ? (String) null : total);
    }

    public final String getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the other object must be a SearchItem
        // matching on every field, with areEqual treating two null totals as equal.
        if (this != other) {
            if (other instanceof SearchItem) {
                SearchItem item = (SearchItem) other;
                if (this.type == item.type && this.order == item.order && this.productIndex == item.productIndex && Intrinsics.areEqual((Object) this.name, (Object) item.name) && Intrinsics.areEqual((Object) this.desc, (Object) item.desc) && Intrinsics.areEqual((Object) this.image, (Object) item.image) && Intrinsics.areEqual((Object) this.total, (Object) item.total)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the fields in equals order, with a null string
        // counting as 0. For example, type 1, order 2 and productIndex 3 give ((1*31+2)*31+3)*31 =
        // 31806 before name is added.
        int result = ((this.type * 31 + this.order) * 31 + this.productIndex) * 31;
        String value = this.name;

        int hash = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.desc;

        int next = (hash + (value != null ? value.hashCode() : 0)) * 31;

        value = this.image;
        hash = (next + (value != null ? value.hashCode() : 0)) * 31;
        value = this.total;

        return hash + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SearchItem(type=" + this.type + ", order=" + this.order + ", productIndex=" + this.productIndex + ", name=" + this.name + ", desc=" + this.desc + ", image=" + this.image + ", total=" + this.total + ")";
    }


}

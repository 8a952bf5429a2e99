/*
 * Immutable value with a non-null brand name and an int, which the constructor stores as count and
 * getIndex returns.
 */
package unnamed;

public final class BrandItem {
    private final String name;
    private final int count;

    public final String getName() {
        return this.name;
    }

    public final int getIndex() {
        return this.count;
    }

    public BrandItem(String name, int count) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.name = name;
        this.count = count;
    }
}

/*
 * Maps each listed SortTab, by ordinal, to a case number from 1 to 4; any other SortTab constant
 * keeps 0.
 */
package unnamed;

public final class ProductSortOrderMap {
    public static final int[] $SwitchMap$unnamed$ProductCategory = new int[SortTab.values().length];

    static {
        $SwitchMap$unnamed$ProductCategory[SortTab.NEW.ordinal()] = 1;
        $SwitchMap$unnamed$ProductCategory[SortTab.BEST.ordinal()] = 2;
        $SwitchMap$unnamed$ProductCategory[SortTab.BRANDS.ordinal()] = 3;
        $SwitchMap$unnamed$ProductCategory[SortTab.FOR_YOU.ordinal()] = 4;
    }
}

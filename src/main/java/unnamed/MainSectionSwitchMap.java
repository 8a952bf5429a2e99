package unnamed;

/**
 * Maps MainSection constants to switch case numbers.
 */
public final class MainSectionSwitchMap {
    /**
     * Only BRANDS gets case 1. Every other section keeps the int default 0.
     */
    public static final int[] $SwitchMap$unnamed$MainSection = new int[SortTab.values().length];

    static {
        $SwitchMap$unnamed$MainSection[SortTab.BRANDS.ordinal()] = 1;
    }
}

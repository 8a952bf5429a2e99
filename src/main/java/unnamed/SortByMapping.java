/*
 * Lookup from SortOrder ordinal to case number: RECOMMEND gives 1, BEST_SELLING 2, any other
 * constant 0.
 */
package unnamed;

public final class SortByMapping {
  public static final int[] $SwitchMap$unnamed$SortOrder = new int[SortOrder.values().length];

  static {
    $SwitchMap$unnamed$SortOrder[SortOrder.RECOMMEND.ordinal()] = 1;
    $SwitchMap$unnamed$SortOrder[SortOrder.BEST_SELLING.ordinal()] = 2;
  }
}

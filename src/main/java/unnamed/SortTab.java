/*
 * Ties each tab to a position index and the SortOrder it requests; positions are not in
 * declaration order, FOR_YOU being 0 and BRANDS 3.
 */
package unnamed;

public enum SortTab {
  NEW(2, SortOrder.RECENT),
  BEST(1, SortOrder.BEST_SELLING),
  /**
   * BEST and BRANDS share BEST_SELLING, so a SortOrder alone does not identify a single tab.
   */
  BRANDS(3, SortOrder.BEST_SELLING),
  FOR_YOU(0, SortOrder.RECOMMEND);

  SortTab(int tabIndex, SortOrder sortBy) {
    Intrinsics.checkParameterIsNotNull(sortBy, "sortBy");
    this.tabIndex = tabIndex;
    this.sortBy = sortBy;
  }

  public final int getTabIndex() {
    return this.tabIndex;
  }

  public final SortOrder getSortBy() {
    return this.sortBy;
  }

  private final int tabIndex;
  private final SortOrder sortBy;
  public static final SortTab.TabCompanion Companion = new TabCompanion((DefaultConstructorMarker) null);

  public static final class TabCompanion {

    private TabCompanion() {
    }

    public TabCompanion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}

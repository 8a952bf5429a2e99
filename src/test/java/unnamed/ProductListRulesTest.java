/*
 * Checks two rules with no screen: the keys that SortOrder gives through toString, and the column
 * each position takes in a three-column grid with a header.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules the product lists rest on: the order keys sent to the server and the see-all grid's spans. */
@RunWith(RobolectricTestRunner.class)
public class ProductListRulesTest {

  @Test
  public void orderKeysAreLowerCaseWithUnderscoresDroppedOrHyphenated() {
    assertEquals("recommend", SortOrder.RECOMMEND.toString());
    assertEquals("bestselling", SortOrder.BEST_SELLING.toString());
    assertEquals("low-price", SortOrder.LOW_PRICE.toString());
    assertEquals("recent", SortOrder.RECENT.toString());
  }

  @Test
  public void headerRowSpansTheGridAndItemsFollowItInThreeColumns() {
    ProductSpanSizeLookup lookup = new ProductSpanSizeLookup();
    assertEquals(3, lookup.getSpanSize(0));
    assertEquals(1, lookup.getSpanSize(5));
    // Position 0 is a header spanning all 3 columns, so items start a new row after it. The column
    // is (position - 1) mod 3: position 1 and position 4 fall in column 0, and position 6 in
    // column 2.
    assertEquals(0, lookup.getSpanIndex(1, 3));
    assertEquals(0, lookup.getSpanIndex(4, 3));
    assertEquals(2, lookup.getSpanIndex(6, 3));
  }
}

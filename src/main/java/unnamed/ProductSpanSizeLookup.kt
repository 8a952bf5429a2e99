/*
 * Sizes spans for a three-column grid where position 0 fills the row and every later item takes
 * one column.
 */
package unnamed

import android.support.v7.widget.GridLayoutManager

class ProductSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

  override fun getSpanSize(position: Int) = if (position == 0) 3 else 1

  /**
   * Item 4 lands in column (4 − 1) % 3 = 0.
   */
  override fun getSpanIndex(position: Int, spanCount: Int) = if (position == 0) 0 else (position - 1) % 3
}

/*
 * Span sizes for the three-span result grid: position 0 takes all three spans, and every other
 * position one.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;

public final class SearchSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    SearchSpanSizeLookup() {
    }

    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 3 : 1;
    }
}

/*
 * Item decoration that puts the same pixel spacing on all four sides of every item; the spacing is
 * read once from a dimension resource when the decoration is built.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sytetra.showcase.R;

/**
 * [spacing]만큼 각 아이템을 띄우기 위해 사용되는 Decoration 클래스
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    final RecyclerView recyclerView;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbours therefore sit two spacings apart, and edge items one spacing from the list
        // border; for example, 8 px gives 16 px between rows.
        if (outRect != null) {
            outRect.left = this.spacing;
            outRect.right = this.spacing;
            outRect.top = this.spacing;
            outRect.bottom = this.spacing;
        }

    }

    SpacingItemDecoration(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // getDimensionPixelSize converts the dimension to whole pixels for the current display.
        this.spacing = recyclerView.getResources().getDimensionPixelSize(R.dimen.search_product_space);
    }
}

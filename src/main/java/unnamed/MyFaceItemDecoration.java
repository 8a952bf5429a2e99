/*
 * Gives every gallery cell the same spacing: 4dp on the left and right and 8dp below, read as
 * pixel sizes from resources.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sytetra.showcase.R;

public final class MyFaceItemDecoration extends RecyclerView.ItemDecoration {
    final RecyclerView recyclerView;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect != null) {
            outRect.left = this.recyclerView.getResources().getDimensionPixelSize(R.dimen.dimen_4dp);
            outRect.right = this.recyclerView.getResources().getDimensionPixelSize(R.dimen.dimen_4dp);
            outRect.bottom = this.recyclerView.getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        }

    }

    MyFaceItemDecoration(RecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }
}

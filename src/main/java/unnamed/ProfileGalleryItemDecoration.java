/*
 * Spaces each gallery cell by 4dp on the left and right and 8dp below, converted to pixels through
 * the stored RecyclerView's resources.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sytetra.showcase.R;

public final class ProfileGalleryItemDecoration extends RecyclerView.ItemDecoration {
    final RecyclerView recyclerView;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (outRect != null) {
            outRect.left = this.recyclerView.getResources().getDimensionPixelSize(R.dimen.dimen_4dp);
            outRect.right = this.recyclerView.getResources().getDimensionPixelSize(R.dimen.dimen_4dp);
            outRect.bottom = this.recyclerView.getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        }

    }

    ProfileGalleryItemDecoration(RecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }
}

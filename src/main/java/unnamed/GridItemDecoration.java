/*
 * Gives RecyclerView grid items even gaps by setting each item's offsets from its column. The
 * constructor rounds the spacing to a multiple of the span count, so the per-column divisions in
 * getItemOffsets come out exact. includeEdge chooses whether the outer border of the grid also
 * gets the full spacing.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class GridItemDecoration extends RecyclerView.ItemDecoration {
   private static final String TAG = "aol";
   public static final GridItemDecoration.Companion Companion = new GridItemDecoration.Companion((DefaultConstructorMarker)null);
   private final int spanCount;
   private final boolean includeEdge;
   private final int spacing;

   public GridItemDecoration(int spanCount, int spacing, boolean includeEdge) {
      this.spanCount = spanCount;
      this.includeEdge = includeEdge;
      // Spacing is stored rounded: spanCount 3 with spacing 10 gives 9. A spanCount of zero throws
      // ArithmeticException here.
      this.spacing = this.roundToMultiple(this.spanCount, spacing);
   }

   // Rounds number to the nearest multiple of the given value.
   private final int roundToMultiple(int multiple, int number) {
      int n = number / multiple;
      int lessMultiplier = n * multiple;
      int biggerMultiplier = multiple * (n + 1);
      return number - lessMultiplier < biggerMultiplier - number ? lessMultiplier : biggerMultiplier;
   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Intrinsics.checkParameterIsNotNull(outRect, "outRect");
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      int position = parent.getChildAdapterPosition(view);
      int column = position % this.spanCount;
      if (this.includeEdge) {
         // With edges, left shrinks and right grows by spacing/spanCount per column. For spacing 9
         // and spanCount 3 the left/right pairs are 9/3, 6/6 and 3/9, so every gap between columns
         // sums to 9 and both outer borders are 9.
         outRect.left = this.spacing - this.spacing * column / this.spanCount;
         outRect.right = (column + 1) * this.spacing / this.spanCount;
         // Only the first row gets a top offset; every other row relies on the bottom offset of
         // the row above it.
         if (position < this.spanCount) {
            outRect.top = this.spacing;
         }

         outRect.bottom = this.spacing;
      } else {
         // Without edges the outer columns get 0 on their outer side: spacing 9 and spanCount 3
         // give 0/6, 3/3 and 6/0. Only rows after the first get a top offset.
         outRect.left = this.spacing * column / this.spanCount;
         outRect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
         if (position >= this.spanCount) {
            outRect.top = this.spacing;
         }
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

/*
 * Common RecyclerView holder type so an adapter can bind ProductItem data without knowing the
 * concrete row layout.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ProductViewHolderBase extends RecyclerView.ViewHolder {
  public abstract void bind(ProductItem item);

  public ProductViewHolderBase(View itemView) {
    super(itemView);
    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
  }
}

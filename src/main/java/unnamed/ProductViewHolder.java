/*
 * List row holder bound the same way as the grid holder: brand name and model number go into their
 * TextViews and the thumbnail URL goes to ImageLoader.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ProductViewHolder extends ProductViewHolderBase {
  @Override
  public void bind(ProductItem item) {
    Intrinsics.checkParameterIsNotNull(item, "item");
    // Each bind repeats the findViewById lookups, and a brand or model TextView absent from the
    // row layout fails its null check.
    View itemView = this.itemView;
    TextView textView = (TextView)itemView.findViewById(AppR.id.allProductsItemBrand);
    Intrinsics.checkExpressionValueIsNotNull(textView, "allProductsItemBrand");
    textView.setText((CharSequence)item.getBrandName());
    textView = (TextView)itemView.findViewById(AppR.id.allProductsItemModelNumber);
    Intrinsics.checkExpressionValueIsNotNull(textView, "allProductsItemModelNumber");
    textView.setText((CharSequence)item.getModelNumber());
    // The thumbnail target is found by the same id the grid holder uses, so both layouts must
    // define allProductsThumbnail.
    ImageLoader.with(itemView).load(item.getThumbnailUrl()).into((ImageView)itemView.findViewById(AppR.id.allProductsThumbnail));
  }

  public ProductViewHolder(View itemView) {
    super(itemView);
    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
  }
}

/*
 * Row holder for one product. Binding loads the item's image into the product image view through
 * ImageLoader and writes the name and description into their text views.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends SearchViewHolder {

    @Override
    public void bind(SearchItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The request is built from the row view and then directed into the image view found
        // below.
        ImageRequest<Drawable> request = ImageLoader.with(this.itemView).load(item.getImage());
        ImageView productImageView = (ImageView) this.itemView.findViewById(R.id.productImageView);
        request.into(productImageView);

        // 상품명 바인딩
        TextView textView = (TextView) this.itemView.findViewById(R.id.productNameTextView);
        // Throws if the layout lacks this view, unlike the header holder, which skips a missing
        // view.
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.productNameTextView");
        textView.setText((CharSequence) item.getName());

        // 상품 설명 바인딩
        textView = (TextView) this.itemView.findViewById(R.id.productDescTextView);
        Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.productDescTextView");
        textView.setText((CharSequence) item.getDesc());
    }

    public ItemViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }
}

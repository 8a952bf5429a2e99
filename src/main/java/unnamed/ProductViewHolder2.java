/*
 * Binds one ProductItem to its row view. It loads the thumbnail URL, center-cropped, into the
 * thumbnail view through ImageLoader, with a fallback drawable as placeholder. It shows the shadow
 * view only for fitting items.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.sytetra.showcase.R;

public final class ProductViewHolder2 extends RecyclerView.ViewHolder {

    public final void bind(ProductItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        View containerView = this.itemView;

        ImageLoader.with(containerView).load(item.getThumbnailUrl()).placeholder(R.drawable.ic_loading_failed)
                .apply(new RequestOptions().centerCrop()).into((ImageView)this.itemView.findViewById(R.id.thumbnail));
        ImageView shadowView = (ImageView)this.itemView.findViewById(R.id.shadowView);
        Intrinsics.checkExpressionValueIsNotNull(shadowView, "shadowView");
        // GONE, not INVISIBLE, so a hidden shadow takes no layout space.
        shadowView.setVisibility((item.getFitting()) ? View.VISIBLE : View.GONE);
    }

    public ProductViewHolder2(View itemView) {
        super(itemView);
    }
}

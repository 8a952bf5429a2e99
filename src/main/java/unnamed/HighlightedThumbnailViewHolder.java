/*
 * Binds a GalleryItem to a thumbnail cell. It clips the container to its outline, makes the image
 * background transparent, and loads the picture from the item's path plus separator plus image
 * name with the RESOURCE disk cache strategy. A single border marks the item whenever it is
 * checked or highlighted.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

public final class HighlightedThumbnailViewHolder extends ProfileViewHolder {
    @Override
    public void bind(GalleryItem content) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        ConstraintLayout container = (ConstraintLayout)this.itemView.findViewById(R2.id.thumbnailContainer);
        Intrinsics.checkExpressionValueIsNotNull(container, "itemView.thumbnailContainer");
        // Without outline clipping, the image would draw past the container's shaped edges.
        container.setClipToOutline(true);
        ((ImageView)this.itemView.findViewById(R2.id.thumbnailImage)).setBackgroundColor(0);
        View view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        // For path "/p" and image name "t.png", the source string becomes "/p/t.png".
        asw<Drawable> request = asu.a(view).b(content.getPath() + File.separator + content.getImageName()).a(DiskCacheStrategy.RESOURCE).c();
        request.a((ImageView)this.itemView.findViewById(R2.id.thumbnailImage));
        // Checked and highlighted share one indicator here, so the two states look the same to the
        // user.
        this.setBorderVisible(content.isChecked() || content.isHighlighted());
    }

    private final void setBorderVisible(boolean visible) {
        FrameLayout border = (FrameLayout)this.itemView.findViewById(R2.id.thumbnailBorder);
        Intrinsics.checkExpressionValueIsNotNull(border, "itemView.thumbnailBorder");
        // INVISIBLE (4) rather than GONE keeps the border's space reserved, so toggling it does
        // not resize the cell.
        border.setVisibility(visible?0:4);
    }

    public HighlightedThumbnailViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }
}

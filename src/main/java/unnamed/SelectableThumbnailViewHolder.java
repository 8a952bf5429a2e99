/*
 * Binds a GalleryItem to a thumbnail cell with two separate indicators. The container is clipped
 * to its outline, the image background is cleared, and the picture is loaded from the item's path
 * joined to its image name with the RESOURCE disk cache strategy. The selection mark follows only
 * the checked flag, and the border follows only the highlighted flag.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

public final class SelectableThumbnailViewHolder extends ProfileViewHolder {
    @Override
    public void bind(GalleryItem content) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        ConstraintLayout container = (ConstraintLayout)this.itemView.findViewById(R2.id.thumbnailContainer);
        Intrinsics.checkExpressionValueIsNotNull(container, "itemView.thumbnailContainer");
        // Clipping keeps the loaded image inside the container's outline shape.
        container.setClipToOutline(true);
        ((ImageView)this.itemView.findViewById(R2.id.thumbnailImage)).setBackgroundColor(0);
        View view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        // Path "/p" with image name "t.png" loads "/p/t.png".
        asw<Drawable> request = asu.a(view).b(content.getPath() + File.separator + content.getImageName()).a(DiskCacheStrategy.RESOURCE).c();
        request.a((ImageView)this.itemView.findViewById(R2.id.thumbnailImage));
        // The two flags are independent, so a checked but unhighlighted item shows the mark with
        // no border, and the reverse case shows the border alone.
        this.setSelectionMarkVisible(content.isChecked());
        this.setBorderVisible(content.isHighlighted());
    }

    private final void setSelectionMarkVisible(boolean visible) {
        ImageView mark = (ImageView)this.itemView.findViewById(R2.id.thumbnailSelectionMark);
        Intrinsics.checkExpressionValueIsNotNull(mark, "itemView.thumbnailSelectionMark");
        // 0 is VISIBLE and 4 is INVISIBLE; the mark keeps its space while hidden, so the layout
        // stays stable.
        mark.setVisibility(visible?0:4);
    }

    private final void setBorderVisible(boolean visible) {
        FrameLayout border = (FrameLayout)this.itemView.findViewById(R2.id.thumbnailBorder);
        Intrinsics.checkExpressionValueIsNotNull(border, "itemView.thumbnailBorder");
        // This uses the same VISIBLE/INVISIBLE mapping as the mark, so hiding the border leaves
        // its footprint in place.
        border.setVisibility(visible?0:4);
    }

    public SelectableThumbnailViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }
}

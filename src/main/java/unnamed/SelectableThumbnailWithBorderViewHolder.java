/*
 * Binds a GalleryItem to a thumbnail cell that has both a selection mark and a border. The
 * container is clipped to its outline and the image background is cleared. The picture loads from
 * the item's path plus separator plus image name using the RESOURCE disk cache strategy. The
 * checked flag drives the mark alone, and the highlighted flag drives the border alone.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

public final class SelectableThumbnailWithBorderViewHolder extends ProfileViewHolder {
    @Override
    public void bind(GalleryItem content) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        ConstraintLayout container = (ConstraintLayout)this.itemView.findViewById(R2.id.thumbnailContainer);
        Intrinsics.checkExpressionValueIsNotNull(container, "itemView.thumbnailContainer");
        // Outline clipping stops the image from drawing outside the container's shape.
        container.setClipToOutline(true);
        ((ImageView)this.itemView.findViewById(R2.id.thumbnailImage)).setBackgroundColor(0);
        View view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        // For example, path "/p" and image name "t.png" resolve to "/p/t.png".
        asw<Drawable> request = asu.a(view).b(content.getPath() + File.separator + content.getImageName()).a(DiskCacheStrategy.RESOURCE).c();
        request.a((ImageView)this.itemView.findViewById(R2.id.thumbnailImage));
        // Mark and border are set independently, so all four combinations of checked and
        // highlighted are shown distinctly.
        this.setSelectionMarkVisible(content.isChecked());
        this.setBorderVisible(content.isHighlighted());
    }

    private final void setSelectionMarkVisible(boolean visible) {
        ImageView mark = (ImageView)this.itemView.findViewById(R2.id.thumbnailSelectionMark);
        Intrinsics.checkExpressionValueIsNotNull(mark, "itemView.thumbnailSelectionMark");
        // Hidden means INVISIBLE (4), not GONE, so the mark's space stays reserved.
        mark.setVisibility(visible?0:4);
    }

    private final void setBorderVisible(boolean visible) {
        FrameLayout border = (FrameLayout)this.itemView.findViewById(R2.id.thumbnailBorder);
        Intrinsics.checkExpressionValueIsNotNull(border, "itemView.thumbnailBorder");
        // Same 0/4 mapping as the mark; the border keeps its space when hidden.
        border.setVisibility(visible?0:4);
    }

    public SelectableThumbnailWithBorderViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }
}

/*
 * Abstract RecyclerView holder for gallery rows; each subclass fills its view from a GalleryItem
 * in bind.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ProfileViewHolder extends RecyclerView.ViewHolder {

    public ProfileViewHolder(View view) {
        super(view);
    }


    public abstract void bind(GalleryItem item);
}

/*
 * Supplies grid cells for a list of GalleryItem entries, choosing one of four layouts and holders
 * per item. onCreateViewHolder inflates the layout picked from the view type and attaches tap and
 * long-press listeners, which reach back into this adapter through the static getters.
 * onBindViewHolder hands the item at a position to its holder, and setContents replaces the whole
 * list and refreshes every cell.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytetra.showcase.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ThumbnailAdapter extends RecyclerView.Adapter {
    /**
     * The adapter owns this list; setContents copies entries into it, so later changes to the
     * caller's list do not show up here.
     */
    private final List<GalleryItem> items;
    private final ThumbnailAdapter.OnItemClickedListener onItemClickedListener;
    private final ThumbnailAdapter.OnItemLongClickListener onItemLongClickedListener;

    /**
     * These static accessors let the click listener classes read the private listener fields.
     */
    public static final ThumbnailAdapter.OnItemClickedListener getOnItemClickedListener(ThumbnailAdapter adapter) {
        return adapter.onItemClickedListener;
    }

    public static final ThumbnailAdapter.OnItemLongClickListener getOnItemLongClickedListener(ThumbnailAdapter adapter) {
        return adapter.onItemLongClickedListener;
    }

    public void bindItem(ProfileViewHolder holder, int position) {
        GalleryItem item = (GalleryItem)this.items.get(position);
        holder.bind(item);
    }

    public ProfileViewHolder createViewHolderWithListeners(ViewGroup parent, int viewType) {
        ProfileViewHolder holder = this.inflateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener((View.OnClickListener)(new ThumbnailItemClickListener(holder, this)));
        // The long-click listener reads the holder's position at press time, so a recycled holder
        // reports the item it currently shows.
        holder.itemView.setOnLongClickListener((View.OnLongClickListener)(new ItemLongClickListener(holder, this)));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.bindItem((ProfileViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) this.createViewHolderWithListeners(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an item with type 0, selectable and mode SINGLE gives TYPE0_NORMAL, and the
        // same item unselectable gives NORMAL; any other mode, or null, with type 2 gives
        // CHECKABLE. The values returned are enum ordinals, which inflateViewHolder compares
        // against the same ordinals.
        GalleryItem item = (GalleryItem)this.items.get(position);
        boolean isType0 = item.getType() == 0;
        boolean isSinglyChecked = item.getSelectionMode() == SelectionMode.SINGLE;
        return isSinglyChecked ? (item.isSelectable() && isType0 ? ThumbnailAdapter.ViewType.TYPE0_NORMAL.ordinal() : ThumbnailAdapter.ViewType.NORMAL.ordinal()) : (isType0 ? ThumbnailAdapter.ViewType.TYPE0_CHECKABLE.ordinal() : ThumbnailAdapter.ViewType.CHECKABLE.ordinal());
    }

    private final ProfileViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        ProfileViewHolder viewHolder;
        if (viewType == ThumbnailAdapter.ViewType.TYPE0_NORMAL.ordinal()) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_thumbnail_type0_normal_item, parent, false);
            viewHolder = (ProfileViewHolder)(new HighlightedThumbnailViewHolder(itemView));
        } else if (viewType == ThumbnailAdapter.ViewType.CHECKABLE.ordinal()) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_thumbnail_checkable_item, parent, false);
            viewHolder = (ProfileViewHolder)(new SelectableThumbnailViewHolder(itemView));
        } else if (viewType == ThumbnailAdapter.ViewType.TYPE0_CHECKABLE.ordinal()) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_thumbnail_type0_checkable_item, parent, false);
            viewHolder = (ProfileViewHolder)(new SelectableThumbnailWithBorderViewHolder(itemView));
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_thumbnail_normal_item, parent, false);
            viewHolder = (ProfileViewHolder)(new BorderedThumbnailViewHolder(itemView));
        }

        return viewHolder;
    }

    public final void setContents(List<GalleryItem> contents) {
        // Clearing and then adding all copies the list, and notifyDataSetChanged rebinds every
        // cell; an empty list simply empties the grid.
        items.clear();
        items.addAll((Collection)contents);
        notifyDataSetChanged();
    }

    public ThumbnailAdapter(ThumbnailAdapter.OnItemClickedListener onItemClickedListener, ThumbnailAdapter.OnItemLongClickListener onItemLongClickedListener) {
        super();
        this.onItemClickedListener = onItemClickedListener;
        this.onItemLongClickedListener = onItemLongClickedListener;
        this.items = (List)(new ArrayList());
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClicked(int position);
    }

    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }

    /**
     * The constant order defines the view type numbers returned by getItemViewType, so reordering
     * changes those numbers.
     */
    public static enum ViewType {
        NORMAL,
        TYPE0_NORMAL,
        CHECKABLE,
        TYPE0_CHECKABLE;
    }
}

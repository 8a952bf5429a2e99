package unnamed;

import android.view.View;

/**
 * Forwards a long press; the listener's return value decides whether the press is consumed and a
 * click suppressed.
 */
final class ItemLongClickListener implements View.OnLongClickListener {
    final ProfileViewHolder holder;
    final ThumbnailAdapter adapter;

    @Override
    public final boolean onLongClick(View view) {
        return ThumbnailAdapter.getOnItemLongClickedListener(adapter).onItemLongClicked(holder.getAdapterPosition());
    }

    ItemLongClickListener(ProfileViewHolder holder, ThumbnailAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}

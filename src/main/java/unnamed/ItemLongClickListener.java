/*
 * Forwards a long press on a thumbnail cell to the adapter's long-click listener, using the
 * holder's current adapter position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ItemLongClickListener implements View.OnLongClickListener {
    final ProfileViewHolder holder;
    final ThumbnailAdapter adapter;

    @Override
    public final boolean onLongClick(View view) {
        int position = holder.getAdapterPosition();
        // A holder that is being removed or not yet laid out has no position; returning false
        // leaves the press unconsumed.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        return ThumbnailAdapter.getOnItemLongClickedListener(adapter).onItemLongClicked(position);
    }

    ItemLongClickListener(ProfileViewHolder holder, ThumbnailAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}

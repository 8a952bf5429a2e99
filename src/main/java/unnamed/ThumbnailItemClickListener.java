package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Forwards a tap with the holder's current adapter position; a tap while the layout is pending
 * (RecyclerView.NO_POSITION) is dropped.
 */
final class ThumbnailItemClickListener implements View.OnClickListener {
    /**
     * Both are set once in the constructor; the holder is queried again on every tap.
     */
    final ProfileViewHolder holder;
    final ThumbnailAdapter adapter;

    @Override
    public final void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The position is read at tap time rather than bind time, so a tap after items move
        // reports the current index.
        ThumbnailAdapter.getOnItemClickedListener(adapter).onItemClicked(position);
    }

    ThumbnailItemClickListener(ProfileViewHolder holder, ThumbnailAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}

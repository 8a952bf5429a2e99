package unnamed;

import android.view.View;

/**
 * Forwards a tap with the holder's current adapter position, which can be RecyclerView.NO_POSITION
 * while the layout is pending.
 */
final class ThumbnailItemClickListener implements View.OnClickListener {
    final ProfileViewHolder holder;
    final ThumbnailAdapter adapter;

    @Override
    public final void onClick(View view) {
        ThumbnailAdapter.getOnItemClickedListener(adapter).onItemClicked(holder.getAdapterPosition());
    }

    ThumbnailItemClickListener(ProfileViewHolder holder, ThumbnailAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}

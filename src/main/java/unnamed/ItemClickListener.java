package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ItemClickListener implements View.OnClickListener
{
	final HighlightedThumbnailViewHolder viewHolder;
	final GalleryAdapter adapter;

	@Override
	public final void onClick( View view ) {
		// The position is read at click time, so it can be NO_POSITION while a layout change is
		// pending; such a click is dropped.
		int position = viewHolder.getAdapterPosition();
		if ( position == RecyclerView.NO_POSITION ) {
			return;
		}
		GalleryAdapter.getListener( adapter ).onItemClicked( position );
	}

	ItemClickListener(
		HighlightedThumbnailViewHolder viewHolder, GalleryAdapter adapter
	) {
		this.viewHolder = viewHolder;
		this.adapter = adapter;
	}
}

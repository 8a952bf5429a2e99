package unnamed;

import android.view.View;

final class ItemClickListener implements View.OnClickListener
{
	final HighlightedThumbnailViewHolder viewHolder;
	final GalleryAdapter adapter;

	@Override
	public final void onClick( View view ) {
		// The position is read at click time, so it can be NO_POSITION while a layout change is
		// pending.
		GalleryAdapter.getListener( adapter ).onItemClicked( viewHolder.getAdapterPosition() );
	}

	ItemClickListener(
		HighlightedThumbnailViewHolder viewHolder, GalleryAdapter adapter
	) {
		this.viewHolder = viewHolder;
		this.adapter = adapter;
	}
}

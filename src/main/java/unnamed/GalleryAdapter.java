/*
 * RecyclerView adapter that shows GalleryItem thumbnails and reports taps by position. setItems
 * replaces the whole list and redraws it. Each new holder gets an ItemClickListener, which reads
 * the holder's position when clicked and passes it to the listener returned by getListener. All
 * rows use one layout, and the view type is ignored.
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

public final class GalleryAdapter extends RecyclerView.Adapter
{
	private final OnItemClickedListener listener;
	
	/**
	 * The adapter owns this list; setItems copies the contents in, so later changes to the
	 * caller's list do not show.
	 */
	private final List<GalleryItem> items;
	
	@Override
	public void onBindViewHolder( RecyclerView.ViewHolder holder, int i ) {
		// The cast relies on createItemViewHolder always returning a ProfileViewHolder.
		bindItem( (ProfileViewHolder)holder, i );
	}
	
	public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup group, int i ) {
		return createItemViewHolder( group, i );
	}
	
	public static final OnItemClickedListener getListener( GalleryAdapter adapter ) {
		return adapter.listener;
	}
	
	public GalleryAdapter( OnItemClickedListener listener ) {
		super();
		
		Intrinsics.checkParameterIsNotNull( listener, "onItemClickedListener" );
		
		this.listener = listener;
		this.items = new ArrayList<GalleryItem>();
	}
	
	@Override
	public int getItemCount() {
		return this.items.size();
	}
	
	public void bindItem( ProfileViewHolder holder, int position )
	{
		Intrinsics.checkParameterIsNotNull( holder, "holder" );
		// position must lie in 0..size-1, or get throws.
		holder.bind( this.items.get( position ) );
	}
	
	public ProfileViewHolder createItemViewHolder( ViewGroup parent, int viewType )
	{
		Intrinsics.checkParameterIsNotNull( parent, "parent" );
		
		// Inflated with attachToRoot false, because RecyclerView attaches the row itself.
		View view = LayoutInflater.from( parent.getContext() )
			.inflate( R.layout.gallery_thumbnail_type0_normal_item, parent, false );
		
		Intrinsics.checkExpressionValueIsNotNull( view, "view" );
		
		HighlightedThumbnailViewHolder viewHolder = new HighlightedThumbnailViewHolder( view );
		viewHolder.itemView.setOnClickListener( (View.OnClickListener)(new ItemClickListener( viewHolder, this )) );
		
		return (ProfileViewHolder)viewHolder;
	}
	
	public final void setItems( List<GalleryItem> contents )
	{
		Intrinsics.checkParameterIsNotNull( contents, "contents" );
		
		this.items.clear();
		this.items.addAll( (Collection<GalleryItem>)contents );
		// Every row is rebound with no per-item animation; an empty list clears the view.
		this.notifyDataSetChanged();
	}
	
	public interface OnItemClickedListener {
		void onItemClicked( int index );
	}
}

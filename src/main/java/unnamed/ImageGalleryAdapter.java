/*
 * Shows a list of image URIs as thumbnails in a RecyclerView. The list is given once to the
 * constructor, and no method replaces it. Each ThumbnailViewHolder loads its URI into the
 * thumbnail view in bind. On a tap it hands the URI at its current adapter position to the
 * OnThumbnailClickListener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sytetra.showcase.R;

import java.util.List;

public final class ImageGalleryAdapter extends RecyclerView.Adapter {
   /**
    * Shared by bind and the click handler, which both index it by adapter position.
    */
   private final List<Uri> imageUris;
   private final ImageGalleryAdapter.OnThumbnailClickListener listener;

   /**
    * These static accessors let the view holder's click handler and bind reach the private fields.
    */
   public static final List getImageUris(ImageGalleryAdapter adapter) {
      return adapter.imageUris;
   }

   public static final OnThumbnailClickListener getListener(ImageGalleryAdapter adapter) {
      return adapter.listener;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because createThumbnailViewHolder only ever returns a ThumbnailViewHolder.
      bindThumbnailViewHolder((ThumbnailViewHolder) holder, position);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return (RecyclerView.ViewHolder) createThumbnailViewHolder(parent, viewType);
   }

   public ImageGalleryAdapter(List<? extends Uri> imageList, OnThumbnailClickListener onItemClickListener) {
      Intrinsics.checkParameterIsNotNull(imageList, "imageList");
      Intrinsics.checkParameterIsNotNull(onItemClickListener, "onItemClickListener");
      this.imageUris = (List<Uri>) imageList;
      this.listener = onItemClickListener;
      // Announces the initial items as inserted at positions 0 to size-1; an empty list sends no
      // notification.
      if (!this.imageUris.isEmpty()) {
         this.notifyItemRangeInserted(0, this.imageUris.size());
      }

   }

   public ImageGalleryAdapter.ThumbnailViewHolder createThumbnailViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      // Every item uses the same thumbnail layout, so viewType is ignored.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_gallery_thumbnail_item, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "view");
      return new ImageGalleryAdapter.ThumbnailViewHolder(view);
   }

   @Override
   public int getItemCount() {
      return this.imageUris.size();
   }

   public void bindThumbnailViewHolder(ImageGalleryAdapter.ThumbnailViewHolder holder, int position) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      holder.bind(position);
   }

   /**
    * Also acts as a Glide RequestListener for bitmaps, and both of its callbacks return false.
    */
   public final class ThumbnailViewHolder extends RecyclerView.ViewHolder implements RequestListener<Bitmap> {
      public ThumbnailViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
         itemView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               // A tap that arrives while the position is NO_POSITION is ignored, so get is never
               // called with -1.
               int position = ImageGalleryAdapter.ThumbnailViewHolder.this.getAdapterPosition();
               if (position == RecyclerView.NO_POSITION) {
                  return;
               }
               ImageGalleryAdapter.getListener(ImageGalleryAdapter.this).onThumbnailClick((Uri)ImageGalleryAdapter.getImageUris(ImageGalleryAdapter.this).get(position));
            }
         }));
      }

      public final void bind(int position) {
         Uri imageUri = (Uri)ImageGalleryAdapter.getImageUris(ImageGalleryAdapter.this).get(position);
         // The request is built from the item view and the URI, with ic_failed_bitmap passed in,
         // and is applied to the thumbnail view. The layout must contain the id thumbnail, or the
         // null check below throws.
         ImageRequest<Drawable> imageRequest = ImageLoader.a(this.itemView).b(imageUri).a(R.drawable.ic_failed_bitmap).c();
         View thumbnailHolder = this.itemView;
         Intrinsics.checkExpressionValueIsNotNull(thumbnailHolder, "itemView");
         imageRequest.a(((ImageView)thumbnailHolder.findViewById(R2.id.thumbnail)));
      }

      @Override
      public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
         // Returning false lets Glide deliver the loaded bitmap to the target as usual.
         return false;
      }

      @Override
      public boolean onLoadFailed(GlideException exception, Object model, Target<Bitmap> target, boolean isFirstResource) {
         // Returning false lets Glide handle the failure as usual.
         return false;
      }
   }

   /**
    * Receives the URI of the tapped thumbnail, not its position.
    */
   public interface OnThumbnailClickListener {
      void onThumbnailClick(Uri imageUri);
   }
}

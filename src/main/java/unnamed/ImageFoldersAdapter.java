/*
 * Shows a list of Content entries in a RecyclerView, each as either a folder row or a camera row.
 * getItemViewType returns Content.type, and createFolderViewHolder turns type 0 into a
 * FolderItemViewHolder and any other value into a CameraItemViewHolder. bind then fills that row
 * from the Content at the same position. setContents replaces the whole list and redraws every
 * row. Taps reach the OnItemClickListener as adapter positions.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetra.showcase.R;

import java.util.List;

public final class ImageFoldersAdapter extends RecyclerView.Adapter {
    /**
     * Receives the adapter position of each tapped row, not the Content itself.
     */
    private final ImageFoldersAdapter.OnItemClickListener listener;
    /**
     * Starts empty, so getItemCount is 0 until setContents is called; the list passed in is stored
     * as is, not copied.
     */
    private List<Content> folders;

    /**
     * Used by the click listener inside ImageFolderViewHolder to reach the private listener field.
     */
    public static final OnItemClickListener getListener(ImageFoldersAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createFolderViewHolder only ever returns ImageFolderViewHolder
        // subclasses.
        bindFolderViewHolder((ImageFolderViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) createFolderViewHolder(parent, viewType);
    }

    public ImageFoldersAdapter(OnItemClickListener onItemClickListener) {
        Intrinsics.checkParameterIsNotNull(onItemClickListener, "onItemClickListener");
        this.listener = onItemClickListener;
        this.folders = CollectionsKt.emptyList();
    }

    public ImageFoldersAdapter.ImageFolderViewHolder createFolderViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // Only type 0 selects the folder layout; every other value yields a camera row.
        if (viewType == 0) {
            View folderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_folder_item, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(folderView, "it");
            return (ImageFolderViewHolder)(new ImageFoldersAdapter.FolderItemViewHolder(folderView));
        } else {
            View cameraView = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_camera_item, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(cameraView, "it");
            return (ImageFolderViewHolder)(new ImageFoldersAdapter.CameraItemViewHolder(cameraView));
        }
    }

    public void bindFolderViewHolder(ImageFoldersAdapter.ImageFolderViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // position indexes the same list that drives getItemCount and getItemViewType, so all
        // three stay consistent while the list is only swapped through setContents.
        holder.bind(this.folders.get(position));
    }

    @Override
    public int getItemCount() {
        return this.folders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here reaches createFolderViewHolder as viewType.
        return this.folders.get(position).getType();
    }

    public final void setContents(List<Content> contents) {
        Intrinsics.checkParameterIsNotNull(contents, "contents");
        // notifyDataSetChanged rebinds every row because no per-item differences are worked out.
        this.folders = contents;
        this.notifyDataSetChanged();
    }

    /**
     * Base for both row kinds: the constructor wires the tap handler and prepares the shared
     * folderImage view, and each subclass fills its row in bind.
     */
    public abstract class ImageFolderViewHolder extends RecyclerView.ViewHolder {
        public ImageFolderViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            itemView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) during a layout
                    // change; such a tap is dropped.
                    int position = ImageFolderViewHolder.this.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ImageFoldersAdapter.getListener(ImageFoldersAdapter.this).onItemClick(position);
                }
            }));
            // Both layouts must contain a view with id folderImage; otherwise the null check below
            // throws while the holder is being created.
            ImageView folderImage = (ImageView)itemView.findViewById(R2.id.folderImage);
            Intrinsics.checkExpressionValueIsNotNull(folderImage, "itemView.folderImage");
            // Clips the image to the view's outline so it does not draw outside that shape.
            folderImage.setClipToOutline(true);
        }

        public abstract void bind(ImageFoldersAdapter.Content content);
    }

    public final class FolderItemViewHolder extends ImageFoldersAdapter.ImageFolderViewHolder {
        public FolderItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }

        @Override
        public void bind(ImageFoldersAdapter.Content content) {
            Intrinsics.checkParameterIsNotNull(content, "content");
            // The request is built from the item view and the folder's cover URI, with
            // ic_failed_bitmap passed in, and is then applied to the folderImage view.
            ImageRequest<Drawable> imageRequest = ImageLoader.a(this.itemView).b(content.getImageUri()).a(R.drawable.ic_failed_bitmap).c();
            View imageHolder = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(imageHolder, "itemView");
            imageRequest.a(((ImageView)imageHolder.findViewById(R2.id.folderImage)));
            View nameHolder = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(nameHolder, "itemView");
            TextView folderName = (TextView)nameHolder.findViewById(R2.id.folderName);
            Intrinsics.checkExpressionValueIsNotNull(folderName, "itemView.folderName");
            folderName.setText((CharSequence)content.getName());
            View countHolder = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(countHolder, "itemView");
            TextView imageCount = (TextView)countHolder.findViewById(R2.id.imageCount);
            Intrinsics.checkExpressionValueIsNotNull(imageCount, "itemView.imageCount");
            // Only folder rows show a count. Camera rows never look up imageCount, so the camera
            // layout needs only folderImage and folderName.
            imageCount.setText((CharSequence)String.valueOf(content.getCount()));
        }
    }

    public final class CameraItemViewHolder extends ImageFoldersAdapter.ImageFolderViewHolder {
        public CameraItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }

        @Override
        public void bind(ImageFoldersAdapter.Content content) {
            Intrinsics.checkParameterIsNotNull(content, "content");
            // Unlike the folder row's request, this one is not given the ic_failed_bitmap
            // drawable.
            ImageRequest<Drawable> imageRequest = ImageLoader.a(this.itemView).b(content.getImageUri()).c();
            View imageHolder = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(imageHolder, "itemView");
            imageRequest.a(((ImageView)imageHolder.findViewById(R2.id.folderImage)));
            View nameHolder = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(nameHolder, "itemView");
            TextView folderName = (TextView)nameHolder.findViewById(R2.id.folderName);
            Intrinsics.checkExpressionValueIsNotNull(folderName, "itemView.folderName");
            folderName.setText((CharSequence)content.getName());
        }
    }

    /**
     * Receives an adapter position; mapping it back to a Content is up to the implementer.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Immutable description of one row: type selects the row kind, and count is shown only by
     * folder rows.
     */
    public static final class Content {
        private final int type;
        private final String name;
        private final int count;
        private final Uri imageUri;

        public Content(int type, String name, int count, Uri imageUri) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(imageUri, "imageUri");
            this.type = type;
            this.name = name;
            this.count = count;
            this.imageUri = imageUri;
        }

        public final int getType() {
            return this.type;
        }

        public final String getName() {
            return this.name;
        }

        public final int getCount() {
            return this.count;
        }

        public final Uri getImageUri() {
            return this.imageUri;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ImageFoldersAdapter.Content) {
                    ImageFoldersAdapter.Content content = (ImageFoldersAdapter.Content)other;
                    // Equal only when all four fields match; name and URI are compared with a
                    // null-safe equals.
                    if ((this.type == content.type ? 1 : 0) != 0 && Intrinsics.areEqual((Object)this.name, (Object)content.name) && (this.count == content.count ? 1 : 0) != 0 && Intrinsics.areEqual(this.imageUri, content.imageUri)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Combines the fields as ((type*31 + name hash)*31 + count)*31 + URI hash, so equal
            // Content values give equal hashes. For example, type 0, name hash 5, count 2 and URI
            // hash 7 give ((0+5)*31+2)*31+7 = 4874.
            int result = this.type * 31;
            String currentName = this.name;
            int partial = ((result + (currentName != null ? currentName.hashCode() : 0)) * 31 + this.count) * 31;
            Uri currentUri = this.imageUri;
            return partial + (currentUri != null ? currentUri.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Content(type=" + this.type + ", name=" + this.name + ", count=" + this.count + ", imageUri=" + this.imageUri + ")";
        }
    }
}

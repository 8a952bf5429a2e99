/*
 * Share entry that runs GalleryShareTask, sorted last by its order of 3.
 */
package unnamed;

import com.sytetra.showcase.R;

public final class GalleryShareItem extends ShareItem {
   public GalleryShareItem() {
      super(GalleryShareTask.class, R.drawable.ic_save_44, R.string.share_gallery, 3);
   }
}

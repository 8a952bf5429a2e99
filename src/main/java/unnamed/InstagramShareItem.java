/*
 * Share entry that runs InstagramShareTask, sorted second by its order of 2.
 */
package unnamed;

import com.sytetra.showcase.R;

public final class InstagramShareItem extends ShareItem {
   public InstagramShareItem() {
      super(InstagramShareTask.class, R.drawable.ic_instagram_44, R.string.share_instagram, 2);
   }
}

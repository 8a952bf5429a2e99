/*
 * Share entry that runs FacebookSharePresenter, sorted first by its order of 1.
 */
package unnamed;

import com.sytetra.showcase.R;

public final class FacebookShareItem extends ShareItem {
   public FacebookShareItem() {
      super(FacebookSharePresenter.class, R.drawable.ic_facebook_44, R.string.share_facebook, 1);
   }
}

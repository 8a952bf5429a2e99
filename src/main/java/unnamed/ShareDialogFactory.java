/*
 * Builds a ShareDialog from a FragmentActivity and a set of share items. It fetches both from
 * their providers on every get(), so each call constructs a new dialog. create() and the
 * constructor only store the providers.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import java.util.Set;

public final class ShareDialogFactory implements Factory {
   private final Provider<FragmentActivity> activityProvider;
   /**
    * Provides the items to offer; as a Set it carries no display order of its own.
    */
   private final Provider<Set<ShareItem>> shareItemsProvider;

   @Override
   public Object get() {
      return this.createShareDialog();
   }

   public ShareDialog createShareDialog() {
      return provideShareDialog(activityProvider, shareItemsProvider);
   }

   public static ShareDialog provideShareDialog(Provider<FragmentActivity> activityProvider, Provider<Set<ShareItem>> shareItemsProvider) {
      return new ShareDialog(activityProvider.get(), shareItemsProvider.get());
   }

   public static ShareDialogFactory create(Provider<FragmentActivity> activityProvider, Provider<Set<ShareItem>> shareItemsProvider) {
      return new ShareDialogFactory(activityProvider, shareItemsProvider);
   }

   public ShareDialogFactory(Provider<FragmentActivity> activityProvider, Provider<Set<ShareItem>> shareItemsProvider) {
      this.activityProvider = activityProvider;
      this.shareItemsProvider = shareItemsProvider;
   }
}

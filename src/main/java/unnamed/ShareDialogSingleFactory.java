/*
 * Supplies a new ShareDialogSingle on each get(), wrapping whatever ShareDialog the provider
 * returns at that moment; create() and the constructor only store the provider.
 */
package unnamed;

public final class ShareDialogSingleFactory implements Factory {
   private final Provider<ShareDialog> shareDialogProvider;

   @Override
   public Object get() {
      return this.createSingle();
   }

   public ShareDialogSingle createSingle() {
      return provideSingle(shareDialogProvider);
   }

   public static ShareDialogSingle provideSingle(Provider<ShareDialog> shareDialogProvider) {
      return new ShareDialogSingle(shareDialogProvider.get());
   }

   public static ShareDialogSingleFactory create(Provider<ShareDialog> shareDialogProvider) {
      return new ShareDialogSingleFactory(shareDialogProvider);
   }

   public ShareDialogSingleFactory(Provider<ShareDialog> shareDialogProvider) {
      this.shareDialogProvider = shareDialogProvider;
   }
}

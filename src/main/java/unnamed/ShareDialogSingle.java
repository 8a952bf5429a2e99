/*
 * Wraps one ShareDialog in an RxJava Single that succeeds with the picked ShareItem or fails when
 * the dialog is closed without a pick. execute() itself does nothing visible. The listeners are
 * installed and the dialog is shown only when a subscriber arrives, and each subscription sets
 * them again on the same dialog instance.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.CancellationException;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ShareDialogSingle {
    private final ShareDialog shareDialog;

    public Single<ShareItem> execute() {
        Single single = Single.create((SingleOnSubscribe) (new SingleOnSubscribe() {
            @Override
            public final void subscribe(final SingleEmitter sub) {
                Intrinsics.checkParameterIsNotNull(sub, "sub");

                try {
                    ShareDialogSingle.this.shareDialog.setOnItemClickListener((ShareDialog.ShareDialogListener) (new ShareDialog.ShareDialogListener() {
                        @Override
                        public void onItemClick(ShareItem item) {
                            Intrinsics.checkParameterIsNotNull(item, "item");
                            // The dialog is dismissed before the item is emitted. The isDisposed
                            // check keeps a pick from being delivered to a subscriber that has
                            // already gone away.
                            ShareDialogSingle.this.shareDialog.dismiss();
                            SingleEmitter emitter = sub;
                            Intrinsics.checkExpressionValueIsNotNull(emitter, "sub");
                            if (!emitter.isDisposed()) {
                                sub.onSuccess(item);
                            }

                        }
                    }));
                    // Closing the dialog without a pick (back, outside tap, drag down) ends the
                    // subscription with an error. After a pick the emitter is already disposed.
                    ShareDialogSingle.this.shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (!sub.isDisposed()) {
                                sub.onError(new CancellationException("The share dialog was closed without a pick"));
                            }
                        }
                    });
                    ShareDialogSingle.this.shareDialog.show();
                } catch (Exception e) {
                    // Any exception thrown while installing the listeners or showing the dialog
                    // becomes the Single's error. Once the subscriber is disposed, it is dropped
                    // instead.
                    if (!sub.isDisposed()) {
                        sub.onError((Throwable) e);
                    }
                }

            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.create{ sub ->\n  \u2026)\n            }\n        }");
        return single;
    }

    public ShareDialogSingle(ShareDialog shareDialog) {
        Intrinsics.checkParameterIsNotNull(shareDialog, "shareDialog");
        this.shareDialog = shareDialog;
    }
}

/*
 * Wraps a non-cancelable network error alert in a Completable; the alert appears only when
 * something subscribes, and its one button marks O2JNIActivity as terminating and finishes the
 * activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;

import com.sytetra.showcase.R;
import com.sytetra.showcase.o2.O2JNIActivity;

public final class NetworkErrorDialog {
  private final FragmentActivity activity;

  public Completable show() {
    // fromAction defers the dialog until subscription, and the Completable completes once show()
    // returns, not when the user taps the button.
    Completable completable = Completable.fromAction(() -> {
      new AlertDialog.Builder(activity)
          .setCancelable(false)
          .setMessage(R.string.error_msg_not_connected_network)
          .setPositiveButton(R.string.okay, (dialog, which) -> {
            O2JNIActivity.Companion.setTerminating(true);
            activity.finish();
          })
          .show();
    });
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026        .show()\n        }");
    return completable;
  }

  public NetworkErrorDialog(FragmentActivity activity) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    this.activity = activity;
  }

  public static final FragmentActivity getActivity(NetworkErrorDialog $this) {
    return $this.activity; }
}

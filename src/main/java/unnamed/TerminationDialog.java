/*
 * Shows a non-cancelable alert saying the app will end, wrapped in a Completable that does nothing
 * until subscribed; confirming it sets the O2JNIActivity terminating flag and then finishes the
 * held activity.
 */
package unnamed;

import android.app.AlertDialog;
import android.support.v4.app.FragmentActivity;

import com.sytetra.showcase.R;
import com.sytetra.showcase.o2.O2JNIActivity;

public final class TerminationDialog {
  private final FragmentActivity activity;

  public Completable show() {
    // The Completable finishes as soon as the dialog is displayed; the flag and finish() run
    // later, only if the user presses the button.
    Completable completable = Completable.fromAction(() -> {
      new AlertDialog.Builder(activity)
          .setCancelable(false)
          .setMessage(R.string.error_msg_app_will_be_terminated)
          .setPositiveButton(R.string.okay, (dialog, which) -> {
            O2JNIActivity.Companion.setTerminating(true);
            activity.finish();
          })
          .show();
    });
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026        .show()\n        }");
    return completable;
  }

  public TerminationDialog(FragmentActivity activity) {
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    this.activity = activity;
  }

  public static final FragmentActivity getActivity(TerminationDialog $this) {
    return $this.activity;
  }
}

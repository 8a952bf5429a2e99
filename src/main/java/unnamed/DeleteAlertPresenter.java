/*
 * Wraps, through bad.a, an action that shows an alert with the profile-change delete message and a
 * single OK button. The dialog cannot be dismissed by back or outside touch. OK has no listener,
 * so pressing it only closes the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.sytetra.showcase.R;

public final class DeleteAlertPresenter {
    private final FragmentActivity activity;

    /**
     * Static accessor that lets the anonymous action reach the private activity field.
     */
    public static final FragmentActivity getActivity(DeleteAlertPresenter $this) {
        return $this.activity;
    }

    public bad showDeleteAlert() {
        // The dialog is built inside the action, so a new one is shown each time the action runs.
        bad completable = bad.a((bbo) (new bbo() {
            @Override
            public final void a() {
                (new AlertDialog.Builder((Context)DeleteAlertPresenter.getActivity(DeleteAlertPresenter.this))).setCancelable(false).setMessage(R.string.profile_changing_delete_alert_message).setPositiveButton(R.string.okay, (android.content.DialogInterface.OnClickListener)null).show();
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…        .show()\n        }");
        return completable;
    }

    public DeleteAlertPresenter(FragmentActivity activity) {
        super();
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }
}

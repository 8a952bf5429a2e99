/*
 * Positive-button handler for ShootingFailedDialog; it ignores the button index and runs the
 * FailureResult's retake callback.
 */
package unnamed;

import android.content.DialogInterface;

final class RetakeClickListener implements DialogInterface.OnClickListener {

    final ShootingFailedDialog.FailureResult result;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        result.getOnRetakeClicked().invoke();
    }

    RetakeClickListener(final ShootingFailedDialog.FailureResult result) {
        this.result = result;
    }
}

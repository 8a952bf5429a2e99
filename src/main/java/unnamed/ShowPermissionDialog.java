/*
 * Wraps showing a permission-explanation alert in a Completable tied to the main-thread scheduler.
 * When the action runs, it builds a non-cancelable dialog from the title and message resources in
 * DialogParams. The positive button opens this app's system settings page. The negative button
 * only closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;

import com.sytetra.showcase.R;

public final class ShowPermissionDialog implements UseCase<Completable, ShowPermissionDialog.DialogParams> {
  /**
   * Used as the dialog's context, to launch the settings screen and to resolve button colors.
   */
  private final FragmentActivity activity;

  @Override
  public Completable execute(final DialogParams p) {
    Intrinsics.checkParameterIsNotNull(p, "p");
    Completable completable = Completable.a(new Action() {
      @Override
      public final void a() {
        // setCancelable(false) blocks the default closing, so the key listener cancels on Back
        // itself. It returns true only for Back, consuming that key and leaving every other key to
        // default handling.
        AlertDialog permissionDialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog).setTitle(p.getTitleRes()).setMessage(p.getMessageRes()).setCancelable(false).setOnKeyListener(new DialogInterface.OnKeyListener() {
          @Override
          public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
              dialogInterface.cancel();
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
          }
        }).setPositiveButton(R.string.permission_dialog_positive, new DialogInterface.OnClickListener() {
          @Override
          public final void onClick(DialogInterface dialogInterface, int i) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" URI points the app details screen at this application's own package.
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
          }
        }).setNegativeButton(R.string.permission_dialog_negative, null).show();
        // Buttons -1 (positive) and -2 (negative) exist only after show(), so their colors are set
        // afterwards.
        permissionDialog.getButton(-1).setTextColor(ContextCompat.getColor(activity, R.color.color_ffdb4437));
        permissionDialog.getButton(-2).setTextColor(ContextCompat.getColor(activity, R.color.color_61000000));
      }
    }).b(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026dSchedulers.mainThread())");
    return completable;
  }

  /**
   * Holds the string resource ids for the dialog's title and message.
   */
  public static final class DialogParams {
    private final int titleRes;
    private final int messageRes;

    public final int getTitleRes() {
      return this.titleRes;
    }

    public final int getMessageRes() {
      return this.messageRes;
    }

    public DialogParams(int titleRes, int messageRes) {
      super();
      this.titleRes = titleRes;
      this.messageRes = messageRes;
    }
  }

  public ShowPermissionDialog(FragmentActivity activity) {
    super();
    // Rejects a null activity immediately, before any dialog is requested.
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    this.activity = activity;
  }
}

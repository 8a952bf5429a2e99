/*
 * Wraps showing a long toast in a Completable tied to the main-thread scheduler. The message is a
 * string resource passed in ToastParams, and the activity is the toast's context.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

public final class ShowToast implements UseCase<Completable, ShowToast.ToastParams> {
  private final FragmentActivity activity;

  @Override
  public Completable execute(final ToastParams p) {
    Intrinsics.checkParameterIsNotNull(p, "p");
    Completable completable = Completable.a(new Action() {
      @Override
      public final void a() {
        Toast.makeText(activity, p.getMessageRes(), Toast.LENGTH_LONG).show();
      }
    }).b(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026dSchedulers.mainThread())");
    return completable;
  }

  /**
   * Carries the string resource id of the toast message.
   */
  public static final class ToastParams {
    private final int messageRes;

    public final int getMessageRes() {
      return this.messageRes;
    }

    public ToastParams(int messageRes) {
      super();
      this.messageRes = messageRes;
    }
  }

  public ShowToast(FragmentActivity activity) {
    super();
    // Rejects a null activity up front.
    Intrinsics.checkParameterIsNotNull(activity, "activity");
    this.activity = activity;
  }
}

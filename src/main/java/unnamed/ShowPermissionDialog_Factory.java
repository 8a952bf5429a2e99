/*
 * Creates ShowPermissionDialog instances, taking a FragmentActivity from its provider each time.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

public final class ShowPermissionDialog_Factory implements Factory {
  private final Provider<FragmentActivity> activityProvider;

  @Override
  public Object get() {
    return createAction();
  }

  public ShowPermissionDialog_Factory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public ShowPermissionDialog createAction() {
    return newAction(activityProvider);
  }

  public static ShowPermissionDialog newAction(Provider<FragmentActivity> activityProvider) {
    // Each call reads the provider again and builds a new use case bound to whatever activity it
    // returns.
    return new ShowPermissionDialog(activityProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static ShowPermissionDialog_Factory create(Provider<FragmentActivity> activityProvider) {
    return new ShowPermissionDialog_Factory(activityProvider);
  }
}

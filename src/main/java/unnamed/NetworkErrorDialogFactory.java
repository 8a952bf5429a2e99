/*
 * Builds NetworkErrorDialog instances from an activity provider; get() and the static create()
 * both read the provider on each call, so every get() yields a new dialog bound to whatever
 * activity the provider then returns.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

public final class NetworkErrorDialogFactory implements Factory<NetworkErrorDialog> {
  private final InstanceProvider<FragmentActivity> activityProvider;

  @Override
  public NetworkErrorDialog get() {
    return create(activityProvider);
  }

  public NetworkErrorDialogFactory(InstanceProvider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static NetworkErrorDialog create(InstanceProvider<FragmentActivity> activityProvider) {
    return new NetworkErrorDialog(activityProvider.get());
  }

  public static NetworkErrorDialogFactory newInstance(
      InstanceProvider<FragmentActivity> activityProvider) {
    return new NetworkErrorDialogFactory(activityProvider);
  }
}

/*
 * Supplies TerminationDialog objects from an activity provider: get() routes through create(),
 * which asks the provider for an activity on each call and wraps it in a new dialog, while
 * newInstance() just stores the provider.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

public final class TerminationDialogFactory implements Factory<TerminationDialog> {
  private final InstanceProvider<FragmentActivity> activityProvider;

  @Override
  public TerminationDialog get() {

    return create(activityProvider);
  }

  public TerminationDialogFactory(InstanceProvider<FragmentActivity> activityProvider) {

    this.activityProvider = activityProvider;
  }

  public static TerminationDialog create(InstanceProvider<FragmentActivity> activityProvider) {
    return new TerminationDialog(activityProvider.get());
  }

  public static TerminationDialogFactory newInstance(
      InstanceProvider<FragmentActivity> activityProvider) {
    return new TerminationDialogFactory(activityProvider);
  }
}

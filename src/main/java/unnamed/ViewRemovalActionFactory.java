/*
 * Creates ViewRemovalAction objects from an activity provider; each get() passes through the
 * static create(), which fetches the activity anew and constructs a fresh action, and
 * newInstance() only stores the provider.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

public final class ViewRemovalActionFactory implements Factory<ViewRemovalAction> {
  private final InstanceProvider<FragmentActivity> activityProvider;

  @Override
  public ViewRemovalAction get() {
    return create(activityProvider);
  }

  public ViewRemovalActionFactory(InstanceProvider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ViewRemovalAction create(InstanceProvider<FragmentActivity> activityProvider) {
    return new ViewRemovalAction(activityProvider.get());
  }

  public static ViewRemovalActionFactory newInstance(
      InstanceProvider<FragmentActivity> activityProvider) {
    return new ViewRemovalActionFactory(activityProvider);
  }
}

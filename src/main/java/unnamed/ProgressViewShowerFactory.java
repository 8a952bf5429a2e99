/*
 * Builds ProgressViewShower instances from an activity provider; get() calls the static create(),
 * which reads the provider each time, so every get() returns a new shower tied to the activity
 * supplied at that moment.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

public final class ProgressViewShowerFactory implements Factory<ProgressViewShower> {
  private final InstanceProvider<FragmentActivity> activityProvider;

  @Override
  public ProgressViewShower get() {
    return create(activityProvider);
  }

  public ProgressViewShowerFactory(InstanceProvider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ProgressViewShower create(InstanceProvider<FragmentActivity> activityProvider) {
    return new ProgressViewShower(activityProvider.get());
  }

  public static ProgressViewShowerFactory newInstance(
      InstanceProvider<FragmentActivity> activityProvider) {
    return new ProgressViewShowerFactory(activityProvider);
  }
}

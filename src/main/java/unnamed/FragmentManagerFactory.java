/*
 * Provides MainActivity's fragment manager for injection. get() and provideFragmentManager() both
 * go through provideFragmentManagerFrom, which asks the provider for the activity on every call
 * and passes it to providesFragmentManager. That method looks the manager up through
 * FragmentManagers and passes the result to Preconditions.checkNotNull with a message about null
 * returns. Nothing is cached, so each call uses whatever activity the provider gives at that
 * moment.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.sytetra.showcase.ui.MainActivity;

/**
 * Each call to get() asks the activity provider for its activity and returns that activity's
 * fragment manager.
 */
public final class FragmentManagerFactory implements Factory {
  private final InstanceProvider<MainActivity> activityProvider;

  public FragmentManagerFactory(InstanceProvider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    return provideFragmentManager();
  }

  public FragmentManager provideFragmentManager() {
    return provideFragmentManagerFrom(activityProvider);
  }

  public static FragmentManagerFactory create(InstanceProvider<MainActivity> activityProvider) {
    return new FragmentManagerFactory(activityProvider);
  }

  public static FragmentManager provideFragmentManagerFrom(InstanceProvider<MainActivity> activityProvider) {
    return providesFragmentManager(activityProvider.get());
  }

  public static FragmentManager providesFragmentManager(MainActivity activity) {
    return Preconditions.checkNotNull(FragmentManagers.getFragmentManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

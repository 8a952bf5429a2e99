package unnamed;

import android.support.v4.app.FragmentManager;

import com.sytetra.showcase.ui.MainActivity;

/**
 * Each call to b() asks the activity provider for its activity and returns that activity's
 * fragment manager.
 */
public final class FragmentManagerFactory implements avu {
  private final biv<MainActivity> activityProvider;

  public FragmentManagerFactory(biv<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Object b() {
    return provideFragmentManager();
  }

  public FragmentManager provideFragmentManager() {
    return provideFragmentManagerFrom(activityProvider);
  }

  public static FragmentManagerFactory create(biv<MainActivity> activityProvider) {
    return new FragmentManagerFactory(activityProvider);
  }

  public static FragmentManager provideFragmentManagerFrom(biv<MainActivity> activityProvider) {
    // The activity is fetched when the manager is asked for, not when the factory is built.
    return providesFragmentManager(activityProvider.b());
  }

  public static FragmentManager providesFragmentManager(MainActivity activity) {
    // A null fragment manager is not passed on; the check fails with this message instead.
    return Preconditions.checkNotNull(FragmentManagers.getFragmentManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds InstagramShareTask objects from four instance providers, in the order the task
 * constructor declares them; create and the constructor only store the providers, and each get()
 * resolves all four again through newInstance and returns a new task.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

public final class InstagramShareProvider implements Factory {
  /**
   * Kept unresolved so nothing is fetched until get() is called.
   */
  private final InstanceProvider<UriCreator> uriCreatorProvider;

  private final InstanceProvider<FragmentActivity> activityProvider;

  private final InstanceProvider<UserPreferences> userPreferencesProvider;

  private final InstanceProvider<SytetraEvent> sytetraEventProvider;

  public InstagramShareProvider(
      InstanceProvider<UriCreator> uriCreatorProvider,
      InstanceProvider<FragmentActivity> activityProvider,
      InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<SytetraEvent> sytetraEventProvider) {
    this.uriCreatorProvider = uriCreatorProvider;
    this.activityProvider = activityProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.sytetraEventProvider = sytetraEventProvider;
  }

  /**
   * Each call yields a new task; nothing is cached.
   */
  public InstagramShareTask get() {
    return newInstance(
        uriCreatorProvider, activityProvider, userPreferencesProvider, sytetraEventProvider);
  }

  /**
   * Resolves providers left to right without null checks; an exception from any provider
   * propagates and no task is built.
   */
  public static InstagramShareTask newInstance(
      InstanceProvider<UriCreator> uriCreatorProvider,
      InstanceProvider<FragmentActivity> activityProvider,
      InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<SytetraEvent> sytetraEventProvider) {
    return new InstagramShareTask(
        uriCreatorProvider.get(),
        activityProvider.get(),
        userPreferencesProvider.get(),
        sytetraEventProvider.get());
  }

  /**
   * Calls no provider, so building the factory fetches nothing.
   */
  public static InstagramShareProvider create(
      InstanceProvider<UriCreator> uriCreatorProvider,
      InstanceProvider<FragmentActivity> activityProvider,
      InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<SytetraEvent> sytetraEventProvider) {
    return new InstagramShareProvider(
        uriCreatorProvider, activityProvider, userPreferencesProvider, sytetraEventProvider);
  }
}

package unnamed;

import android.support.v4.app.FragmentActivity;

/**
 * Builds InstagramShareTask instances from four providers and resolves each dependency anew on
 * every get.
 */
public final class InstagramShareProvider implements avu {
  private final biv<UriCreator> uriCreatorProvider;

  private final biv<FragmentActivity> activityProvider;

  private final biv<UserPreferences> userPreferencesProvider;

  private final biv<SytetraEvent> sytetraEventProvider;

  public InstagramShareProvider(
      biv<UriCreator> uriCreatorProvider,
      biv<FragmentActivity> activityProvider,
      biv<UserPreferences> userPreferencesProvider,
      biv<SytetraEvent> sytetraEventProvider) {
    this.uriCreatorProvider = uriCreatorProvider;
    this.activityProvider = activityProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.sytetraEventProvider = sytetraEventProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  /**
   * Returns a new task on each call; no instance is reused.
   */
  public InstagramShareTask get() {
    return newInstance(
        uriCreatorProvider, activityProvider, userPreferencesProvider, sytetraEventProvider);
  }

  public static InstagramShareTask newInstance(
      biv<UriCreator> uriCreatorProvider,
      biv<FragmentActivity> activityProvider,
      biv<UserPreferences> userPreferencesProvider,
      biv<SytetraEvent> sytetraEventProvider) {
    // Arguments must stay in constructor order: uri creator, activity, preferences, event logger.
    return new InstagramShareTask(
        uriCreatorProvider.b(),
        activityProvider.b(),
        userPreferencesProvider.b(),
        sytetraEventProvider.b());
  }

  /**
   * Only wraps the providers, so none of them is resolved at creation time.
   */
  public static InstagramShareProvider create(
      biv<UriCreator> uriCreatorProvider,
      biv<FragmentActivity> activityProvider,
      biv<UserPreferences> userPreferencesProvider,
      biv<SytetraEvent> sytetraEventProvider) {
    return new InstagramShareProvider(
        uriCreatorProvider, activityProvider, userPreferencesProvider, sytetraEventProvider);
  }
}

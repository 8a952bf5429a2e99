package unnamed;

import android.support.v4.app.FragmentActivity;

/**
 * Builds GalleryShareTask instances from seven providers. Each dependency is pulled fresh on every
 * call to get.
 */
public final class GalleryShareProvider implements avu {
  private final biv<UriCreator> uriCreatorProvider;

  private final biv<PermissionRequester> permissionRequesterProvider;

  private final biv<ShowToast> showPermissionToastTaskProvider;

  private final biv<ShowPermissionDialog> showPermissionDialogTaskProvider;

  private final biv<FragmentActivity> activityProvider;

  private final biv<UserPreferences> userPreferencesProvider;

  private final biv<SytetraEvent> sytetraEventProvider;

  public GalleryShareProvider(
      biv<UriCreator> uriCreatorProvider,
      biv<PermissionRequester> permissionRequesterProvider,
      biv<ShowToast> showPermissionToastTaskProvider,
      biv<ShowPermissionDialog> showPermissionDialogTaskProvider,
      biv<FragmentActivity> activityProvider,
      biv<UserPreferences> userPreferencesProvider,
      biv<SytetraEvent> sytetraEventProvider) {
    this.uriCreatorProvider = uriCreatorProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.showPermissionToastTaskProvider = showPermissionToastTaskProvider;
    this.showPermissionDialogTaskProvider = showPermissionDialogTaskProvider;
    this.activityProvider = activityProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.sytetraEventProvider = sytetraEventProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  /**
   * Every call creates a new task with newly resolved dependencies; no instance is cached.
   */
  public GalleryShareTask get() {
    return newInstance(
        uriCreatorProvider,
        permissionRequesterProvider,
        showPermissionToastTaskProvider,
        showPermissionDialogTaskProvider,
        activityProvider,
        userPreferencesProvider,
        sytetraEventProvider);
  }

  public static GalleryShareTask newInstance(
      biv<UriCreator> uriCreatorProvider,
      biv<PermissionRequester> permissionRequesterProvider,
      biv<ShowToast> showPermissionToastTaskProvider,
      biv<ShowPermissionDialog> showPermissionDialogTaskProvider,
      biv<FragmentActivity> activityProvider,
      biv<UserPreferences> userPreferencesProvider,
      biv<SytetraEvent> sytetraEventProvider) {
    // Arguments are resolved in constructor order. Reordering them would pass the wrong dependency
    // whenever two of them share a type.
    return new GalleryShareTask(
        uriCreatorProvider.b(),
        permissionRequesterProvider.b(),
        showPermissionToastTaskProvider.b(),
        showPermissionDialogTaskProvider.b(),
        activityProvider.b(),
        userPreferencesProvider.b(),
        sytetraEventProvider.b());
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public static GalleryShareProvider create(
      biv<UriCreator> uriCreatorProvider,
      biv<PermissionRequester> permissionRequesterProvider,
      biv<ShowToast> showPermissionToastTaskProvider,
      biv<ShowPermissionDialog> showPermissionDialogTaskProvider,
      biv<FragmentActivity> activityProvider,
      biv<UserPreferences> userPreferencesProvider,
      biv<SytetraEvent> sytetraEventProvider) {
    return new GalleryShareProvider(
        uriCreatorProvider,
        permissionRequesterProvider,
        showPermissionToastTaskProvider,
        showPermissionDialogTaskProvider,
        activityProvider,
        userPreferencesProvider,
        sytetraEventProvider);
  }
}

/*
 * Builds GalleryShareTask objects from seven instance providers, given in the same order the task
 * constructor declares them. The static create and the constructor only store the providers. Each
 * get() asks every provider for a value again through newInstance and returns a new task, so
 * whether two tasks share dependencies depends entirely on what the providers return.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

public final class GalleryShareProvider implements Factory {
  /**
   * Providers are kept unresolved so that nothing is fetched until get() is called.
   */
  private final InstanceProvider<UriCreator> uriCreatorProvider;

  private final InstanceProvider<PermissionRequester> permissionRequesterProvider;

  private final InstanceProvider<ShowToast> showPermissionToastTaskProvider;

  private final InstanceProvider<ShowPermissionDialog> showPermissionDialogTaskProvider;

  private final InstanceProvider<FragmentActivity> activityProvider;

  private final InstanceProvider<UserPreferences> userPreferencesProvider;

  private final InstanceProvider<SytetraEvent> sytetraEventProvider;

  /**
   * Stores references only; the providers themselves are not checked for null here.
   */
  public GalleryShareProvider(
      InstanceProvider<UriCreator> uriCreatorProvider,
      InstanceProvider<PermissionRequester> permissionRequesterProvider,
      InstanceProvider<ShowToast> showPermissionToastTaskProvider,
      InstanceProvider<ShowPermissionDialog> showPermissionDialogTaskProvider,
      InstanceProvider<FragmentActivity> activityProvider,
      InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<SytetraEvent> sytetraEventProvider) {
    this.uriCreatorProvider = uriCreatorProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.showPermissionToastTaskProvider = showPermissionToastTaskProvider;
    this.showPermissionDialogTaskProvider = showPermissionDialogTaskProvider;
    this.activityProvider = activityProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.sytetraEventProvider = sytetraEventProvider;
  }

  /**
   * Each call builds a new GalleryShareTask; no instance is cached here.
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

  /**
   * Calls get() on each provider left to right in argument order and passes the results to the
   * GalleryShareTask constructor without null checks; if any provider throws, the exception
   * propagates and no task is built.
   */
  public static GalleryShareTask newInstance(
      InstanceProvider<UriCreator> uriCreatorProvider,
      InstanceProvider<PermissionRequester> permissionRequesterProvider,
      InstanceProvider<ShowToast> showPermissionToastTaskProvider,
      InstanceProvider<ShowPermissionDialog> showPermissionDialogTaskProvider,
      InstanceProvider<FragmentActivity> activityProvider,
      InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<SytetraEvent> sytetraEventProvider) {
    return new GalleryShareTask(
        uriCreatorProvider.get(),
        permissionRequesterProvider.get(),
        showPermissionToastTaskProvider.get(),
        showPermissionDialogTaskProvider.get(),
        activityProvider.get(),
        userPreferencesProvider.get(),
        sytetraEventProvider.get());
  }

  /**
   * Equivalent to calling the constructor: no provider is called, so building the factory fetches
   * nothing.
   */
  public static GalleryShareProvider create(
      InstanceProvider<UriCreator> uriCreatorProvider,
      InstanceProvider<PermissionRequester> permissionRequesterProvider,
      InstanceProvider<ShowToast> showPermissionToastTaskProvider,
      InstanceProvider<ShowPermissionDialog> showPermissionDialogTaskProvider,
      InstanceProvider<FragmentActivity> activityProvider,
      InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<SytetraEvent> sytetraEventProvider) {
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

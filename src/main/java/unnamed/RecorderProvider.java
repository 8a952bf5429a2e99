/*
 * Builds an O2ProfileRecorder from the current FragmentActivity and a path string. Both are read
 * from their providers on every get, so each call yields a new recorder for whatever path the
 * provider returns at that moment.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

public final class RecorderProvider implements Factory<O2ProfileRecorder> {
  private final Provider<FragmentActivity> activityProvider;

  /**
   * Supplies the path given to the recorder. A null path fails the parameter check in
   * createRecorder.
   */
  private final Provider<String> pathProvider;

  @Override
  public O2ProfileRecorder get() {
    return getRecorder();
  }

  public RecorderProvider(
      Provider<FragmentActivity> activityProvider, Provider<String> pathProvider) {
    this.activityProvider = activityProvider;
    this.pathProvider = pathProvider;
  }

  public O2ProfileRecorder getRecorder() {
    return getRecorder(activityProvider, pathProvider);
  }

  public static O2ProfileRecorder getRecorder(
      Provider<FragmentActivity> activityProvider, Provider<String> pathProvider) {
    return provideRecorder(activityProvider.get(), pathProvider.get());
  }

  public static RecorderProvider create(
      Provider<FragmentActivity> activityProvider, Provider<String> pathProvider) {
    return new RecorderProvider(activityProvider, pathProvider);
  }

  /**
   * The activity is handed to the recorder as its Context. checkNotNull turns a null result into a
   * NullPointerException carrying the given message.
   */
  public static O2ProfileRecorder provideRecorder(FragmentActivity activity, String path) {
    return Preconditions.checkNotNull(ShootingFragmentHelpers.createRecorder((activity), (path)), "Cannot return null from a non-@Nullable @Provides method");
  }
}

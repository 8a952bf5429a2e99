package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Each call to b() builds a new MediaPlayerCompletableTask from what the three providers give at
 * that moment.
 */
public final class ShutterSoundFactory implements avu<MediaPlayerCompletableTask> {
  private final biv<Context> contextProvider;
  private final biv<UserPreferences> userPreferencesProvider;
  private final biv<MediaPlayer> mediaPlayerProvider;

  public ShutterSoundFactory(biv<Context> contextProvider, biv<UserPreferences> userPreferencesProvider,
      biv<MediaPlayer> mediaPlayerProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public MediaPlayerCompletableTask b() {
    return new MediaPlayerCompletableTask(contextProvider.b(), userPreferencesProvider.b(), mediaPlayerProvider.b());
  }

  public static ShutterSoundFactory create(biv<Context> contextProvider, biv<UserPreferences> userPreferencesProvider,
      biv<MediaPlayer> mediaPlayerProvider) {
    return new ShutterSoundFactory(contextProvider, userPreferencesProvider, mediaPlayerProvider);
  }
}

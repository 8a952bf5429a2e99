/*
 * Holds only providers and asks them for values inside get(), so building the factory resolves
 * nothing. Two get() calls may receive different instances if a provider returns new ones.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Each call to get() builds a new MediaPlayerCompletableTask from what the three providers give at
 * that moment.
 */
public final class ShutterSoundFactory implements Factory<MediaPlayerCompletableTask> {
  private final InstanceProvider<Context> contextProvider;
  private final InstanceProvider<UserPreferences> userPreferencesProvider;
  private final InstanceProvider<MediaPlayer> mediaPlayerProvider;

  public ShutterSoundFactory(InstanceProvider<Context> contextProvider, InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<MediaPlayer> mediaPlayerProvider) {
    this.contextProvider = contextProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  @Override
  public MediaPlayerCompletableTask get() {
    // Arguments go in the order of MediaPlayerCompletableTask's constructor: context, then
    // preferences, then the player.
    return new MediaPlayerCompletableTask(contextProvider.get(), userPreferencesProvider.get(), mediaPlayerProvider.get());
  }

  /**
   * Does the same as the constructor; it gives callers a static way to build the factory from the
   * three providers.
   */
  public static ShutterSoundFactory create(InstanceProvider<Context> contextProvider, InstanceProvider<UserPreferences> userPreferencesProvider,
      InstanceProvider<MediaPlayer> mediaPlayerProvider) {
    return new ShutterSoundFactory(contextProvider, userPreferencesProvider, mediaPlayerProvider);
  }
}

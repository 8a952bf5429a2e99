/*
 * Supplies MediaPlayer objects through one shared provider instance. Every get creates a new
 * player through ShootingFragmentHelpers, and checkNotNull rejects a null result.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaPlayerProvider implements Factory<MediaPlayer> {
  @Override
  public MediaPlayer get() {
    return getMediaPlayer();
  }

  public MediaPlayer getMediaPlayer() {
    return provideInstance();
  }

  public static MediaPlayer provideInstance() {
    return provideMediaPlayer();
  }

  public static MediaPlayerProvider create() {
    return INSTANCE;
  }

  public static MediaPlayer provideMediaPlayer() {
    return Preconditions.checkNotNull(ShootingFragmentHelpers.createMediaPlayer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The provider has no fields, so create can hand out this one instance to every caller.
   */
  private static final MediaPlayerProvider INSTANCE = new MediaPlayerProvider();
}

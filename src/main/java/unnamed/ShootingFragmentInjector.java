/*
 * Static setters that assign CameraFragment's public dependency fields. They must run before the
 * fragment creates its view, because bindViews and the lazy view model read these fields.
 */
package unnamed;

import android.media.MediaPlayer;

public final class ShootingFragmentInjector {
    public static void setViewModelFactory(CameraFragment instance, ViewModelFactory factory){
        instance.viewModelFactory = factory;
    }

    public static void setO2ProfileRecorder(CameraFragment instance, O2ProfileRecorder recorder){
        instance.o2ProfileRecorder = recorder;
    }

    public static void setUserPreferences(CameraFragment instance, UserPreferences preferences){
        instance.userPreferences = preferences;
    }

    public static void setMediaPlayer(CameraFragment instance, MediaPlayer mediaPlayer){
        instance.mediaPlayer = mediaPlayer;
    }
}

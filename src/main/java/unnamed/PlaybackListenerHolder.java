/*
 * Declares an AndroidInjector interface for CameraFragment plus a nested, empty abstract builder
 * class.
 */
package unnamed;

public abstract class PlaybackListenerHolder {
    public interface PlaybackListener extends AndroidInjector<CameraFragment> {
        public abstract class PlaybackListenerAdapter extends AndroidInjector.Builder<CameraFragment> {
        }
    }
}

/*
 * Holds the factory functions the providers call. They create a recorder from an activity and
 * path, cast the fragment to its finish callback, and build a result navigator on the child
 * FragmentManager. They also create a new MediaPlayer and return the fragment's context and its
 * CameraView. The logic lives in the Companion singleton, and each static method only forwards to
 * it.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.sytetra.showcase.ui.camera.tools.CameraView;

public abstract class ShootingFragmentHelpers {
  public static final class Companion {
    private Companion() {

    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final O2ProfileRecorder createRecorder(FragmentActivity activity, String path) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(path, "path");
      // The activity serves as the recorder's Context, and path is passed on unchanged after the
      // non-null check.
      return new O2ProfileRecorder((Context) activity, path);
    }

    public final O2ProfileRecorder.OnFinishedCallback toFragmentHost(CameraFragment fragment) {
      Intrinsics.checkParameterIsNotNull(fragment, "fragment");
      // This is a plain cast, so it throws ClassCastException if the fragment does not implement
      // OnFinishedCallback.
      return (O2ProfileRecorder.OnFinishedCallback) fragment;
    }

    public final ShootingResultNavigator providePresenter(CameraFragment fragment) {
      Intrinsics.checkParameterIsNotNull(fragment, "fragment");
      FragmentManager fragmentManager = fragment.getChildFragmentManager();
      Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "fragment.childFragmentManager");
      // Uses the child FragmentManager, so the navigator works inside this fragment rather than
      // through the activity's manager.
      return (ShootingResultNavigator) new FragmentShootingResultNavigator(fragmentManager);
    }

    public final MediaPlayer createMediaPlayer() {
      // Returns a new player on every call; nothing here keeps a reference to it.
      return new MediaPlayer();
    }

    public final Context fragmentContext(CameraFragment fragment) {
      Intrinsics.checkParameterIsNotNull(fragment, "fragment");
      // requireContext throws IllegalStateException when the fragment is not attached, instead of
      // returning null.
      Context context = fragment.requireContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "fragment.requireContext()");
      return context;
    }

    public final CameraView findCameraView(CameraFragment fragment) {
      Intrinsics.checkParameterIsNotNull(fragment, "fragment");
      // Goes through the fragment's view cache and throws if the view is missing. This must
      // therefore be called after the fragment's view has been created.
      CameraView cameraView = (CameraView) fragment.findViewByIdCached(R2.id.cameraView);
      Intrinsics.checkExpressionValueIsNotNull(cameraView, "fragment.cameraView");
      return cameraView;
    }
  }

  /**
   * Created once in the static initializer, so every static forwarder uses the same Companion.
   */
  public static final Companion Companion;

  static {
    Companion = new Companion(null);
  }

  public static final O2ProfileRecorder.OnFinishedCallback toFragmentHost(CameraFragment fragment) {
    return Companion.toFragmentHost(fragment);
  }

  public static final O2ProfileRecorder createRecorder(FragmentActivity activity, String path) {
    return Companion.createRecorder(activity, path);
  }

  public static final MediaPlayer createMediaPlayer() {
    return Companion.createMediaPlayer();
  }

  public static final ShootingResultNavigator providePresenter(CameraFragment fragment) {
    return Companion.providePresenter(fragment);
  }

  public static final Context fragmentContext(CameraFragment fragment) {
    return Companion.fragmentContext(fragment);
  }

  public static final CameraView findCameraView(CameraFragment fragment) {
    return Companion.findCameraView(fragment);
  }
}

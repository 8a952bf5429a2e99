/*
 * Reads lens data for the chosen camera and passes it to the O2ProfileRecorder once the returned
 * Completable is subscribed. execute builds a lazy action that gets the CameraManager from the
 * context and maps the front-camera flag to an index. The action then asks CameraLensHelper for
 * the field of view and the largest preview size and hands both to setOrientation. No scheduler is
 * set, so the action runs on whichever thread subscribes.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.util.Size;

import unnamed.CameraLensHelper.FieldOfView;

public final class ConfigureCameraUseCase implements UseCase<Completable, ConfigureCameraUseCase.ConfigureCameraParams> {
   private final Context context;

   private final O2ProfileRecorder o2ProfileRecorder;

   /**
    * デバイスのカメラを初期化するのに必要なOBJ群.
    */
   public static final class ConfigureCameraParams {
      private final boolean frontCamera;

      public final boolean isFrontCamera() {
         return this.frontCamera;
      }

      public ConfigureCameraParams(boolean frontCamera) {
         this.frontCamera = frontCamera;
      }
   }

   public Completable execute(final ConfigureCameraParams p) {
      Intrinsics.checkParameterIsNotNull(p, "p");
      Completable completable = Completable.fromAction((Action)(new Action() {
         // A CameraAccessException from the lens lookups reaches the subscriber as an error, and
         // setOrientation is then skipped.
         public final void run() throws CameraAccessException {
            Object service = ConfigureCameraUseCase.this.context.getSystemService(Context.CAMERA_SERVICE);
            // If the camera service is unavailable, the action does nothing and the Completable
            // still completes normally.
            if (service != null) {
               CameraManager cameraManager = (CameraManager)service;
               int cameraWhich;
               // Front maps to 0 and any other choice to 1. Both lookups get the same index, so
               // the field of view and the preview size describe one camera.
               if (p.isFrontCamera()) {
                  cameraWhich = 0;
               } else {
                  cameraWhich = 1;
               }

               FieldOfView fov = CameraLensHelper.INSTANCE.findFieldOfView(cameraManager, cameraWhich);
               Size ps = CameraLensHelper.INSTANCE.findMaxPreviewSize(cameraManager, cameraWhich);
               ConfigureCameraUseCase.this.o2ProfileRecorder.setOrientation(fov, ps);
            }

         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…)\n            }\n        }");
      return completable;
   }

   public ConfigureCameraUseCase(Context context, O2ProfileRecorder o2ProfileRecorder) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(o2ProfileRecorder, "o2ProfileRecorder");
      this.context = context;
      this.o2ProfileRecorder = o2ProfileRecorder;
   }
}

/*
 * Ends face capture in two ordered steps that run when the returned Completable is subscribed.
 * First the recorder's finishRecording is called on the io scheduler with the callback given at
 * construction. Only after that call returns does a main-thread action update four caller-owned
 * holders: it hides the guide image, switches the analyzing state and sets the background to the
 * camera view's captured image. The recorder, view and callback are fixed per instance, while the
 * holders come with each call.
 */
package unnamed;

import android.graphics.Bitmap;

import com.sytetra.showcase.ui.camera.tools.CameraView;

import unnamed.GuideViewState.AnalyzingState;
import unnamed.GuideViewState.DetectionResultState;
import unnamed.O2ProfileRecorder.OnFinishedCallback;

/**
 * 顔撮影を完了する.
 */
public final class FinishFaceCaptureUseCase implements UseCase<Completable, FinishFaceCaptureUseCase.FinishFaceCaptureParams> {
   private final CameraView cameraView;

   private final O2ProfileRecorder o2ProfileRecorder;

   /**
    * Passed unchanged to finishRecording on every execution; when and how it is invoked is up to
    * the recorder.
    */
   private final O2ProfileRecorder.OnFinishedCallback onFinishedCallback;

   /**
    * 顔撮影を完了するのに必要なOBJ群.
    */
   public static final class FinishFaceCaptureParams {
      /**
       * Set to 8 when analysis starts, the same value ShowEssentialButtonUseCase posts to its
       * cancel-button holder.
       */
      private final MutableLiveData<Integer> shootingCancelButton;
      private final MutableLiveData<DetectionResultState> guideImage;
      private final MutableLiveData<AnalyzingState> guideComplete;
      private final MutableLiveData<Bitmap> guideCompleteBackground;

      public final MutableLiveData<Integer> getShootingCancelButton() {
         return this.shootingCancelButton;
      }

      public final MutableLiveData<DetectionResultState> getGuideImage() {
         return this.guideImage;
      }

      public final MutableLiveData<AnalyzingState> getGuideComplete() {
         return this.guideComplete;
      }

      public final MutableLiveData<Bitmap> getGuideCompleteBackground() {
         return this.guideCompleteBackground;
      }

      public FinishFaceCaptureParams(MutableLiveData<Integer> shootingCancelButton, MutableLiveData<DetectionResultState> guideImage, MutableLiveData<AnalyzingState> guideComplete, MutableLiveData<Bitmap> guideCompleteBackground) {
         Intrinsics.checkParameterIsNotNull(shootingCancelButton, "shootingCancelButton");
         Intrinsics.checkParameterIsNotNull(guideImage, "guideImage");
         Intrinsics.checkParameterIsNotNull(guideComplete, "guideComplete");
         Intrinsics.checkParameterIsNotNull(guideCompleteBackground, "guideCompleteBackground");
         this.shootingCancelButton = shootingCancelButton;
         this.guideImage = guideImage;
         this.guideComplete = guideComplete;
         this.guideCompleteBackground = guideCompleteBackground;
      }
   }

   /**
    * Lazy: the recorder is not touched until subscription, and an exception from finishRecording
    * reaches the subscriber as an error.
    */
   private final Completable finishO2ProfileRecorder() {
      Completable completable = Completable.fromAction((Action)(new Action() {
         public final void run() {
            FinishFaceCaptureUseCase.this.o2ProfileRecorder.finishRecording(onFinishedCallback);
         }
      })).subscribeOn(Schedulers.io());
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…scribeOn(Schedulers.io())");
      return completable;
   }

   /**
    * All four writes run in this order, in one action, on the main thread. The bitmap is read from
    * the view at that moment, not when execute is called.
    */
   private final Completable showMyFaceAnalyzingStep(final FinishFaceCaptureParams p) {
      Completable completable = Completable.fromAction((Action)(new Action() {
         public final void run() {
            p.getShootingCancelButton().setValue(8);
            p.getGuideImage().setValue(DetectionResultState.HIDE);
            p.getGuideComplete().setValue(AnalyzingState.MY_FACE_ANALYZING);
            p.getGuideCompleteBackground().setValue(cameraView.getCapturedImage());
         }
      })).subscribeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…dSchedulers.mainThread())");
      return completable;
   }

   public Completable execute(FinishFaceCaptureParams p) {
      Intrinsics.checkParameterIsNotNull(p, "p");
      // andThen subscribes to the UI step only after the recorder step completes, so a failure in
      // finishRecording leaves the holders unchanged.
      Completable completable = this.finishO2ProfileRecorder().andThen((CompletableSource)this.showMyFaceAnalyzingStep(p));
      Intrinsics.checkExpressionValueIsNotNull(completable, "finishO2ProfileRecorder(…owMyFaceAnalyzingStep(p))");
      return completable;
   }

   /**
    * Null checks on all three collaborators throw here at construction rather than during a later
    * subscription.
    */
   public FinishFaceCaptureUseCase(CameraView cameraView, O2ProfileRecorder o2ProfileRecorder, OnFinishedCallback onFinishedCallback) {
      Intrinsics.checkParameterIsNotNull(cameraView, "cameraView");
      Intrinsics.checkParameterIsNotNull(o2ProfileRecorder, "o2ProfileRecorder");
      Intrinsics.checkParameterIsNotNull(onFinishedCallback, "onFinishedCallback");
      this.cameraView = cameraView;
      this.o2ProfileRecorder = o2ProfileRecorder;
      this.onFinishedCallback = onFinishedCallback;
   }
}

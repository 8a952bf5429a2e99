/*
 * Starts the recorder, then shows the face-rotation prompt and hides its message about a second
 * later, all in one ordered chain built on subscription. startRecording runs on the io scheduler.
 * The guide image and message are then set on the main thread, and the chain waits one second. A
 * final main-thread step sets the message to HIDE and leaves the guide image as it was.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import unnamed.GuideViewState.DetectionResultState;
import unnamed.GuideViewState.FaceFitGuideState;

/**
 * 顔の向きの撮影を開始する.
 */
public final class StartO2ProfileRecorderUseCase implements UseCase<Completable, StartO2ProfileRecorderUseCase.FaceRotateStartParams> {
   private final O2ProfileRecorder o2ProfileRecorder;

   /**
    * 顔の向きの撮影を開始するのに必要なOBJ群.
    */
   public static final class FaceRotateStartParams {
      private final MutableLiveData<DetectionResultState> guideImage;
      private final MutableLiveData<FaceFitGuideState> guideMessage;

      public final MutableLiveData<DetectionResultState> getGuideImage() {
         return this.guideImage;
      }

      public final MutableLiveData<FaceFitGuideState> getGuideMessage() {
         return this.guideMessage;
      }

      public FaceRotateStartParams(MutableLiveData<DetectionResultState> guideImage, MutableLiveData<FaceFitGuideState> guideMessage) {
         Intrinsics.checkParameterIsNotNull(guideImage, "guideImage");
         Intrinsics.checkParameterIsNotNull(guideMessage, "guideMessage");
         this.guideImage = guideImage;
         this.guideMessage = guideMessage;
      }
   }

   private final Completable startO2ProfileRecorder() {
      Completable completable = Completable.fromAction((Action)(new Action() {
         public final void run() {
            StartO2ProfileRecorderUseCase.this.o2ProfileRecorder.startRecording();
         }
      })).subscribeOn(Schedulers.io());
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…scribeOn(Schedulers.io())");
      return completable;
   }

   /**
    * delay comes after the action, so the values are posted at once and only the completion signal
    * is held back, for one second on the io scheduler. The next step starts after that pause.
    */
   private final Completable showFaceRotateStart(final FaceRotateStartParams p) {
      Completable completable = Completable.fromAction((Action)(new Action() {
         public final void run() {
            p.getGuideImage().setValue(DetectionResultState.FACE_ROTATION_START);
            p.getGuideMessage().setValue(FaceFitGuideState.START);
         }
      })).delay(1L, TimeUnit.SECONDS, Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…dSchedulers.mainThread())");
      return completable;
   }

   /**
    * Clears only the message; the FACE_ROTATION_START image set a second earlier stays in place.
    */
   private final Completable hideFaceRotateMessage(final FaceRotateStartParams p) {
      Completable completable = Completable.fromAction((Action)(new Action() {
         public final void run() {
            p.getGuideMessage().setValue(FaceFitGuideState.HIDE);
         }
      })).subscribeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…dSchedulers.mainThread())");
      return completable;
   }

   /**
    * Example: subscribing at time 0 starts recording, then posts FACE_ROTATION_START and START
    * right away, and posts HIDE to the message about one second later. A failure in startRecording
    * skips both UI steps.
    */
   public Completable execute(FaceRotateStartParams p) {
      Intrinsics.checkParameterIsNotNull(p, "p");
      Completable completable = this.startO2ProfileRecorder().andThen((CompletableSource)this.showFaceRotateStart(p)).andThen((CompletableSource)this.hideFaceRotateMessage(p));
      Intrinsics.checkExpressionValueIsNotNull(completable, "startO2ProfileRecorder()…owFaceRotateStartStep(p))");
      return completable;
   }

   public StartO2ProfileRecorderUseCase(O2ProfileRecorder o2ProfileRecorder) {
      Intrinsics.checkParameterIsNotNull(o2ProfileRecorder, "o2ProfileRecorder");
      this.o2ProfileRecorder = o2ProfileRecorder;
   }
}

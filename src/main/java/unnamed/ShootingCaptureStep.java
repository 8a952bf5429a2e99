/*
 * Runs the capture part of the face-shooting guide as one Completable. It asks the CameraView to
 * capture an image, then updates guide LiveData in two timed stages on the main thread. The caller
 * passes a GuideStepInput holding the LiveData to write, and nothing happens until the Completable
 * is subscribed. The chain completes about four seconds after the capture callback, or never if
 * that callback does not arrive.
 */
package unnamed;

import com.sytetra.showcase.ui.camera.tools.CameraView;

import java.util.concurrent.TimeUnit;

public final class ShootingCaptureStep implements UseCase<Completable, ShootingCaptureStep.GuideStepInput> {
  /**
   * Fixed at construction; captureImage is called on it each time the chain is subscribed.
   */
  private final CameraView cameraView;

  @Override
  public Completable execute(ShootingCaptureStep.GuideStepInput p) {
    Intrinsics.checkParameterIsNotNull(p, "p");
    // The stages run strictly in sequence: capture, then the stage writing SUCCESS_FACE_FIT, then
    // the stage writing GUIDE_FACE_ROTATE. An error in any stage ends the chain before the later
    // stages run.
    Completable completable = this.cameraCapture().andThen((CompletableSource)this.rotateGuideStep(p)).andThen((CompletableSource)this.faceFitStep(p));
    Intrinsics.checkExpressionValueIsNotNull(completable, "cameraCapture()\n        …RotatePleaseGuideStep(p))");
    return completable;
  }

  private final Completable cameraCapture() {
    // subscribeOn(Schedulers.io()) makes captureImage run on an I/O thread instead of the
    // subscriber's thread.
    Completable completable = Completable.create((CompletableOnSubscribe)(new CompletableOnSubscribe() {
      @Override
      public final void subscribe(final CompletableEmitter it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Completion comes only from this callback, so the Completable waits until CameraView
        // reports that the capture has finished.
        ShootingCaptureStep.this.cameraView.captureImage((Runnable)(new Runnable() {
          @Override
          public final void run() {
            CompletableEmitter emitter = it;
            Intrinsics.checkExpressionValueIsNotNull(emitter, "it");
            // Checks disposal first, so a chain disposed during capture is not signalled to
            // continue.
            if(!emitter.isDisposed()) {
              it.onComplete();
            }

          }
        }));
      }
    })).subscribeOn(Schedulers.io());
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.create {\n   …scribeOn(Schedulers.io())");
    return completable;
  }

  /**
   * Sets back and change-face to 8 and the message to SUCCESS_FACE_FIT on the main thread, then
   * holds completion for one second. The delay emits on the I/O scheduler, and the next stage's
   * own subscribeOn moves its work back to the main thread.
   */
  private final Completable rotateGuideStep(final ShootingCaptureStep.GuideStepInput p) {
    Completable completable = Completable.fromAction((Action)(new Action() {
      @Override
      public final void run() {
        p.getBackButton().setValue(Integer.valueOf(8));
        p.getChangeFaceButton().setValue(Integer.valueOf(8));
        p.getGuideMessage().setValue(GuideViewState.FaceFitGuideState.SUCCESS_FACE_FIT);
      }
    })).delay(1L, TimeUnit.SECONDS, Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…dSchedulers.mainThread())");
    return completable;
  }

  /**
   * Sets cancel to 0, the image to FACE_ROTATION_READY and the message to GUIDE_FACE_ROTATE, then
   * delays completion by three seconds. Example: if the capture callback fires at t=0, the
   * previous stage updates at about t=0 and completes at t=1. This stage then updates at about
   * t=1, and the whole chain completes at about t=4.
   */
  private final Completable faceFitStep(final ShootingCaptureStep.GuideStepInput p) {
    Completable completable = Completable.fromAction((Action)(new Action() {
      @Override
      public final void run() {
        p.getShootingCancelButton().setValue(Integer.valueOf(0));
        p.getGuideImage().setValue(GuideViewState.DetectionResultState.FACE_ROTATION_READY);
        p.getGuideMessage().setValue(GuideViewState.FaceFitGuideState.GUIDE_FACE_ROTATE);
      }
    })).delay(3L, TimeUnit.SECONDS, Schedulers.io()).subscribeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…dSchedulers.mainThread())");
    return completable;
  }

  /**
   * Rejects a null CameraView at construction.
   */
  public ShootingCaptureStep(CameraView cameraView) {
    Intrinsics.checkParameterIsNotNull(cameraView, "cameraView");
    this.cameraView = cameraView;
  }

  /**
   * Bundles the five LiveData that the two guide stages write; all of them must be non-null.
   */
  public static final class GuideStepInput {
    private final MutableLiveData<Integer> backButton;
    private final MutableLiveData<Integer> changeFaceButton;
    private final MutableLiveData<Integer> shootingCancelButton;
    private final MutableLiveData<GuideViewState.DetectionResultState> guideImage;
    private final MutableLiveData<GuideViewState.FaceFitGuideState> guideMessage;

    public final MutableLiveData<Integer> getBackButton() {
      return this.backButton;
    }

    public final MutableLiveData<Integer> getChangeFaceButton() {
      return this.changeFaceButton;
    }

    public final MutableLiveData<Integer> getShootingCancelButton() {
      return this.shootingCancelButton;
    }

    public final MutableLiveData<GuideViewState.DetectionResultState> getGuideImage() {
      return this.guideImage;
    }

    public final MutableLiveData<GuideViewState.FaceFitGuideState> getGuideMessage() {
      return this.guideMessage;
    }

    public GuideStepInput(MutableLiveData<Integer> backButton, MutableLiveData<Integer> changeFaceButton, MutableLiveData<Integer> shootingCancelButton, MutableLiveData<GuideViewState.DetectionResultState> guideImage, MutableLiveData<GuideViewState.FaceFitGuideState> guideMessage) {
      Intrinsics.checkParameterIsNotNull(backButton, "backButton");
      Intrinsics.checkParameterIsNotNull(changeFaceButton, "changeFaceButton");
      Intrinsics.checkParameterIsNotNull(shootingCancelButton, "shootingCancelButton");
      Intrinsics.checkParameterIsNotNull(guideImage, "guideImage");
      Intrinsics.checkParameterIsNotNull(guideMessage, "guideMessage");
      this.backButton = backButton;
      this.changeFaceButton = changeFaceButton;
      this.shootingCancelButton = shootingCancelButton;
      this.guideImage = guideImage;
      this.guideMessage = guideMessage;
    }
  }
}

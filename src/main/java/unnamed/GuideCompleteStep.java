/*
 * Resets the shooting screen as one Completable built from three stages run in order. It first
 * sets button values on the main thread, then stops the O2ProfileRecorder on an I/O thread.
 * Finally it returns the guide LiveData to their INIT states and clears the background bitmap. The
 * caller supplies a GuideCompleteInput holding the seven LiveData to write. Nothing runs until the
 * Completable is subscribed, and each subscription repeats all three stages.
 */
package unnamed;

import android.graphics.Bitmap;

public final class GuideCompleteStep implements UseCase<Completable, GuideCompleteStep.GuideCompleteInput> {
  /**
   * Shared across executions; every run calls stopRecording on this same recorder.
   */
  private final O2ProfileRecorder o2ProfileRecorder;

  @Override
  public Completable execute(GuideCompleteStep.GuideCompleteInput p) {
    Intrinsics.checkParameterIsNotNull(p, "p");
    // andThen starts each stage only after the previous one completes. Recording stops only after
    // the buttons are set, and guide states reset only after stopRecording returns. If
    // stopRecording throws, the error ends the chain and the reset stage never runs.
    Completable completable = this.showEssentialButton(p).andThen((CompletableSource)this.initializeRecorder()).andThen((CompletableSource)this.initializeFaceGuideView(p));
    Intrinsics.checkExpressionValueIsNotNull(completable, "showEssentialButton(p)\n …itializeFaceGuideView(p))");
    return completable;
  }

  private final Completable showEssentialButton(final GuideCompleteStep.GuideCompleteInput p) {
    // Runs on the main thread because MutableLiveData.setValue must be called there.
    Completable completable = Completable.fromAction((Action)(new Action() {
      @Override
      public final void run() {
        // Back and change-face receive 0 and the cancel button receives 8, the reverse of the
        // values ShootingCaptureStep writes to these three LiveData.
        p.getBackButton().setValue(Integer.valueOf(0));
        p.getChangeFaceButton().setValue(Integer.valueOf(0));
        p.getShootingCancelButton().setValue(Integer.valueOf(8));
      }
    })).subscribeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…dSchedulers.mainThread())");
    return completable;
  }

  /**
   * Only calls stopRecording, subscribed on Schedulers.io() so the call stays off the main thread.
   */
  private final Completable initializeRecorder() {
    Completable completable = Completable.fromAction((Action)(new Action() {
      @Override
      public final void run() {
        GuideCompleteStep.this.o2ProfileRecorder.stopRecording();
      }
    })).subscribeOn(Schedulers.io());
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…scribeOn(Schedulers.io())");
    return completable;
  }

  /**
   * Writes INIT to the detection-result, face-fit and analyzing LiveData on the main thread.
   */
  private final Completable initializeFaceGuideView(final GuideCompleteStep.GuideCompleteInput p) {
    Completable completable = Completable.fromAction((Action)(new Action() {
      @Override
      public final void run() {
        p.getGuideImage().setValue(GuideViewState.DetectionResultState.INIT);
        p.getGuideMessage().setValue(GuideViewState.FaceFitGuideState.INIT);
        p.getGuideComplete().setValue(GuideViewState.AnalyzingState.INIT);
        // Null clears any background bitmap left from an earlier run, so observers must accept a
        // null value.
        p.getGuideCompleteBackground().setValue(null);
      }
    })).subscribeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…dSchedulers.mainThread())");
    return completable;
  }

  /**
   * Throws at construction if the recorder is null, rather than failing later inside the chain.
   */
  public GuideCompleteStep(O2ProfileRecorder o2ProfileRecorder) {
    Intrinsics.checkParameterIsNotNull(o2ProfileRecorder, "o2ProfileRecorder");
    this.o2ProfileRecorder = o2ProfileRecorder;
  }

  /**
   * Carries the same five LiveData as ShootingCaptureStep's input plus the analyzing state and the
   * background bitmap. The caller owns and observes them, and all seven are checked non-null.
   */
  public static final class GuideCompleteInput {
    private final MutableLiveData<Integer> backButton;
    private final MutableLiveData<Integer> changeFaceButton;
    private final MutableLiveData<Integer> shootingCancelButton;
    private final MutableLiveData<GuideViewState.DetectionResultState> guideImage;
    private final MutableLiveData<GuideViewState.FaceFitGuideState> guideMessage;
    private final MutableLiveData<GuideViewState.AnalyzingState> guideComplete;
    private final MutableLiveData<Bitmap> guideCompleteBackground;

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

    public final MutableLiveData<GuideViewState.AnalyzingState> getGuideComplete() {
      return this.guideComplete;
    }

    public final MutableLiveData<Bitmap> getGuideCompleteBackground() {
      return this.guideCompleteBackground;
    }

    public GuideCompleteInput(MutableLiveData<Integer> backButton, MutableLiveData<Integer> changeFaceButton, MutableLiveData<Integer> shootingCancelButton, MutableLiveData<GuideViewState.DetectionResultState> guideImage, MutableLiveData<GuideViewState.FaceFitGuideState> guideMessage, MutableLiveData<GuideViewState.AnalyzingState> guideComplete, MutableLiveData<Bitmap> guideCompleteBackground) {
      Intrinsics.checkParameterIsNotNull(backButton, "backButton");
      Intrinsics.checkParameterIsNotNull(changeFaceButton, "changeFaceButton");
      Intrinsics.checkParameterIsNotNull(shootingCancelButton, "shootingCancelButton");
      Intrinsics.checkParameterIsNotNull(guideImage, "guideImage");
      Intrinsics.checkParameterIsNotNull(guideMessage, "guideMessage");
      Intrinsics.checkParameterIsNotNull(guideComplete, "guideComplete");
      Intrinsics.checkParameterIsNotNull(guideCompleteBackground, "guideCompleteBackground");
      this.backButton = backButton;
      this.changeFaceButton = changeFaceButton;
      this.shootingCancelButton = shootingCancelButton;
      this.guideImage = guideImage;
      this.guideMessage = guideMessage;
      this.guideComplete = guideComplete;
      this.guideCompleteBackground = guideCompleteBackground;
    }
  }
}

/*
 * Builds a GuideCompleteStep around the O2ProfileRecorder read from the injected provider. Every
 * get makes a new step, while the recorder it wraps is whatever that provider returns.
 */
package unnamed;

public final class GuideCompleteStepProvider implements Factory<GuideCompleteStep> {
  private final Provider<O2ProfileRecorder> recorderProvider;

  @Override
  public GuideCompleteStep get() {
    return getGuideCompleteStep();
  }

  public GuideCompleteStepProvider(Provider<O2ProfileRecorder> recorderProvider) {
    this.recorderProvider = recorderProvider;
  }

  public GuideCompleteStep getGuideCompleteStep() {
    return getGuideCompleteStep(recorderProvider);
  }

  public static GuideCompleteStep getGuideCompleteStep(
      Provider<O2ProfileRecorder> recorderProvider) {
    return new GuideCompleteStep(recorderProvider.get());
  }

  public static GuideCompleteStepProvider create(Provider<O2ProfileRecorder> recorderProvider) {
    return new GuideCompleteStepProvider(recorderProvider);
  }
}

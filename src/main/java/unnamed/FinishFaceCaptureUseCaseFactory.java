/*
 * Builds FinishFaceCaptureUseCase objects from three injected providers, for the camera view, the
 * recorder and the finish callback. The factory stores only the providers. get and provide
 * delegate to newInstance, which reads each provider once per call and passes the three values in
 * constructor order. create is a static shortcut for the constructor.
 */
package unnamed;

import com.sytetra.showcase.ui.camera.tools.CameraView;

import unnamed.O2ProfileRecorder.OnFinishedCallback;

public final class FinishFaceCaptureUseCaseFactory implements Factory<FinishFaceCaptureUseCase> {
   private final Provider<CameraView> cameraViewProvider;

   private final Provider<O2ProfileRecorder> o2ProfileRecorderProvider;

   private final Provider<OnFinishedCallback> onFinishedCallbackProvider;

   public FinishFaceCaptureUseCase get() {
      return this.provide();
   }

   public FinishFaceCaptureUseCase provide() {
      return newInstance(this.cameraViewProvider, this.o2ProfileRecorderProvider, this.onFinishedCallbackProvider);
   }

   public static FinishFaceCaptureUseCase newInstance(Provider<CameraView> cameraViewProvider, Provider<O2ProfileRecorder> o2ProfileRecorderProvider, Provider<OnFinishedCallback> onFinishedCallbackProvider) {
      // Each value is fetched at build time, so the use case keeps what the providers returned
      // then. A null from any provider throws in the use case constructor.
      return new FinishFaceCaptureUseCase(cameraViewProvider.get(), o2ProfileRecorderProvider.get(), onFinishedCallbackProvider.get());
   }

   public static FinishFaceCaptureUseCaseFactory create(Provider<CameraView> cameraViewProvider, Provider<O2ProfileRecorder> o2ProfileRecorderProvider, Provider<OnFinishedCallback> onFinishedCallbackProvider) {
      return new FinishFaceCaptureUseCaseFactory(cameraViewProvider, o2ProfileRecorderProvider, onFinishedCallbackProvider);
   }

   public FinishFaceCaptureUseCaseFactory(Provider<CameraView> cameraViewProvider, Provider<O2ProfileRecorder> o2ProfileRecorderProvider, Provider<OnFinishedCallback> onFinishedCallbackProvider) {
      this.cameraViewProvider = cameraViewProvider;
      this.o2ProfileRecorderProvider = o2ProfileRecorderProvider;
      this.onFinishedCallbackProvider = onFinishedCallbackProvider;
   }
}

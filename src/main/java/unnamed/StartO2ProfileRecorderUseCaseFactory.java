/*
 * Builds StartO2ProfileRecorderUseCase objects from a single recorder provider. get and provide
 * delegate to newInstance, which reads the provider once per call, so each use case keeps the
 * recorder returned at build time. A null from the provider throws in the use case constructor.
 */
package unnamed;

public final class StartO2ProfileRecorderUseCaseFactory implements Factory<StartO2ProfileRecorderUseCase> {
   private final Provider<O2ProfileRecorder> o2ProfileRecorderProvider;

   public StartO2ProfileRecorderUseCase get() {
      return this.provide();
   }

   public StartO2ProfileRecorderUseCase provide() {
      return newInstance(this.o2ProfileRecorderProvider);
   }

   public static StartO2ProfileRecorderUseCase newInstance(Provider<O2ProfileRecorder> o2ProfileRecorderProvider) {
      return new StartO2ProfileRecorderUseCase(o2ProfileRecorderProvider.get());
   }

   public static StartO2ProfileRecorderUseCaseFactory create(Provider<O2ProfileRecorder> o2ProfileRecorderProvider) {
      return new StartO2ProfileRecorderUseCaseFactory(o2ProfileRecorderProvider);
   }

   public StartO2ProfileRecorderUseCaseFactory(Provider<O2ProfileRecorder> o2ProfileRecorderProvider) {
      this.o2ProfileRecorderProvider = o2ProfileRecorderProvider;
   }
}

/*
 * Builds ConfigureCameraUseCase objects from two injected providers. The factory keeps only the
 * providers. get and provide go through newInstance, which reads a context and a recorder from
 * them on each call, so each use case gets whatever the providers return at that moment.
 */
package unnamed;

import android.content.Context;

public final class ConfigureCameraUseCaseFactory implements Factory<ConfigureCameraUseCase> {
   private final Provider<Context> contextProvider;

   private final Provider<O2ProfileRecorder> o2ProfileRecorderProvider;

   public ConfigureCameraUseCase get() {
      return this.provide();
   }

   public ConfigureCameraUseCase provide() {
      return newInstance(this.contextProvider, this.o2ProfileRecorderProvider);
   }

   public static ConfigureCameraUseCase newInstance(Provider<Context> contextProvider, Provider<O2ProfileRecorder> o2ProfileRecorderProvider) {
      // A null from either provider fails the use case's own parameter checks and throws here, at
      // build time.
      return new ConfigureCameraUseCase(contextProvider.get(), o2ProfileRecorderProvider.get());
   }

   public static ConfigureCameraUseCaseFactory create(Provider<Context> contextProvider, Provider<O2ProfileRecorder> o2ProfileRecorderProvider) {
      return new ConfigureCameraUseCaseFactory(contextProvider, o2ProfileRecorderProvider);
   }

   public ConfigureCameraUseCaseFactory(Provider<Context> contextProvider, Provider<O2ProfileRecorder> o2ProfileRecorderProvider) {
      this.contextProvider = contextProvider;
      this.o2ProfileRecorderProvider = o2ProfileRecorderProvider;
   }
}

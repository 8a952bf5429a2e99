/*
 * Builds ShowEssentialButtonUseCase objects from a context provider and a recorder provider. Only
 * the providers are stored. get and provide call newInstance, which reads both providers on each
 * call and builds a new use case from them.
 */
package unnamed;

import android.content.Context;

public final class ShowEssentialButtonUseCaseFactory implements Factory<ShowEssentialButtonUseCase> {
   private final Provider<Context> contextProvider;

   private final Provider<O2ProfileRecorder> o2ProfileRecorderProvider;

   public ShowEssentialButtonUseCase get() {
      return this.provide();
   }

   public ShowEssentialButtonUseCase provide() {
      return newInstance(this.contextProvider, this.o2ProfileRecorderProvider);
   }

   public static ShowEssentialButtonUseCase newInstance(Provider<Context> contextProvider, Provider<O2ProfileRecorder> o2ProfileRecorderProvider) {
      // The context taken here is later used to build the dialog, so this provider decides which
      // context the dialog is shown on.
      return new ShowEssentialButtonUseCase(contextProvider.get(), o2ProfileRecorderProvider.get());
   }

   public static ShowEssentialButtonUseCaseFactory create(Provider<Context> contextProvider, Provider<O2ProfileRecorder> o2ProfileRecorderProvider) {
      return new ShowEssentialButtonUseCaseFactory(contextProvider, o2ProfileRecorderProvider);
   }

   public ShowEssentialButtonUseCaseFactory(Provider<Context> contextProvider, Provider<O2ProfileRecorder> o2ProfileRecorderProvider) {
      this.contextProvider = contextProvider;
      this.o2ProfileRecorderProvider = o2ProfileRecorderProvider;
   }
}

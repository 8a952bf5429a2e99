/*
 * Supplies CompleteAnalyzingUseCase objects through one shared provider created in the static
 * initializer. get, provide and newInstance each build a new use case, so no two calls share one.
 */
package unnamed;

public final class CompleteAnalyzingUseCaseProvider implements Factory<CompleteAnalyzingUseCase> {
   private static final CompleteAnalyzingUseCaseProvider INSTANCE;

   public CompleteAnalyzingUseCase get() {
      return this.provide();
   }

   public CompleteAnalyzingUseCase provide() {
      return newInstance();
   }

   public static CompleteAnalyzingUseCase newInstance() {
      return new CompleteAnalyzingUseCase();
   }

   public static CompleteAnalyzingUseCaseProvider getInstance() {
      return INSTANCE;
   }

   static {
      CompleteAnalyzingUseCaseProvider instance = new CompleteAnalyzingUseCaseProvider();
      INSTANCE = instance;
   }
}

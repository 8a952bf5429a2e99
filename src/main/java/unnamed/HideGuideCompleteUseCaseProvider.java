/*
 * Hands out HideGuideCompleteUseCase objects through one shared provider made in the static
 * initializer. get, provide and newInstance each return a newly constructed use case, never a
 * cached one.
 */
package unnamed;

public final class HideGuideCompleteUseCaseProvider implements Factory<HideGuideCompleteUseCase> {
   private static final HideGuideCompleteUseCaseProvider INSTANCE;

   public HideGuideCompleteUseCase get() {
      return this.provide();
   }

   public HideGuideCompleteUseCase provide() {
      return newInstance();
   }

   public static HideGuideCompleteUseCase newInstance() {
      return new HideGuideCompleteUseCase();
   }

   public static HideGuideCompleteUseCaseProvider getInstance() {
      return INSTANCE;
   }

   static {
      HideGuideCompleteUseCaseProvider instance = new HideGuideCompleteUseCaseProvider();
      INSTANCE = instance;
   }
}

/*
 * Exposes one shared provider, created in the static initializer, that hands out
 * FaceGeometryUseCase objects. Each get, provide or newInstance call constructs a fresh use case.
 */
package unnamed;

public final class FaceGeometryUseCaseProvider implements Factory<FaceGeometryUseCase> {
   private static final FaceGeometryUseCaseProvider INSTANCE;

   public FaceGeometryUseCase get() {
      return this.provide();
   }

   public FaceGeometryUseCase provide() {
      return newInstance();
   }

   public static FaceGeometryUseCase newInstance() {
      return new FaceGeometryUseCase();
   }

   public static FaceGeometryUseCaseProvider getInstance() {
      return INSTANCE;
   }

   static {
      FaceGeometryUseCaseProvider instance = new FaceGeometryUseCaseProvider();
      INSTANCE = instance;
   }
}

package unnamed;

/**
 * Provider that builds a FittedImageBitmapUseCase from the renderer and decoder providers.
 */
public final class FittedImageBitmapUseCaseFactory
    implements avu {
  private final biv<O2Renderer> fittedImageDeltaProvider;

  private final biv<BitmapDecoder> bitmapFromBytesProvider;

  @Override public Object b() {
    return provide();
  }

  public FittedImageBitmapUseCaseFactory(
      biv<O2Renderer> fittedImageDeltaProvider,
      biv<BitmapDecoder> bitmapFromBytesProvider) {
    this.fittedImageDeltaProvider = fittedImageDeltaProvider;
    this.bitmapFromBytesProvider = bitmapFromBytesProvider;
  }

  public FittedImageBitmapUseCase provide() {
    return create(fittedImageDeltaProvider, bitmapFromBytesProvider);
  }

  public static FittedImageBitmapUseCase create(
      biv<O2Renderer> fittedImageDeltaProvider,
      biv<BitmapDecoder> bitmapFromBytesProvider) {
    // A new use case is built on each call, with both dependencies read from their providers at
    // that moment.
    return new FittedImageBitmapUseCase(fittedImageDeltaProvider.b(), bitmapFromBytesProvider.b());
  }

  public static FittedImageBitmapUseCaseFactory createFactory(
      biv<O2Renderer> fittedImageDeltaProvider,
      biv<BitmapDecoder> bitmapFromBytesProvider) {
    return new FittedImageBitmapUseCaseFactory(fittedImageDeltaProvider, bitmapFromBytesProvider);
  }
}

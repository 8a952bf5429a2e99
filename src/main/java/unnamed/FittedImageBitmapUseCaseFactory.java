/*
 * Builds FittedImageBitmapUseCase from a renderer provider and a decoder provider. get() and
 * provide() both end in create, which reads both providers on each call and passes them renderer
 * first, decoder second, matching the constructor. Because the two providers have different types,
 * swapping them would not compile.
 */
package unnamed;

public final class FittedImageBitmapUseCaseFactory
    implements Factory {
  private final InstanceProvider<O2Renderer> fittedImageDeltaProvider;

  private final InstanceProvider<BitmapDecoder> bitmapFromBytesProvider;

  @Override public Object get() {
    return provide();
  }

  public FittedImageBitmapUseCaseFactory(
      InstanceProvider<O2Renderer> fittedImageDeltaProvider,
      InstanceProvider<BitmapDecoder> bitmapFromBytesProvider) {
    this.fittedImageDeltaProvider = fittedImageDeltaProvider;
    this.bitmapFromBytesProvider = bitmapFromBytesProvider;
  }

  public FittedImageBitmapUseCase provide() {
    return create(fittedImageDeltaProvider, bitmapFromBytesProvider);
  }

  public static FittedImageBitmapUseCase create(
      InstanceProvider<O2Renderer> fittedImageDeltaProvider,
      InstanceProvider<BitmapDecoder> bitmapFromBytesProvider) {
    // Every call yields a new use case; nothing is cached here.
    return new FittedImageBitmapUseCase(fittedImageDeltaProvider.get(), bitmapFromBytesProvider.get());
  }

  public static FittedImageBitmapUseCaseFactory createFactory(
      InstanceProvider<O2Renderer> fittedImageDeltaProvider,
      InstanceProvider<BitmapDecoder> bitmapFromBytesProvider) {
    return new FittedImageBitmapUseCaseFactory(fittedImageDeltaProvider, bitmapFromBytesProvider);
  }
}

/*
 * Builds ProductDetailUseCase objects from a ShopApi provider; every get() goes through create(),
 * which reads the provider again and returns a new use case, while newInstance() only wraps the
 * provider.
 */
package unnamed;

public final class ProductDetailUseCaseFactory implements Factory<ProductDetailUseCase> {
  private final InstanceProvider<ShopApi> shopApi;

  @Override
  public ProductDetailUseCase get() {
    return create(shopApi);
  }

  public ProductDetailUseCaseFactory(InstanceProvider<ShopApi> shopApi) {
    this.shopApi = shopApi;
  }

  public static ProductDetailUseCase create(InstanceProvider<ShopApi> shopApi) {
    return new ProductDetailUseCase(shopApi.get());
  }

  public static ProductDetailUseCaseFactory newInstance(InstanceProvider<ShopApi> shopApi) {
    return new ProductDetailUseCaseFactory(shopApi);
  }
}

/*
 * Builds ProductListUseCase from a ShopApi provider. get() and provide() both go through create,
 * which takes a ShopApi from the provider on every call and wraps it in a new use case.
 */
package unnamed;

public final class ProductListUseCaseFactory implements Factory {
  private final InstanceProvider<ShopApi> shopApiProvider;

  @Override public Object get() {
    return provide();
  }

  public ProductListUseCaseFactory(InstanceProvider<ShopApi> shopApiProvider) {
    this.shopApiProvider = shopApiProvider;
  }

  public ProductListUseCase provide() {
    return create(shopApiProvider);
  }

  public static ProductListUseCase create(InstanceProvider<ShopApi> shopApiProvider) {
    return new ProductListUseCase(shopApiProvider.get());
  }

  public static ProductListUseCaseFactory createFactory(InstanceProvider<ShopApi> shopApiProvider) {
    return new ProductListUseCaseFactory(shopApiProvider);
  }
}

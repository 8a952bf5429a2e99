package unnamed;

/**
 * Provider that builds a ProductListUseCase from the ShopApi provider.
 */
public final class ProductListUseCaseFactory implements avu {
  private final biv<ShopApi> shopApiProvider;

  @Override public Object b() {
    return provide();
  }

  public ProductListUseCaseFactory(biv<ShopApi> shopApiProvider) {
    this.shopApiProvider = shopApiProvider;
  }

  public ProductListUseCase provide() {
    return create(shopApiProvider);
  }

  public static ProductListUseCase create(biv<ShopApi> shopApiProvider) {
    // A new use case is built for each call, with its ShopApi read at that moment.
    return new ProductListUseCase(shopApiProvider.b());
  }

  public static ProductListUseCaseFactory createFactory(biv<ShopApi> shopApiProvider) {
    return new ProductListUseCaseFactory(shopApiProvider);
  }
}

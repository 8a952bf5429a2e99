/*
 * Stateless singleton factory: getInstance always returns the same INSTANCE, while get(),
 * provide() and create() build a new ProductResourceIdUseCase on each call.
 */
package unnamed;

public final class ProductResourceIdUseCaseFactory
    implements Factory {
  private static final ProductResourceIdUseCaseFactory INSTANCE = new ProductResourceIdUseCaseFactory();

  @Override public Object get() {
    return provide();
  }

  public ProductResourceIdUseCase provide() {
    return create();
  }

  public static ProductResourceIdUseCase create() {
    return new ProductResourceIdUseCase();
  }

  public static ProductResourceIdUseCaseFactory getInstance() {
    return INSTANCE;
  }
}

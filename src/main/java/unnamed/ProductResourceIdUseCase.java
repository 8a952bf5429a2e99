package unnamed;

import java.util.concurrent.Callable;

/**
 * Returns the stored last-modified date of the product with the given resource id,
 * or an empty string if there is none
 */
public final class ProductResourceIdUseCase
    implements UseCase<bat<String>, ProductResourceIdUseCase.ProductResourceIdParams> {
  /**
   * The database is queried only on subscription, and the query is run again for each subscriber.
   */
  @Override public bat<String> execute(ProductResourceIdParams params) {
    Intrinsics.checkParameterIsNotNull(params, "p");
    bat single = bat.b((Callable) new GetProductLastModifiedCallable(params));
    Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026ifiedDate ?: \"\"\n        }");
    return single;
  }

  /**
   * Holds the id that is matched against the stored productId field.
   */
  public static final class ProductResourceIdParams {
    private final String resourceId;

    public final String getResourceId() {
      return resourceId;
    }

    public ProductResourceIdParams(String resourceId) {
      Intrinsics.checkParameterIsNotNull(resourceId, "resourceId");
      this.resourceId = resourceId;
    }
  }
}

/*
 * Fetches one page of brands for the given page number through ShopApi.ShopApiDefaults.brands,
 * passing a null second argument followed by the fixed 2 and null. ProductListParams carries only
 * that page number.
 */
package unnamed;

import java.util.List;

public final class ProductListUseCase
    implements UseCase<bat<List<Brand>>, ProductListUseCase.ProductListParams> {
  private final ShopApi shopApi;

  @Override public bat<List<Brand>> execute(ProductListParams params) {
    Intrinsics.checkParameterIsNotNull(params, "p");
    return ShopApi.ShopApiDefaults.brands(shopApi, params.getPage(), null, 2, null);
  }

  public ProductListUseCase(ShopApi sytetraApi) {
    Intrinsics.checkParameterIsNotNull(sytetraApi, "shopApi");
    this.shopApi = sytetraApi;
  }

  public static final class ProductListParams {
    private final int page;

    public ProductListParams(int page) {
      this.page = page;
    }

    public final int getPage() {
      return page;
    }
  }
}

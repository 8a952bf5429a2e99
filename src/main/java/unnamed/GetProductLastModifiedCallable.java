/*
 * Looks up the stored Product whose productId equals the params' resource id and returns its
 * last-modified date. It returns an empty string when either the product or its date is missing.
 */
package unnamed;

import com.sytetra.showcase.data.realm.Product;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.concurrent.Callable;

final class GetProductLastModifiedCallable implements Callable {
  final ProductResourceIdUseCase.ProductResourceIdParams params;

  @Override
  public Object call() {
    return queryLastModified();
  }

  public final String queryLastModified() {
    // Query that matches the stored product by the requested resource id
    final class ProductIdQuery extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
        configure((bho) o);
        return Unit.INSTANCE;
      }

      public final void configure(bho<Product> $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.a("productId", GetProductLastModifiedCallable.this.params.getResourceId());
      }

      ProductIdQuery() {
        super(1);
      }
    }
    Product temp = new Product(null, null, 3, null);
    // The temporary Product only serves as the receiver for the query call. The result is the
    // matching stored Product, or null.
    temp = (Product) RealmExtensionsKt.a((bhl) temp, (Function1) new ProductIdQuery());
    String lastModified = ((temp)!= null)? temp.getLastModified() : null;
    // Example: no match, or a match with a null date, both give "".
    return ((lastModified)!= null)? lastModified : "";
  }

  GetProductLastModifiedCallable(ProductResourceIdUseCase.ProductResourceIdParams params) {
    this.params = params;
  }
}

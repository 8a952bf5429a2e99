/*
 * Saves a downloaded product archive. It finds or creates the Product record for the id and writes
 * the response body to the given file. It then hands the file path and id to O2Render.a, stores
 * the response's Last-Modified value on the record and saves it.
 */
package unnamed;

import com.sytetra.showcase.data.realm.Product;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.io.File;
import java.io.FileNotFoundException;

import kr.co.est.ai.o2.O2Render;

final class SaveProductAction implements bbo {
  final String productId;

  final File file;

  final btc response;

  @Override
  public final void a() throws FileNotFoundException {
    // Query that matches the stored product by its id
    final class ProductIdQuery extends Lambda implements Function1 {
      @Override
      public Object invoke(Object o) {
        configure((bho) o);
        return Unit.INSTANCE;
      }

      public final void configure(bho<Product> $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.a("productId", SaveProductAction.this.productId);
      }

      ProductIdQuery() {
        super(1);
      }
    }
    Product temp = new Product(null, null, 3, null);
    temp = (Product) RealmExtensionsKt.a((bhl) temp, (Function1) new ProductIdQuery());
    // A product that is not stored yet gets a new record for this id.
    final Product product = (((temp)!= null)? temp : new Product(productId, null, 2, null));
    brt sink = bsb.a(bsb.b(file));
    bpi body = (bpi) response.e();
    if (body == null) {
      Intrinsics.throwNpe();
    }
    sink.a((bsi)body.c());
    sink.close();
    // Runs only after the sink is closed. An exception here skips the date update below, leaving
    // the previous date stored.
    O2Render.a(file.getAbsolutePath(), productId);
    String lastModified = response.c().a("Last-Modified");
    // A missing header is stored as an empty string.
    String lastModifiedValue = (lastModified != null)? lastModified : "";
    product.setLastModified(lastModifiedValue);
    RealmExtensionsKt.a((bhl) product);
  }

  SaveProductAction(String productId, File file, btc response) {
    this.productId = productId;
    this.file = file;
    this.response = response;
  }
}

/*
 * Passes a new Product and a ProductIdQuery, which gives the RealmQuery the field name "productId"
 * and the captured id, to RealmExtensionsKt.a and casts the result to Product. It then sets that
 * Product's lastModifiedDate to an empty string and hands it back to RealmExtensionsKt.a.
 * prepareProductImage runs it through saveProduct when checkResourceExists yields false.
 */
package com.sytetra.showcase.ui.brand_fitting;

import com.sytetra.showcase.data.realm.Product;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import unnamed.Action;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.RealmQuery;
import unnamed.Unit;

final class BrandFittingViewModel$SaveProductAction implements Action {
    final String productId;

    BrandFittingViewModel$SaveProductAction(String productId) {
        this.productId = productId;
    }

    @Override
    public final void run() {
        final class ProductIdQuery extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((RealmQuery) o);
                return Unit.INSTANCE;
            }

            public final void invoke(RealmQuery<Product> receiver) {
                Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
                receiver.a("productId", productId);
            }

            ProductIdQuery() {
                super(1);
            }
        }
        Product product = (Product) RealmExtensionsKt.a(new Product(), new ProductIdQuery());
        // A null result means no Product came back, and then nothing is changed or written.
        if (product != null) {
            product.setLastModifiedDate("");
            RealmExtensionsKt.a(product);
        }
    }
}

/*
 * Action that markProductViewed runs on the io scheduler when a product's resource file is
 * missing. It looks up a stored Product by id and, if one comes back, sets its local path to an
 * empty string; ProductBuilder supplies the query condition from the captured id.
 */
package com.sytetra.showcase.ui.main;

import com.sytetra.showcase.data.realm.Product;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import unnamed.Action;
import unnamed.RealmModel;
import unnamed.RealmQuery;
import unnamed.Unit;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;

final class MarkProductViewedAction implements Action {
    final String productId;

    @Override
    public final void run() {
        // A fresh Product template and ProductBuilder go to RealmExtensionsKt.a; when the result
        // is null, nothing else happens.
        Product product = (Product)RealmExtensionsKt.a((RealmModel)(new Product(null, null, 3, null)), (Function1)(new MarkProductViewedAction.ProductBuilder()));
        if(product != null) {
            product.setLocalPath("");
            // The changed product is passed back through RealmExtensionsKt.a.
            RealmExtensionsKt.a((RealmModel)product);
        }

    }

    MarkProductViewedAction(String productId) {
        this.productId = productId;
    }

    final class ProductBuilder extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            this.invoke((RealmQuery)o);
            return Unit.INSTANCE;
        }

        public final void invoke(RealmQuery<Product> receiver) {
            Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
            // Passes the field name and the captured id to the query's a method.
            receiver.a("productId", MarkProductViewedAction.this.productId);
        }

        ProductBuilder() {
            super(1);
        }
    }
}

/*
 * Action that createProductSaveCompletable builds for one product id. a() creates a blank Product
 * and a ProductIdQuery lambda that calls a("productId", productId) on the RealmBuilder it
 * receives, then passes both to RealmExtensionsKt.a.
 */
package com.sytetra.showcase.ui.product_fitting;

import com.sytetra.showcase.data.realm.Product;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import unnamed.Action;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.RealmBuilder;
import unnamed.RealmModel;
import unnamed.Unit;

final class SaveProductAction
		implements Action {
	final String productId;

	public final void a() {
		final class ProductIdQuery extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				invoke((RealmBuilder) value);
				return Unit.INSTANCE;
			}

			public final void invoke(RealmBuilder $receiver) {
				Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
				$receiver.a("productId", productId);
			}

			ProductIdQuery() {
				super(1);
			}
		}
		final Product product =
				(Product) RealmExtensionsKt.a((RealmModel) (new Product((String) null, (String) null, 3, null)),
						(Function1) (new ProductIdQuery()));
		// When a Product comes back, its lastModifiedDate is emptied and the record is passed to
		// RealmExtensionsKt.a again; a null result changes nothing.
		if (product != null) {
			product.setLastModifiedDate("");
			RealmExtensionsKt.a((RealmModel) product);
		}

	}

	SaveProductAction(String productId) {
		this.productId = productId;
	}
}

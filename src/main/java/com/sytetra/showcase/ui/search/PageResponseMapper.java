/*
 * Turns one ProductList response into a SearchResultPage whose items carry absolute list
 * positions, so SearchViewModel can write a fetched page straight into its list slots.
 */
package com.sytetra.showcase.ui.search;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.CollectionsKt;
import unnamed.Function;
import unnamed.Intrinsics;
import unnamed.Product;
import unnamed.ProductList;
import unnamed.SearchItem;
import unnamed.SearchResultPage;

final class PageResponseMapper<T, R> implements Function<T, R> {
   final int pageNumber;

   public final SearchResultPage mapResponse(ProductList response) {
      Intrinsics.checkParameterIsNotNull(response, "response");
      Iterable<Product> products = (Iterable) response.getProducts();
      Collection items = (Collection) (new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10)));
      int index = 0;
      for (Product it : products) {
         // Slot = (page - 1) * 30 + index + 1, where 30 is the page size the fetch requests. Page
         // 2, index 0 gives 31, because slot 0 holds the count row.
         int order = (this.pageNumber - 1) * 30 + index + 1;
         items.add(new SearchItem(1, order, it.getProductId(), it.getName(), it.getDescription(), it.getThumbnailUrl(), null, 64, null));
         index++;
      }
      return new SearchResultPage((List) items, response.getTotal());
   }

   PageResponseMapper(int pageNumber) {
      this.pageNumber = pageNumber;
   }

   @Override
   public Object apply(Object o) {
      return this.mapResponse((ProductList) o);
   }
}

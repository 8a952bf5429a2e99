/*
 * A stateless singleton that turns a list of Brand into BrandData. The result holds one BrandItem
 * per brand, in the same order, with each name and brand index copied. Implementing Function lets
 * it be passed straight to a reactive map, as BrandViewModel does. An empty list yields BrandData
 * with an empty item list.
 */
package com.sytetra.showcase.ui.main;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.Brand;
import unnamed.BrandItem;
import unnamed.BrandData;
import unnamed.Collections2;
import unnamed.Function;
import unnamed.Intrinsics;

final class BrandListMapper implements Function {
	public static final BrandListMapper INSTANCE = new BrandListMapper();

	public final BrandData mapToBrandData(List<Brand> origList) {
		Intrinsics.checkParameterIsNotNull(origList, "origList");
      Iterable brands = (Iterable)origList;
      Collection destination = new ArrayList(Collections2.collectionSizeOrDefault(brands, 10));
      Iterator iterator = brands.iterator();

      while(iterator.hasNext()) {
         Object next = iterator.next();
		   Brand it = (Brand)next;
		   Collection target = (Collection)destination;
         String name = it.getName();
			int brandIndex = it.getBrandIndex();
			target.add(new BrandItem(name, brandIndex));
		}

      List items = (List)destination;
		return new BrandData(items);
	}

	@Override
	public Object apply(Object value) {
		// A value that is not a List throws ClassCastException at this cast.
		return this.mapToBrandData((List)value);
	}
}

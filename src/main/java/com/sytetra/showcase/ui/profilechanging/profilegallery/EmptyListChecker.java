/*
 * Reports whether a gallery list is empty; MyFaceProfileGalleryViewModel uses it to derive isEmpty
 * from its contents.
 */
package com.sytetra.showcase.ui.profilechanging.profilegallery;

import java.util.List;

import unnamed.GalleryItem;
import unnamed.Transformation;

final class EmptyListChecker implements Transformation<List<GalleryItem>, Boolean> {

	static final EmptyListChecker INSTANCE = new EmptyListChecker();

	@Override
	public Boolean apply(List<GalleryItem> galleryItems) {
		return galleryItems.isEmpty();
	}
}

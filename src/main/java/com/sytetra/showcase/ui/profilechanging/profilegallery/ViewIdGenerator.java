/*
 * Supplies a new view id from View.generateViewId each time it is invoked.
 * MyFaceProfileGalleryViewModel wraps it in a lazy value, so each view model asks for only one id.
 */
package com.sytetra.showcase.ui.profilechanging.profilegallery;

import android.view.View;

import unnamed.Function0;
import unnamed.Lambda;

final class ViewIdGenerator extends Lambda implements Function0<Integer> {

	static final ViewIdGenerator INSTANCE = new ViewIdGenerator();

	ViewIdGenerator() {
		// The arity 0 passed to super matches invoke, which takes no arguments.
		super(0);
	}

	@Override
	public Integer invoke() {
		return View.generateViewId();
	}
}

/*
 * Stateless singleton that wraps a byte array in BitmapDecoder.BitmapParams. In
 * onSingleScrollRight it sits between the render step and bitmap decoding, and b only casts and
 * delegates.
 */
package com.sytetra.showcase.ui.product_fitting;

import unnamed.BitmapDecoder;
import unnamed.Function;
import unnamed.Intrinsics;

final class ByteArrayToRenderInputD
		implements Function {
	public static final ByteArrayToRenderInputD INSTANCE = new ByteArrayToRenderInputD();

	public final BitmapDecoder.BitmapParams toBitmapParams(byte[] it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		return new BitmapDecoder.BitmapParams(it);
	}

	public Object b(Object value) {
		return toBitmapParams((byte[]) value);
	}
}

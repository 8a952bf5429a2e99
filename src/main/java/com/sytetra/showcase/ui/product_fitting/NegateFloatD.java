/*
 * Returns -1 times a Float, which b boxes again; onMultiScrollLeft uses it to flip the pitch
 * offset, so 0.6 becomes -0.6.
 */
package com.sytetra.showcase.ui.product_fitting;

import unnamed.Function;
import unnamed.Intrinsics;

final class NegateFloatD
		implements Function {
	public static final NegateFloatD INSTANCE = new NegateFloatD();

	public final float negate(Float it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		return -1.0F * it.floatValue();
	}

	public Object b(Object value) {
		return Float.valueOf(negate((Float) value));
	}
}

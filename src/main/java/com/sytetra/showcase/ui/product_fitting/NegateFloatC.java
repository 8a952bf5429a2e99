/*
 * Returns -1 times a Float, which b boxes again; onMultiScrollDown uses it to flip the pitch
 * offset, so 0.2 becomes -0.2.
 */
package com.sytetra.showcase.ui.product_fitting;

import unnamed.Function;
import unnamed.Intrinsics;

final class NegateFloatC
		implements Function {
	public static final NegateFloatC INSTANCE = new NegateFloatC();

	public final float negate(Float it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		return -1.0F * it.floatValue();
	}

	public Object b(Object value) {
		return Float.valueOf(negate((Float) value));
	}
}

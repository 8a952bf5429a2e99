/*
 * Returns -1 times a Float, which b boxes again; onSingleScrollDown uses it to flip the pitch
 * offset, so 0.4 becomes -0.4.
 */
package com.sytetra.showcase.ui.product_fitting;

import unnamed.Function;
import unnamed.Intrinsics;

final class NegateFloatA
		implements Function {
	public static final NegateFloatA INSTANCE = new NegateFloatA();

	public final float negate(Float it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		return -1.0F * it.floatValue();
	}

	public Object b(Object value) {
		return Float.valueOf(negate((Float) value));
	}
}

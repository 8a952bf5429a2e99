/*
 * Returns -1 times a Float, which b boxes again; onSingleScrollLeft uses it to flip the yaw
 * offset, so 0.1 becomes -0.1.
 */
package com.sytetra.showcase.ui.product_fitting;

import unnamed.Function;
import unnamed.Intrinsics;

final class NegateFloatB
		implements Function {
	public static final NegateFloatB INSTANCE = new NegateFloatB();

	public final float negate(Float it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
		return -1.0F * it.floatValue();
	}

	public Object b(Object value) {
		return Float.valueOf(negate((Float) value));
	}
}

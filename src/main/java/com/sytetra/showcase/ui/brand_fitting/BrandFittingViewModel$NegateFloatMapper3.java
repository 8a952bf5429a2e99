/*
 * Multiplies a non-null Float by -1; onMultiScrollDown uses the shared INSTANCE to turn the
 * pitch-cache offset negative, so 0.8 becomes -0.8 before rendering.
 */
package com.sytetra.showcase.ui.brand_fitting;

import unnamed.Function;
import unnamed.Intrinsics;

final class BrandFittingViewModel$NegateFloatMapper3<T, R> implements Function<T, R> {
    public static final BrandFittingViewModel$NegateFloatMapper3 INSTANCE = new BrandFittingViewModel$NegateFloatMapper3<>();

    @Override
    public Object apply(Object o) {
        return apply((Float) o);
    }

    public final float apply(Float it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.floatValue() * -1.0f;
    }
}

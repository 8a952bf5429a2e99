/*
 * Multiplies a non-null Float by -1; onSingleScrollLeft uses the shared INSTANCE to make the
 * cached yaw offset negative. A non-Float input fails the cast in the untyped apply.
 */
package com.sytetra.showcase.ui.brand_fitting;

import unnamed.Function;
import unnamed.Intrinsics;

final class BrandFittingViewModel$NegateFloatMapper2<T, R> implements Function<T, R> {
    public static final BrandFittingViewModel$NegateFloatMapper2 INSTANCE = new BrandFittingViewModel$NegateFloatMapper2<>();

    @Override
    public Object apply(Object o) {
        return apply((Float) o);
    }

    public final float apply(Float it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.floatValue() * -1.0f;
    }
}

/*
 * Wraps the byte array that follows createFittedImageDeltaTask in a BitmapDecoder.BitmapParams for
 * createBitmapTask, as used by onSingleScrollLeft through INSTANCE. Null is rejected, and a
 * non-byte[] input fails the cast.
 */
package com.sytetra.showcase.ui.brand_fitting;

import unnamed.BitmapDecoder;
import unnamed.Function;
import unnamed.Intrinsics;

final class BrandFittingViewModel$ProductToBitmapMapper3<T, R> implements Function<T, R> {
    public static final BrandFittingViewModel$ProductToBitmapMapper3 INSTANCE = new BrandFittingViewModel$ProductToBitmapMapper3<>();

    @Override
    public Object apply(Object o) {
        return apply((byte[]) o);
    }

    public final BitmapDecoder.BitmapParams apply(byte[] it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new BitmapDecoder.BitmapParams(it);
    }
}

/*
 * Step in onMultiScrollUp's chain between rendering and decoding: wraps the rendered byte array in
 * the params BitmapDecoder expects.
 */
package com.sytetra.showcase.ui.main;

import unnamed.BitmapDecoder;
import unnamed.Function;
import unnamed.Intrinsics;

final class MultiScrollUpMapper<T, R> implements Function<T, R> {
    public static final MultiScrollUpMapper INSTANCE = new MultiScrollUpMapper();

    @Override
    public Object apply(Object o) {
        return this.map((byte[])o);
    }

    public final BitmapDecoder.BitmapParams map(byte[] it) {
        // A null array fails here.
        Intrinsics.checkParameterIsNotNull(it, "it");
        return new BitmapDecoder.BitmapParams(it);
    }
}

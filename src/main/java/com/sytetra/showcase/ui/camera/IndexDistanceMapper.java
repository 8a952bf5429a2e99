/*
 * Maps each ticker count to its absolute distance from centerIndex; createFaceIndexTicker builds
 * it with the center face's index.
 */
package com.sytetra.showcase.ui.camera;

import unnamed.Function;
import unnamed.Intrinsics;

final class IndexDistanceMapper<T, R> implements Function<T, R> {
    final int centerIndex;

    IndexDistanceMapper(int i) {
        this.centerIndex = i;
    }

    @Override
    public Object b(Object value) {
        return a((Long) value);
    }

    public final long a(Long l) {
        Intrinsics.checkParameterIsNotNull(l, "it");
        // With centerIndex 3, input 0 gives 3, input 3 gives 0 and input 5 gives 2.
        return Math.abs(((long) this.centerIndex) - l.longValue());
    }
}

/*
 * Folds ticker values above rightIndex back below it and passes values at or below rightIndex
 * unchanged; createFaceIndexTicker builds it with the right face's index.
 */
package com.sytetra.showcase.ui.camera;

import unnamed.Function;
import unnamed.Intrinsics;

final class IndexWrapMapper<T, R> implements Function<T, R> {
    final int rightIndex;

    IndexWrapMapper(int i) {
        this.rightIndex = i;
    }

    @Override
    public Object b(Object value) {
        return a((Long) value);
    }

    public final long a(Long l) {
        Intrinsics.checkParameterIsNotNull(l, "it");
        // With rightIndex 6, input 6 stays 6 and input 8 gives 6 - 2 = 4. A rightIndex of 0 throws
        // ArithmeticException for any positive input.
        return l.longValue() > ((long) this.rightIndex) ? ((long) this.rightIndex) - (l.longValue() % ((long) this.rightIndex)) : l.longValue();
    }
}

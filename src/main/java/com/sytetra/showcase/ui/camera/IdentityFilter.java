/*
 * Predicate that passes a Boolean exactly when it is true. awaitFaceDetection uses the shared
 * INSTANCE to drop false shutter values.
 */
package com.sytetra.showcase.ui.camera;

import unnamed.Intrinsics;
import io.reactivex.functions.Predicate;

final class IdentityFilter<T> implements Predicate {
    public static final IdentityFilter INSTANCE = new IdentityFilter<>();

    IdentityFilter() {
    }

    @Override
    public boolean test(Object value) {
        // A non-Boolean value fails the cast with ClassCastException, and a null one is rejected
        // by checkParameterIsNotNull.
        return a((Boolean) value);
    }

    public final Boolean a(Boolean bool) {
        Intrinsics.checkParameterIsNotNull(bool, "it");
        return bool;
    }
}

/*
 * Makes the pitch offset negative for onMultiScrollLeft before it becomes render params; for
 * example, 0.2 becomes -0.2.
 */
package com.sytetra.showcase.ui.main;

import unnamed.Function;
import unnamed.Intrinsics;

final class MultiScrollLeftNegate<T, R> implements Function<T, R> {
    public static final MultiScrollLeftNegate INSTANCE = new MultiScrollLeftNegate();

    @Override
    public Object apply(Object o) {
        return this.negate((Float)o);
    }

    public final float negate(Float it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.floatValue() * -1.0F;
    }
}

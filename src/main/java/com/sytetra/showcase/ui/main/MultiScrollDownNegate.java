/*
 * Makes the pitch offset negative for onMultiScrollDown before it becomes render params; for
 * example, 0.4 becomes -0.4.
 */
package com.sytetra.showcase.ui.main;

import unnamed.Function;
import unnamed.Intrinsics;

final class MultiScrollDownNegate<T, R> implements Function<T, R> {
    public static final MultiScrollDownNegate INSTANCE = new MultiScrollDownNegate();

    @Override
    public Object apply(Object o) {
        return this.negate((Float)o);
    }

    public final float negate(Float it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.floatValue() * -1.0F;
    }
}

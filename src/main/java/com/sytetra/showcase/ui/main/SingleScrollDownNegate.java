/*
 * Makes the pitch offset negative for onSingleScrollDown before it becomes render params; for
 * example, 0.6 becomes -0.6.
 */
package com.sytetra.showcase.ui.main;

import unnamed.Function;
import unnamed.Intrinsics;

final class SingleScrollDownNegate<T, R> implements Function<T, R> {
    public static final SingleScrollDownNegate INSTANCE = new SingleScrollDownNegate();

    @Override
    public Object apply(Object o) {
        return this.negate((Float)o);
    }

    public final float negate(Float it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.floatValue() * -1.0F;
    }
}

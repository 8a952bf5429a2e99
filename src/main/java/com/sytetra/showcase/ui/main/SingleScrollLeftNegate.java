/*
 * Makes the yaw offset negative for onSingleScrollLeft before it becomes render params; for
 * example, 0.1 becomes -0.1.
 */
package com.sytetra.showcase.ui.main;

import unnamed.Function;
import unnamed.Intrinsics;

final class SingleScrollLeftNegate<T, R> implements Function<T, R> {
    public static final SingleScrollLeftNegate INSTANCE = new SingleScrollLeftNegate();

    @Override
    public Object apply(Object o) {
        return this.negate((Float)o);
    }

    public final float negate(Float it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.floatValue() * -1.0F;
    }
}

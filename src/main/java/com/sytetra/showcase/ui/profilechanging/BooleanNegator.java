/*
 * Singleton one-argument function that returns the negation of a Boolean; the view model uses it
 * so the header condition holds while headerCollapsed is false.
 */
package com.sytetra.showcase.ui.profilechanging;

import unnamed.Function1;
import unnamed.Lambda;

final class BooleanNegator extends Lambda implements Function1 {
    public static final BooleanNegator INSTANCE;

    public Object invoke(Object value) {
        return this.negate((Boolean) value);
    }

    public final boolean negate(Boolean value) {
        // A null value fails on unboxing with a NullPointerException.
        return !value;
    }

    BooleanNegator() {
        super(1);
    }

    static {
        BooleanNegator instance = new BooleanNegator();
        INSTANCE = instance;
    }
}

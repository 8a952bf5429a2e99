/*
 * A shared no-argument function that returns a fresh id from View.generateViewId, boxed as an
 * Integer; ImageLoadViewModel uses it as the lazy initializer of its progress view id.
 */
package com.sytetra.showcase.ui.profilechanging.imageload;

import android.view.View;

import unnamed.Function0;
import unnamed.Lambda;

final class ViewIdGenerator extends Lambda implements Function0 {
    public static final ViewIdGenerator INSTANCE;

    public final int createViewId() {
        return View.generateViewId();
    }

    @Override
    public Object invoke() {
        return this.createViewId();
    }

    ViewIdGenerator() {
        super(0);
    }

    static {
        ViewIdGenerator generator = new ViewIdGenerator();
        INSTANCE = generator;
    }
}

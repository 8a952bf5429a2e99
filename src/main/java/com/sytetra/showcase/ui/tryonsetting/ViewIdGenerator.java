/*
 * A Function0 whose invoke returns a new id from View.generateViewId, boxed as an Object.
 * ModifyTryOnSettingsViewModel uses its single INSTANCE as the lazy initializer for the progress
 * view id.
 */
package com.sytetra.showcase.ui.tryonsetting;

import android.view.View;

import unnamed.Function0;
import unnamed.Lambda;

final class ViewIdGenerator extends Lambda implements Function0 {

    public static final ViewIdGenerator INSTANCE = new ViewIdGenerator();

    @Override
    public Object invoke() {
        return this.newViewId();
    }

    public final int newViewId() {
        return View.generateViewId();
    }

    ViewIdGenerator() {
        super(0);
    }
}

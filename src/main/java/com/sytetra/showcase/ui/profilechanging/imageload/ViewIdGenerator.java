package com.sytetra.showcase.ui.profilechanging.imageload;

import android.view.View;

import unnamed.blh;
import unnamed.blv;

/**
 * Supplies a fresh View id on each call; it backs the lazy progressId.
 */
final class ViewIdGenerator extends blv implements blh {
    public static final ViewIdGenerator INSTANCE;

    public final int createViewId() {
        // The platform guarantees ids that do not clash with aapt-generated resource ids.
        return View.generateViewId();
    }

    @Override
    public Object h_() {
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

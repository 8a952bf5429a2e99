package com.sytetra.showcase.ui.tryonsetting;

import android.view.View;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Supplies a new unique view id each time it is invoked; used lazily for the progress view id.
 */
final class ViewIdGenerator extends Lambda implements Function0 {

    public static final ViewIdGenerator INSTANCE;


    @Override
    public Object invoke() {
        return generateId();
    }

    public int generateId() {
        return View.generateViewId();
    }

    ViewIdGenerator() {
        super(0);
    }

    static {
        ViewIdGenerator instance = new ViewIdGenerator();
        INSTANCE = instance;
    }
}

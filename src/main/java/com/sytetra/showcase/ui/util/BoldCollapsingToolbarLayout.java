/*
 * Each of the three constructors first lets CollapsingToolbarLayout set itself up from the
 * context, attributes and style. It then calls applyBoldTypeface, which creates one bold
 * sans-serif typeface and assigns it to both the collapsed and the expanded title.
 */
package com.sytetra.showcase.ui.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import android.support.design.widget.CollapsingToolbarLayout;

/**
 * {@link CollapsingToolbarLayout} modified to uses bold typeface for collapsed/expanded titles
 */
public final class BoldCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public BoldCollapsingToolbarLayout(final Context context) {
        super(context);
        applyBoldTypeface();
    }

    public BoldCollapsingToolbarLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyBoldTypeface();
    }

    public BoldCollapsingToolbarLayout(final Context context, final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBoldTypeface();
    }

    private void applyBoldTypeface() {
        // A single Typeface object serves both title states, so changing the family or style here
        // changes both titles together.
        final Typeface typeface = Typeface.create("sans-serif", Typeface.BOLD);
        setCollapsedTitleTypeface(typeface);
        setExpandedTitleTypeface(typeface);
    }

}

/*
 * Each of the three constructors first runs the matching MultilineCollapsingToolbarLayout
 * constructor with the context, attributes and style. It then calls applyBoldTypeface, which
 * builds one bold sans-serif typeface and passes it to both the collapsed and the expanded title
 * setters.
 */
package com.sytetra.showcase.ui.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import unnamed.MultilineCollapsingToolbarLayout;

/**
 * {@link MultilineCollapsingToolbarLayout} modified to uses bold typeface
 * for collapsed/expanded titles
 */
public final class BoldMultilineCollapsingToolbarLayout extends MultilineCollapsingToolbarLayout {

    public BoldMultilineCollapsingToolbarLayout(final Context context) {
        super(context);
        applyBoldTypeface();
    }

    public BoldMultilineCollapsingToolbarLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyBoldTypeface();
    }

    public BoldMultilineCollapsingToolbarLayout(final Context context, final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBoldTypeface();
    }

    private void applyBoldTypeface() {
        // The same Typeface object is shared by both title states, so changing the family or style
        // here changes both titles together.
        final Typeface typeface = Typeface.create("sans-serif", Typeface.BOLD);
        setCollapsedTitleTypeface(typeface);
        setExpandedTitleTypeface(typeface);
    }

}

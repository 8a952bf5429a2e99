/*
 * A ViewPager whose swiping can be turned off at run time. Both touch hooks check enablePaging.
 * When it is true they defer to ViewPager. When it is false they return false without calling it,
 * so the pager neither takes gestures away from its pages nor scrolls on its own touches.
 */
package com.sytetra.showcase.ui.profilechanging;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.Intrinsics;

public final class ProfileGalleryViewPager extends ViewPager {
    private boolean enablePaging = true;

    public final boolean getEnablePaging() {
        return this.enablePaging;
    }

    public final void setEnablePaging(boolean enablePaging) {
        this.enablePaging = enablePaging;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        return this.enablePaging ? super.onTouchEvent(event) : false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        return this.enablePaging ? super.onInterceptTouchEvent(event) : false;
    }

    /**
     * The two-argument form is the one the layout inflater calls for views declared in XML.
     */
    public ProfileGalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}

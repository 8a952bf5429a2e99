/*
 * ViewPager that ignores user touches, so pages change only through setCurrentItem, which always
 * jumps without animation. When the parent leaves the height open, it sizes itself to its tallest
 * child.
 */
package com.sytetra.showcase.ui.main.tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public final class TabPageViewPager extends ViewPager {

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false consumes no touches, so swiping cannot change the page.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepts, so touches still reach the page content.
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Both overloads pass false, so page changes never animate.
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, false);
    }

    /**
     * Uses the tallest view as the height
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);

        // An EXACTLY height from the parent is used as given; only open or bounded heights are
        // replaced.
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // The first super call lets the pager create its children, and each child is then
                // measured with an open height to get its natural size.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > height) {
                    height = h;
                }
            }
            // The tallest child wins; children of 120 and 300 pixels give 300, and no children
            // give 0.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public TabPageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

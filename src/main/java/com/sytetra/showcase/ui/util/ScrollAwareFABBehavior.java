package com.sytetra.showcase.ui.util;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import unnamed.Intrinsics;

/**
 * Describes FAB scroll behaviour
 *
 * This is used to hide FAB when user scrolls down and
 * show FAB when user scrolls up by adjusting its visibility
 */
public final class ScrollAwareFABBehavior extends CoordinatorLayout.Behavior<ImageButton> {

    /**
     * Constructor that CoordinatorLayout uses when this behavior is declared in layout XML.
     */
    @SuppressWarnings("unused")
    public ScrollAwareFABBehavior(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Accepts every nested scroll, on any axis, so onNestedScroll is always reported to this
     * behavior.
     */
    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout,
            final ImageButton child,
            final View directTargetChild,
            final View target,
            final int nestedScrollAxes,
            final int type) {
        Intrinsics.checkParameterIsNotNull(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(directTargetChild, "directTargetChild");
        Intrinsics.checkParameterIsNotNull(target, "target");
        return true;
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final ImageButton child, final View target,
            final int dxConsumed, final int dyConsumed,
            final int dxUnconsumed, final int dyUnconsumed,
            final int type) {
        Intrinsics.checkParameterIsNotNull(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkParameterIsNotNull(child, "child");
        Intrinsics.checkParameterIsNotNull(target, "target");
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed, type);
        // Only vertically consumed scroll counts: a positive dy hides the button and a negative dy
        // shows it again. INVISIBLE, not GONE, keeps it receiving nested scroll events. The
        // visibility checks skip redundant updates.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            // hide FAB
            child.setVisibility(View.INVISIBLE);
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            // show FAB
            child.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Finds the adapter positions of the first and last children that are on screen in a RecyclerView.
 * Both lookups scan the layout manager's attached children from one end using findVisibleChild.
 * That method measures each child against the padded visible area along the manager's scroll axis
 * and returns the first match. A missing match maps to -1, and Companion.of builds a finder from
 * the RecyclerView's own layout manager.
 */
package unnamed;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class VisibleItemFinder {
    public final int findFirstVisiblePosition() {
        RecyclerView.LayoutManager manager = this.layoutManager;
        if (manager == null) {
            Intrinsics.throwNpe();
        }

        int childCount = manager.getChildCount();
        // completelyVisible is false, so the first child that is even partly visible wins. With
        // zero children the scan is empty and the result is -1.
        View child = this.findVisibleChild(0, childCount, false, true);
        return child == null ? -1 : this.recyclerView.getChildAdapterPosition(child);
    }

    public final int findLastVisiblePosition() {
        RecyclerView.LayoutManager manager = this.layoutManager;
        if (manager == null) {
            Intrinsics.throwNpe();
        }

        int childCount = manager.getChildCount();
        // Scans downward from the last child. toIndex -1 is exclusive, so index 0 is still
        // checked.
        View child = this.findVisibleChild(childCount - 1, -1, false, true);
        return child != null ? this.recyclerView.getChildAdapterPosition(child) : -1;
    }

    public final View findVisibleChild(int fromIndex, int toIndex, boolean completelyVisible, boolean acceptPartiallyVisible) {
        OrientationHelper helper;
        RecyclerView.LayoutManager manager = this.layoutManager;
        if (manager == null) {
            Intrinsics.throwNpe();
        }

        // Managers that cannot scroll vertically, including ones that scroll neither way, are
        // measured on the horizontal axis.
        if (manager.canScrollVertically()) {
            helper = OrientationHelper.createVerticalHelper(this.layoutManager);
            Intrinsics.checkExpressionValueIsNotNull(helper, "OrientationHelper.create\u2026icalHelper(layoutManager)");
        } else {
            helper = OrientationHelper.createHorizontalHelper(this.layoutManager);
            Intrinsics.checkExpressionValueIsNotNull(helper, "OrientationHelper.create\u2026ntalHelper(layoutManager)");
        }

        int start = helper.getStartAfterPadding();
        int end = helper.getEndAfterPadding();
        // toIndex is exclusive, and the step moves toward it from either side.
        int next = toIndex > fromIndex ? 1 : -1;
        View partiallyVisible = (View)null;
        if (fromIndex == toIndex) {
            return partiallyVisible;
        } else {
            while(true) {
                View child = this.layoutManager.getChildAt(fromIndex);
                int childStart = helper.getDecoratedStart(child);
                int childEnd = helper.getDecoratedEnd(child);
                // A child counts if it overlaps the padded area at all. Example: with start 0 and
                // end 1000, a child from 950 to 1100 overlaps but is not fully inside.
                if (childStart < end && childEnd > start) {
                    if (!completelyVisible) {
                        return child;
                    }

                    if (childStart >= start && childEnd <= end) {
                        return child;
                    }

                    // Only the first partly visible child in scan order is kept. It is returned
                    // only if the scan finds no fully visible child.
                    if (acceptPartiallyVisible && partiallyVisible == null) {
                        partiallyVisible = child;
                    }
                }

                fromIndex += next;
                if (fromIndex == toIndex) {
                    return partiallyVisible;
                }
            }
        }
    }

    public VisibleItemFinder(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        Intrinsics.checkParameterIsNotNull(layoutManager, "layoutManager");
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    public VisibleItemFinder(RecyclerView view, RecyclerView.LayoutManager manager, int mask, DefaultConstructorMarker marker) {
        // When bit 2 is set, the manager argument is ignored and the RecyclerView's current layout
        // manager is used.
        this(view, (mask & 2) != 0 ? defaultLayoutManager(view) : manager);
    }

    // the layout manager used when none is passed
    private static RecyclerView.LayoutManager defaultLayoutManager(RecyclerView view) {
        RecyclerView.LayoutManager manager = view.getLayoutManager();
        Intrinsics.checkExpressionValueIsNotNull(manager, "recyclerView.layoutManager");
        return manager;
    }

    public static final class Companion {
        public final VisibleItemFinder of(RecyclerView recyclerView) {
            if (recyclerView == null) {
                throw new NullPointerException("Recycler View is null");
            } else {
                // Passes a null manager with mask 2, so the manager comes from the RecyclerView.
                // If the RecyclerView has no layout manager, the null check in
                // defaultLayoutManager fails.
                return new VisibleItemFinder(recyclerView, null, 2, null);
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    private final RecyclerView recyclerView;
    private final RecyclerView.LayoutManager layoutManager;
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
}

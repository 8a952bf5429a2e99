package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Take a container and modify its layout for optimization.
 */
public class LayoutMeasurer {

    /**
     * Groups the children into sets joined by anchors, sizes any wrap_content dimension from those
     * groups, then places the widgets. It only runs when bit 32 of b() is set. Otherwise the
     * groups become one group holding every child.
     */
    public static void measure(ba container) {

        // we set some default values
        if ((container.b() & 32) != 32) {
            resetGroups(container);
            return;
        }
        // ax starts true and markUnresolved clears it. as, at and au record which wrap dimensions
        // get fixed below.
        container.ax = true;
        container.as = false;
        container.at = false;
        container.au = false;

        List<az> children = container.az_2;
        List<WidgetGroup> groups = container.ar;
        boolean horizontalWrap = container.G() == az.a.WRAP_CONTENT;
        boolean verticalWrap = container.H() == az.a.WRAP_CONTENT;
        // With either dimension wrap_content, the first widget that cannot be resolved aborts the
        // whole pass. The groups then fall back to one group of all children.
        boolean shouldBreak = horizontalWrap || verticalWrap;

        // we clear the groups and widget states
        groups.clear();
        // r must be cleared first: a new group is only started from a widget whose r is null, so a
        // leftover r would skip that widget.
        for (az child : children) {
            child.r = null;
            child.Y = false;
            child.c();
        }

        // we create the groups
        for (az widget : children) {
            // Widgets already pulled into a group through an anchor are skipped here.
            if (widget.r == null) {
                boolean keepSolving = createGroup(widget, groups, shouldBreak);
                if (!keepSolving) {
                    resetGroups(container);
                    container.ax = false;
                    return;
                }
            }
        }

        // we calculate the groups minimum sizes (in case of wrap_content)
        int minWidth = 0;
        int minHeight = 0;
        // Every group is measured from position 0, so the container minimum is the largest group,
        // not the sum. For example, groups 120 and 80 wide give minWidth 120.
        for (WidgetGroup group : groups) {
            minWidth = Math.max(minWidth, computeGroupSize(group, 0));
            minHeight = Math.max(minHeight, computeGroupSize(group, 1));
        }

        // if wrap_content, we should modify the size of the container
        if (horizontalWrap) {
            // The wrap dimension becomes FIXED at the measured minimum, and av or aw_2 keeps that
            // value.
            container.a(az.a.FIXED);
            container.j(minWidth);
            container.as = true;
            container.at = true;
            container.av = minWidth;
        }
        if (verticalWrap) {
            container.b(az.a.FIXED);
            container.k(minHeight);
            container.as = true;
            container.au = true;
            container.aw_2 = minHeight;
        }

        // and finally, we apply the widget positions once we have all the groups
        applyGroups(groups, 0, container.q());
        applyGroups(groups, 1, container.s());
    }

    /**
     * The group is added to the list before it is filled, because a later merge may remove it
     * again.
     */
    private static boolean createGroup(az widget, List<WidgetGroup> groups, boolean shouldBreak) {
        // we create a new group, and try to add all its siblings
        WidgetGroup group = new WidgetGroup(new ArrayList<az>(), true);
        groups.add(group);
        return addWidgetToGroup(widget, group, groups, shouldBreak);
    }

    /**
     * Depth-first walk over anchor targets and helper children that puts every reachable widget
     * into group. It returns false only when shouldBreak is set and a widget cannot be resolved,
     * and callers must stop at once. A widget already in another group merges that group into this
     * one.
     */
    private static boolean addWidgetToGroup(az widget, WidgetGroup group, List<WidgetGroup> groups, boolean shouldBreak) {
        if (widget == null) {
            return true;
        }
        widget.X = false;
        ba container = (ba) widget.l();
        if (widget.r == null) {
            widget.W = true;
            group.widgets.add(widget);
            // r is set before recursing, so a cycle of anchors ends in the merge branch instead of
            // recursing forever.
            widget.r = group;
            // a widget without any constraint makes the group unresolved
            if (widget.s.c_3 == null && widget.u.c_3 == null
                    && widget.t.c_3 == null && widget.v.c_3 == null
                    && widget.w.c_3 == null && widget.z.c_3 == null) {
                markUnresolved(container, widget, group);
                if (shouldBreak) {
                    return false;
                }
            }
            // we have constraints on both vertical sides
            if (widget.t.c_3 != null && widget.v.c_3 != null) {
                container.H();
                az.a vMode = az.a.WRAP_CONTENT;
                // if the parent is wrap_content, we should break anyway for later if need be
                if (shouldBreak) {
                    markUnresolved(container, widget, group);
                    return false;
                }
                // A widget between two anchors that are not both on the parent stays in the group
                // but is unresolved.
                if (widget.t.c_3.a_3 != widget.l()
                        || widget.v.c_3.a_3 != widget.l()) {
                    markUnresolved(container, widget, group);
                }
            }
            // we have constraints on both horizontal sides
            if (widget.s.c_3 != null && widget.u.c_3 != null) {
                container.G();
                az.a hMode = az.a.WRAP_CONTENT;
                // if the parent is wrap_content, we should break anyway for later if need be
                if (shouldBreak) {
                    markUnresolved(container, widget, group);
                    return false;
                }
                if (widget.s.c_3.a_3 != widget.l()
                        || widget.u.c_3.a_3 != widget.l()) {
                    markUnresolved(container, widget, group);
                }
            }
            // Exactly one MATCH_CONSTRAINT dimension with a nonzero ratio lets the other side be
            // computed. Any other use of MATCH_CONSTRAINT leaves the widget unresolved.
            if ((widget.G() == az.a.MATCH_CONSTRAINT
                    ^ widget.H() == az.a.MATCH_CONSTRAINT)
                    && widget.G != 0) {
                // if one of the 2 dimensions use match constraint (and not the other) with a ratio, we can resolve the other
                resolveMatchConstraint(widget);
            } else if (widget.G() == az.a.MATCH_CONSTRAINT
                    || widget.H() == az.a.MATCH_CONSTRAINT) {
                markUnresolved(container, widget, group);
                if (shouldBreak) {
                    return false;
                }
            }
            // Horizontal match means the horizontal anchors are absent or all lead to D. A
            // connected z anchor excludes the widget.
            boolean isHorizontalMatch = (widget.s.c_3 == null && widget.u.c_3 == null)
                    || (widget.s.c_3 != null
                        && widget.s.c_3.a_3 == widget.D
                        && widget.u.c_3 == null)
                    || (widget.u.c_3 != null
                        && widget.u.c_3.a_3 == widget.D
                        && widget.s.c_3 == null)
                    || (widget.s.c_3 != null
                        && widget.s.c_3.a_3 == widget.D
                        && widget.u.c_3 != null
                        && widget.u.c_3.a_3 == widget.D);
            isHorizontalMatch = isHorizontalMatch && widget.z.c_3 == null;
            if (isHorizontalMatch && !(widget instanceof bc) && !(widget instanceof VirtualHelper)) {
                group.horizontalMatches.add(widget);
            }
            boolean isVerticalMatch = (widget.t.c_3 == null && widget.v.c_3 == null)
                    || (widget.t.c_3 != null
                        && widget.t.c_3.a_3 == widget.D
                        && widget.v.c_3 == null)
                    || (widget.v.c_3 != null
                        && widget.v.c_3.a_3 == widget.D
                        && widget.t.c_3 == null)
                    || (widget.t.c_3 != null
                        && widget.t.c_3.a_3 == widget.D
                        && widget.v.c_3 != null
                        && widget.v.c_3.a_3 == widget.D);
            isVerticalMatch = isVerticalMatch && widget.z.c_3 == null && widget.w.c_3 == null;
            if (isVerticalMatch && !(widget instanceof bc) && !(widget instanceof VirtualHelper)) {
                group.verticalMatches.add(widget);
            }
            // A VirtualHelper is always unresolved, but its widgets still join the same group.
            if (widget instanceof VirtualHelper) {
                markUnresolved(container, widget, group);
                if (shouldBreak) {
                    return false;
                }
                VirtualHelper helper = (VirtualHelper) widget;
                for (int i = 0; i < helper.widgetCount; i++) {
                    boolean keepSolving = addWidgetToGroup(helper.widgets[i], group, groups, shouldBreak);
                    if (!keepSolving) {
                        return false;
                    }
                }
            }
            // Each anchor aimed at a widget other than the parent pulls that widget into this
            // group. The parent itself never joins.
            ay anchors[] = widget.A;
            int numAnchors = anchors.length;
            for (int i = 0; i < numAnchors; i++) {
                ay anchor = anchors[i];
                if (anchor.c_3 != null && anchor.c_3.a_3 != widget.l()) {
                    if (anchor.b_2 == ay.c.CENTER) {
                        markUnresolved(container, widget, group);
                        if (shouldBreak) {
                            return false;
                        }
                    } else {
                        linkAnchor(anchor);
                    }
                    boolean keepSolving = addWidgetToGroup(anchor.c_3.a_3, group, groups, shouldBreak);
                    if (!keepSolving) {
                        return false;
                    }

                }
            }
            return true;
        }
        // another group already contains that widget: we set it in this one instead.
        if (widget.r != group) {
            group.widgets.addAll(widget.r.widgets);
            group.horizontalMatches.addAll(widget.r.horizontalMatches);
            group.verticalMatches.addAll(widget.r.verticalMatches);
            if (!widget.r.valid) {
                group.valid = false;
            }
            groups.remove(widget.r);
            // The iterator is taken before r is rewritten, because the loop also changes widget.r
            // itself.
            Iterator<az> iterator = widget.r.widgets.iterator();
            while (iterator.hasNext()) {
                az w = iterator.next();
                w.r = group;
            }
        }
        return true;
    }

    /**
     * Mark the group, the container and the widget as unresolved
     * @param container the container
     * @param widget the widget
     * @param group the group
     */
    private static void markUnresolved(ba container, az widget, WidgetGroup group) {
        // A cleared W makes computeSpan return 0 and makes applyGroups skip the widget.
        group.valid = false;
        container.ax = false;
        widget.W = false;
    }

    /**
     * Calculates and depicts the minimum size this group needs
     * @param group the group to calculate
     * @param orientation orientation int, 0 horizontal, 1 vertical
     * @return the calculated size of the group
     */
    private static int computeGroupSize(WidgetGroup group, int orientation) {
        // Orientation 0 uses anchors A[0] and A[1]; orientation 1 uses A[2] and A[3].
        int dimensionIndex = orientation * 2;
        List<az> groupWidgets = group.getWidgets(orientation);
        int groupSize = 0;
        int count = groupWidgets.size();
        for (int i = 0; i < count; i++) {
            az widget = groupWidgets.get(i);
            // The widget counts as resolved unless only its start anchor is connected. That flag
            // picks the walk direction in computeSpan.
            boolean resolved = widget.A[dimensionIndex + 1].c_3 == null
                    || (widget.A[dimensionIndex].c_3 != null
                        && widget.A[dimensionIndex + 1].c_3 != null);
            int size = computeSpan(widget, orientation, resolved, 0);
            groupSize = Math.max(groupSize, size);
        }
        group.sizes[orientation] = groupSize;
        return groupSize;
    }

    /**
     * Calculates the span desired
     * @param widget the widget to resolve
     * @param orientation orientation int, 0 horizontal, 1 vertical
     * @param dependsOnParent boolean, true if we should take the resolution into account
     * @param position the desired position of the widget
     * @return the desired size to use
     */
    private static int computeSpan(az widget, int orientation, boolean dependsOnParent, int position) {
        // we check the resolution
        if (!widget.W) {
            return 0;
        }
        boolean inverse = widget.w.c_3 != null && orientation == 1;
        int aStart;
        int aFinish;
        int startIndex;
        int endIndex;
        if (dependsOnParent) {
            aStart = widget.B();
            aFinish = widget.s() - widget.B();
            startIndex = orientation * 2;
            endIndex = startIndex + 1;
        } else {
            aStart = widget.s() - widget.B();
            aFinish = widget.B();
            endIndex = orientation * 2;
            startIndex = endIndex + 1;
        }
        int direction = 1;
        // With only the end anchor connected, the walk starts from it with direction -1, so the
        // offsets subtract.
        if (widget.A[endIndex].c_3 != null && widget.A[startIndex].c_3 == null) {
            direction = -1;
            int index = startIndex;
            startIndex = endIndex;
            endIndex = index;
        }
        // if the widget is baseline dependent
        if (inverse) {
            position = position - aStart;
        }
        // margin in the span direction plus the bias offset
        int offset = widget.A[startIndex].e() * direction + computeMatchSpan(widget, orientation);
        int b1 = position + offset;
        int h = (orientation == 0 ? widget.q() : widget.s()) * direction;
        int a1 = 0;
        // Widgets depending on the start anchor start at b1, and those on the end anchor start at
        // b1 + h.
        for (ResolutionDependency d : widget.A[startIndex].a().h) {
            int tempValue = computeSpan(((bg) d).a.a_3, orientation, dependsOnParent, b1);
            a1 = Math.max(a1, tempValue);
        }
        int max2 = 0;
        for (ResolutionDependency d : widget.A[endIndex].a().h) {
            int tempValue = computeSpan(((bg) d).a.a_3, orientation, dependsOnParent, h + b1);
            max2 = Math.max(max2, tempValue);
        }
        if (inverse) {
            a1 -= aStart;
            max2 += aFinish;
        } else {
            max2 += (orientation == 0 ? widget.q() : widget.s()) * direction;
        }
        int baselineSpan = 0;
        if (orientation == 1) {
            // need to take baseline into account?
            int max = 0;
            for (ResolutionDependency d : widget.w.a().h) {
                bg anchor = (bg) d;
                if (direction == 1) {
                    int tempValue = computeSpan(anchor.a.a_3, orientation, dependsOnParent, aStart + b1);
                    max = Math.max(max, tempValue);
                } else {
                    int tempValue = computeSpan(anchor.a.a_3, orientation, dependsOnParent, aFinish * direction + b1);
                    max = Math.max(max, tempValue);
                }
            }
            if (widget.w.a().h.size() > 0 && !inverse) {
                if (direction == 1) {
                    max += aStart;
                } else {
                    max -= aFinish;
                }
            }
            baselineSpan = max;
        }
        // Example: offset 28, own size 50 and no dependents give max2 = 50 and a span of 78.
        int max = offset + Math.max(a1, Math.max(max2, baselineSpan));
        int ratioSize = b1 + h;
        // On a reverse walk, b1 + h lies below b1, so the two are swapped to keep start before
        // end.
        if (direction == -1) {
            int tmp = b1;
            b1 = ratioSize;
            ratioSize = tmp;
        }
        if (dependsOnParent) {
            WidgetSolver.updateSolverPosition(widget, orientation, b1);
            widget.a(b1, ratioSize, orientation);
        } else {
            widget.r.updateGroup(widget, orientation);
            widget.e(b1, orientation);
        }

        if (widget.t(orientation) == az.a.MATCH_CONSTRAINT) {
            if (widget.G != 0) {
                widget.r.updateGroup(widget, orientation);
            }
        }

        if (widget.A[startIndex].c_3 != null && widget.A[endIndex].c_3 != null) {
            az parent = widget.l();
            if (widget.A[startIndex].c_3.a_3 == parent
                    && widget.A[endIndex].c_3.a_3 == parent) {
                widget.r.updateGroup(widget, orientation);
            }
        }
        return max;
    }

    /**
     * Link two anchors by creating a dependency if need be
     * @param anchor the anchor to link
     */
    private static void linkAnchor(ay anchor) {
        // Anchors with no target, or whose target already points back at them, are not linked.
        // This keeps the dependency one-way.
        bg resolutionAnchor = anchor.a();
        if (anchor.c_3 == null || anchor.c_3.c_3 == anchor) {
            return;
        }
        anchor.c_3.a().a(resolutionAnchor);
    }

    /**
     * Reset the widget groups to their default
     * @param container the container to clean up
     */
    private static void resetGroups(ba container) {
        container.ar.clear();
        // add(0, …) on the just-cleared list is the same as a plain add.
        container.ar.add(0, new WidgetGroup(container.az_2));
    }

    /**
     * Apply positions based on the calculated groups
     * @param orientation orientation (vertical or horizontal) we should
     *        consider when applying its positions
     */
    public static void applyGroups(List<WidgetGroup> groups, int orientation, int size) {
        int count = groups.size();
        for (int i = 0; i < count; i++) {
            WidgetGroup group = groups.get(i);
            List<az> widgets = group.getOrderedWidgets(orientation);
            for (az widget : widgets) {
                if (widget.W) {
                    applyWidgetPosition(widget, orientation, size);
                }
            }
        }
    }

    /**
     * Apply directly to the solver the desired position of each widget
     * @param widget the widget to update
     * @param orientation orientation int, 0 horizontal, 1 vertical
     */
    private static void applyWidgetPosition(az widget, int orientation, int parentSize) {
        int dimensionIndex = orientation * 2;
        ay anchorA = widget.A[dimensionIndex];
        ay anchorB = widget.A[dimensionIndex + 1];
        // With both sides connected, the position is the bias offset plus the start margin.
        if (anchorA.c_3 != null && anchorB.c_3 != null) {
            // if we're dependent on another widget, position using the solver
            WidgetSolver.updateSolverPosition(widget, orientation, computeMatchSpan(widget, orientation)
                    + anchorA.e());
            return;
        }

        // A ratio widget gets its end node tied to its start node, offset by the computed size.
        if (widget.G != 0 && widget.t(orientation) == az.a.MATCH_CONSTRAINT) {
            int match = resolveMatchConstraint(widget);
            int position = (int) widget.A[dimensionIndex].a().f;
            anchorB.a().e = anchorA.a();
            anchorB.a().f = match;
            anchorB.a().i = 1;
            widget.a(position, position + match, orientation);
            return;
        }

        int endMargin = widget.p(orientation);
        int position = widget.f(orientation);

        // Example: parent 400, end margin 16 and size 100 place the widget from 284 to 384.
        int parentEndPosition = parentSize - endMargin;
        int parentStartPosition = parentEndPosition - position;

        widget.a(parentStartPosition, parentStartPosition + position, orientation);
        WidgetSolver.updateSolverPosition(widget, orientation, parentStartPosition);
    }

    /**
     * Calculate the possible span of this widget, according to its bias
     * @param widget the widget to update
     * @param orientation orientation int, 0 horizontal, 1 vertical
     */
    private static int computeMatchSpan(az widget, int orientation) {
        // Nonzero only when both anchors lead to D. Example: parent 400, margins 10 and 10, size
        // 80 and bias 0.5 give (400 - 20 - 80) * 0.5 = 150. Negative free space gives a negative
        // offset.
        int dimensionIndex = orientation * 2;
        ay anchorA = widget.A[dimensionIndex];
        ay anchorB = widget.A[dimensionIndex + 1];
        if (anchorA.c_3 != null && anchorA.c_3.a_3 == widget.D
                && anchorB.c_3 != null && anchorB.c_3.a_3 == widget.D) {
            int parentSize = widget.D.f(orientation);
            float bias = (orientation == 0) ? widget.S : widget.T;
            int d = widget.f(orientation);
            int g = parentSize - anchorA.e() - anchorB.e() - d;
            int matchSpan = (int) (g * bias);
            return matchSpan;
        }
        return 0;
    }

    /**
     * Calculate the other dimension based on the dimension ratio
     * @param widget the widget to update
     */
    private static int resolveMatchConstraint(az widget) {
        // Returns -1 when neither dimension is MATCH_CONSTRAINT. H picks multiply or divide: with
        // s() 100 and G 2 the width is 200 or 50. Callers only get here with G nonzero.
        int match = -1;
        if (widget.G() == az.a.MATCH_CONSTRAINT) {
            if (widget.H == 0) {
                match = (int) (widget.s() * widget.G);
            } else {
                match = (int) (widget.s() / widget.G);
            }
            widget.j(match);
        } else if (widget.H() == az.a.MATCH_CONSTRAINT) {
            if (widget.H == 1) {
                match = (int) (widget.q() * widget.G);
            } else {
                match = (int) (widget.q() / widget.G);
            }
            widget.k(match);
        }
        return match;
    }
}

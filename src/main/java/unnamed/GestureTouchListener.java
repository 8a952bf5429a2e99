/*
 * Turns each finished scroll gesture into at most one fitting-gesture call on the injected event
 * sink. The call is chosen by the touch mode (single or multi) and the axis the scroll followed.
 */
package unnamed;

public final class GestureTouchListener implements ScrollGestureDetector.ScrollEndListener {
    private final SytetraEvent events;

    public GestureTouchListener(SytetraEvent appEvent) {
        // Kotlin's parameter checks reject null arguments here and in onScrollFinished.
        Intrinsics.checkParameterIsNotNull(appEvent, "appEvent");
        this.events = appEvent;
    }

    @Override
    public void onScrollFinished(ScrollGestureDetector.TouchMode touchMode, ScrollGestureDetector.ScrollAxis previousOrientation) {
        Intrinsics.checkParameterIsNotNull(touchMode, "touchMode");
        Intrinsics.checkParameterIsNotNull(previousOrientation, "previousOrientation");
        // Pairing mode and axis makes each combination a single equality test. Single-horizontal
        // calls fittingGestureTurnHead, single-vertical fittingGestureAdjustNose, multi-horizontal
        // fittingGestureAdjustFade and multi-vertical fittingGestureAdjustArms. A pair matching
        // none of these sends nothing.
        Pair pair = Pair2.of(touchMode, previousOrientation);
        if (Intrinsics.areEqual(pair, Pair2.of(ScrollGestureDetector.TouchMode.Single, ScrollGestureDetector.ScrollAxis.Horizontal))) {
            this.events.fittingGestureTurnHead();
        } else if (Intrinsics.areEqual(pair, Pair2.of(ScrollGestureDetector.TouchMode.Single, ScrollGestureDetector.ScrollAxis.Vertical))) {
            this.events.fittingGestureAdjustNose();
        } else if (Intrinsics.areEqual(pair, Pair2.of(ScrollGestureDetector.TouchMode.Multi, ScrollGestureDetector.ScrollAxis.Horizontal))) {
            this.events.fittingGestureAdjustFade();
        } else if (Intrinsics.areEqual(pair, Pair2.of(ScrollGestureDetector.TouchMode.Multi, ScrollGestureDetector.ScrollAxis.Vertical))) {
            this.events.fittingGestureAdjustArms();
        }
    }
}

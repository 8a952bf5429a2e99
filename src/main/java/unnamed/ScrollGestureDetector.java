/*
 * Turns touch callbacks into stepped scroll events. It classifies a gesture as single or multi
 * touch, locks it to one axis at the first scroll that crosses the step threshold, and reports
 * whole steps to a ScrollListener. State builds up across onPress, onPointerDown and onScroll, and
 * only onRelease reports and resets it, so each gesture must end with onRelease.
 */
package unnamed;

import android.content.res.Resources;

public final class ScrollGestureDetector
        implements ConfigProvider.UserInteractionListener {

    /**
     * Stays None until a press or a second pointer arrives. After the first step fires, it no
     * longer changes until onRelease.
     */
    private TouchMode touchMode;
    private ScrollAxis scrollAxis;
    private float accumulatedDistance;
    private final int screenWidth;
    /**
     * Set once a step fires, which freezes the touch mode for the rest of the gesture.
     */
    private boolean scrolled;
    private final int threshold;

    @Override
    public void onTap() {
        // A tap only forwards onDown and leaves the gesture state untouched.
        this.listener.onDown();
    }

    @Override
    public void onRelease() {
        // The end listener, when present, sees the mode and axis before the reset. A touch that
        // never reached a step reports its mode with axis None.
        if (this.endListener != null) {
            this.endListener.onScrollFinished(this.touchMode, this.scrollAxis);
        }
        this.scrolled = false;
        this.touchMode = TouchMode.None;
        this.scrollAxis = ScrollAxis.None;
        this.accumulatedDistance = 0.0f;
    }

    @Override
    public void onPress() {
        // A press cannot downgrade Multi to Single, nor change the mode once a step has fired.
        if ((!this.scrolled) && (this.touchMode == TouchMode.None)) {
            this.touchMode = TouchMode.Single;
        }
    }

    @Override
    public void onPointerDown() {
        // A second pointer upgrades None or Single to Multi as long as no step has fired.
        if (!this.scrolled) {
            this.touchMode = TouchMode.Multi;
        }
    }

    @Override
    public void onScroll(ConfigProvider.ScrollDirection direction, float distanceX) {
        Intrinsics.checkParameterIsNotNull(direction, "direction");

        // Distances from every direction are summed as given, so a negative distance shrinks the
        // running total.
        this.accumulatedDistance += distanceX;
        if (this.accumulatedDistance < this.threshold) {
            return;
        }
        // Steps count whole thresholds. With a threshold of 33, an accumulated 70 gives 2 steps,
        // and the leftover 4 is discarded by the reset at the end.
        int steps = (int) (this.accumulatedDistance / this.threshold);

        this.scrolled = true;
        ScrollAxis axis;
        // The first direction to fire fixes the axis. Later moves along the other axis fire
        // nothing but still clear the accumulated distance.
        if (this.scrollAxis == ScrollAxis.None) {
            switch (direction) {
                case SCROLL_DIR_LEFT:
                case SCROLL_DIR_RIGHT:
                    axis = ScrollAxis.Horizontal;
                    break;
                case SCROLL_DIR_UP:
                case SCROLL_DIR_DOWN:
                    axis = ScrollAxis.Vertical;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            this.scrollAxis = axis;
        }
        // With mode still None, no listener is called, yet scrolled is now true, so a later press
        // cannot make this gesture Single.
        if (this.touchMode == TouchMode.Single) {
            if (this.scrollAxis == ScrollAxis.Horizontal) {
                switch (direction) {
                    case SCROLL_DIR_LEFT:
                        this.listener.onSingleScrollLeft(steps);
                        break;
                    case SCROLL_DIR_RIGHT:
                        this.listener.onSingleScrollRight(steps);
                        break;
                }
            }
            else if (this.scrollAxis == ScrollAxis.Vertical) {
                switch (direction) {
                    case SCROLL_DIR_UP:
                        this.listener.onSingleScrollUp(steps);
                        break;
                    case SCROLL_DIR_DOWN:
                        this.listener.onSingleScrollDown(steps);
                        break;
                }
            }
        } else if (this.touchMode == TouchMode.Multi) {
            if (this.scrollAxis == ScrollAxis.Horizontal) {
                switch (direction) {

                    case SCROLL_DIR_LEFT:
                        this.listener.onMultiScrollLeft(steps);
                        break;
                    case SCROLL_DIR_RIGHT:
                        this.listener.onMultiScrollRight(steps);
                        break;
                }
            }
            else if (this.scrollAxis == ScrollAxis.Vertical) {
                switch (direction) {


                    case SCROLL_DIR_UP:
                        this.listener.onMultiScrollUp(steps);
                        break;
                    case SCROLL_DIR_DOWN:
                        this.listener.onMultiScrollDown(steps);
                        break;
                }
            }
        }
        this.accumulatedDistance = 0.0f;
    }

    private final ScrollListener listener;
    private final ScrollEndListener endListener;

    public ScrollGestureDetector(ScrollListener listener, ScrollEndListener endListener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
        this.endListener = endListener;
        this.touchMode = TouchMode.None;
        this.scrollAxis = ScrollAxis.None;

        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");

        // Read once from the system display metrics. A screen 1080 pixels wide gives a threshold
        // of 33, and later size changes do not alter it.
        this.screenWidth = system.getDisplayMetrics().widthPixels;

        // 화면 너비의 1/32 만큼 움직일 때마다 한 단계로 센다.
        this.threshold = this.screenWidth >> 5;
    }

    public ScrollGestureDetector(ScrollListener listener, ScrollEndListener endListener, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces the given end listener with null; the marker is unused.
        this(listener, (mask & 2) != 0 ? (ScrollEndListener) null : endListener);
    }

    /**
     * A scroll listener to receive callbacks.
     */
     public interface ScrollListener {

        void onSingleScrollLeft(int steps);

        void onSingleScrollRight(int steps);

        void onSingleScrollUp(int steps);

        void onSingleScrollDown(int steps);

        void onMultiScrollLeft(int steps);

        void onMultiScrollRight(int steps);

        void onMultiScrollUp(int steps);

        void onMultiScrollDown(int steps);
         void onDown();
    }

    /**
     * Scrolling is finished.
     */
   public interface ScrollEndListener {

        void onScrollFinished(TouchMode touchMode, ScrollAxis axis);

    }

    public static enum TouchMode {


        None,
        Single,
        Multi;
         TouchMode() {}
    }

    public static enum ScrollAxis {

        None,
        Vertical,
        Horizontal;


        ScrollAxis() {

        }
    }

}

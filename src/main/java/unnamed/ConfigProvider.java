/*
 * Turns raw touch events on a view into higher-level callbacks on one optional listener. onTouch
 * reports cancel or up, a second pointer going down, and the first press straight from the action
 * code, then passes every event on to a gesture detector that reports taps and scrolls. The
 * detector's callbacks read the same listener field through the outer instance, so setListener can
 * be called before or after touches start, and events that arrive while no listener is set are
 * dropped. The detector is created once, in the constructor.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class ConfigProvider implements View.OnTouchListener {
    private final GestureDetectorCompat gestureDetector;
    private UserInteractionListener listener;

    public final void setListener(UserInteractionListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        UserInteractionListener current;
        // Action codes 3 and 1 are MotionEvent cancel and up. Either one ends the gesture, so both
        // are reported as onRelease.
        if (event.getActionMasked() == 3 || event.getActionMasked() == 1) {
            current = this.listener;
            if (current != null) {
                current.onRelease();
            }
        }

        // Code 5 is a non-primary pointer going down, such as a second finger. Code 0 is the first
        // finger touching down.
        if (event.getActionMasked() == 5) {
            current = this.listener;
            if (current != null) {
                current.onPointerDown();
            }
        } else if (event.getActionMasked() == 0) {
            current = this.listener;
            if (current != null) {
                current.onPress();
            }
        }

        // The detector's result becomes onTouch's result. Because onDown below returns true, the
        // down event is claimed and the view keeps delivering the move and up events that taps and
        // scrolls need.
        return this.gestureDetector.onTouchEvent(event);
    }

    public ConfigProvider(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.gestureDetector = new GestureDetectorCompat(context, (GestureDetector.OnGestureListener) (new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                // Returning true here makes onTouch return true for ACTION_DOWN. With false, the
                // view would stop sending the rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                UserInteractionListener current = ConfigProvider.this.listener;
                if (current != null) {
                    current.onTap();
                }

                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                UserInteractionListener current;
                // distanceX and distanceY are the previous position minus the current one, so a
                // negative value means movement right or down. Each scroll event gives two
                // listener calls, one for each axis, with a non-negative distance. A zero delta
                // falls into the else branches and is reported as LEFT or UP with distance 0.
                // Example: distanceX -12 and distanceY 4 give onScroll(RIGHT, 12) and then
                // onScroll(UP, 4).
                float absX = Math.abs(distanceX);
                float absY = Math.abs(distanceY);
                if (distanceX < (float)0) {
                    current = ConfigProvider.this.listener;
                    if (current != null) {
                        current.onScroll(ConfigProvider.ScrollDirection.SCROLL_DIR_RIGHT, absX);
                    }
                } else {
                    current = ConfigProvider.this.listener;
                    if (current != null) {
                        current.onScroll(ConfigProvider.ScrollDirection.SCROLL_DIR_LEFT, absX);
                    }
                }

                if (distanceY < (float)0) {
                    current = ConfigProvider.this.listener;
                    if (current != null) {
                        current.onScroll(ConfigProvider.ScrollDirection.SCROLL_DIR_DOWN, absY);
                    }
                } else {
                    current = ConfigProvider.this.listener;
                    if (current != null) {
                        current.onScroll(ConfigProvider.ScrollDirection.SCROLL_DIR_UP, absY);
                    }
                }

                return true;
            }
        }));
    }

    public static enum ScrollDirection {
        SCROLL_DIR_LEFT,
        SCROLL_DIR_RIGHT,
        SCROLL_DIR_DOWN,
        SCROLL_DIR_UP;

    }

    /**
     * Gets every callback from this class. The distance passed to onScroll is always an absolute
     * value, and direction comes only from the type argument.
     */
    public interface UserInteractionListener {

        void onScroll(ScrollDirection type, float distance);

        void onPointerDown();

        void onPress();

        void onRelease();

        void onTap();
    }
}

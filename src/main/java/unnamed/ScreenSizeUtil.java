/*
 * Reads the default display's full real size in pixels and divides both sides by their greatest
 * common divisor to get a width:height aspect pair.
 */
package unnamed;

import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

public class ScreenSizeUtil {
    private static final String TAG = "akn";

    public static Point getRealScreenSize(WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        return size;
    }

    public static Point getAspectRatioSize(WindowManager windowManager) {
        Point screenSize = getRealScreenSize(windowManager);
        int gcd = MathUtil.gcd(screenSize.x, screenSize.y);
        // A 1080x2340 screen has gcd 180, giving the point (6, 13).
        return new Point(screenSize.x / gcd, screenSize.y / gcd);
    }
}

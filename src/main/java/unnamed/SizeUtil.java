/*
 * Picks a camera output size whose width-to-height ratio exactly equals the window's, bounded from
 * below or above; null input or no match gives null.
 */
package unnamed;

import android.graphics.Point;
import android.util.Size;

public class SizeUtil {
    private static final String TAG = "akr";

    public static Size chooseBestSizeAtLeast(Size[] availableSizes, int width, int height,
                                             Point windowSize) {
        if (availableSizes == null) {
            return null;
        }

        float windowRatio = (float) windowSize.x / windowSize.y;
        // Scans from the last element and returns the first match, so which qualifying size wins
        // depends on the array's order.
        for (int i = availableSizes.length - 1; i >= 0; i--) {
            float currentRatio = (float) availableSizes[i].getWidth() / (float) availableSizes[i].getHeight();
            // Ratios compare as floats with ==: a 1080x2340 window matches a 720x1560 size, both
            // 6:13.
            if (windowRatio == currentRatio && availableSizes[i].getWidth() >= width && availableSizes[i].getHeight() >= height) {
                return availableSizes[i];
            }
        }

        return null;
    }

    public static Size chooseBestSizeAtMost(Size[] availableSizes, int width, int height,
                                            Point windowSize) {
        if (availableSizes == null) {
            return null;
        }

        float windowRatio = (float) windowSize.x / windowSize.y;
        // Scans from the first element and returns the first size fitting within both bounds.
        for (int i = 0; i < availableSizes.length; i++) {
            float currentRatio = (float) availableSizes[i].getWidth() / (float) availableSizes[i].getHeight();
            if (windowRatio == currentRatio && availableSizes[i].getWidth() <= width && availableSizes[i].getHeight() <= height) {
                return availableSizes[i];
            }
        }

        return null;
    }
}

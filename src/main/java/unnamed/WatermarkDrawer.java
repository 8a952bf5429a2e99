/*
 * Draws a watermark onto a background bitmap in place. The watermark is first resized to a
 * fraction of the background's width, keeping its aspect ratio, and then drawn with its top-left
 * corner at the given offset. INSTANCE is the shared object, since the constructor is private.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Size;

public final class WatermarkDrawer {


    public static final WatermarkDrawer INSTANCE;

    static {
        WatermarkDrawer instance = new WatermarkDrawer();
        INSTANCE = instance;
    }

    public final Bitmap overlayWatermark(Bitmap background, Bitmap watermark, int startX, int startY, float scaleRatio) {
        Intrinsics.checkParameterIsNotNull(background, "background");
        Intrinsics.checkParameterIsNotNull(watermark, "watermark");
        Size sq = new Size(background.getWidth(), background.getHeight());
        // Scaling comes first so the bounds check in drawWatermark uses the resized size.
        Bitmap scaledWatermark = this.scaleBitmap(watermark, sq, scaleRatio);
        return this.drawWatermark(background, scaledWatermark, startX, startY);
    }

    private final Bitmap drawWatermark(Bitmap background, Bitmap watermark, int startX, int startY) {
        // The scaled watermark must fit wholly inside the background starting at (startX, startY).
        // Otherwise IllegalArgumentException is thrown and nothing is drawn. Canvas(Bitmap)
        // requires the background to be mutable.
        if (startX >= 0 && startY >= 0 && background.getWidth() >= watermark.getWidth() + startX && background.getHeight() >= watermark.getHeight() + startY) {
            Canvas canvas = new Canvas(background);
            canvas.drawBitmap(watermark, (float) startX, (float) startY, null);
            // Returns the same background object it was given, now modified.
            return background;
        } else {
            throw new IllegalArgumentException("start position should be ( 0 < start < background - resizedWatermark ) ");
        }
    }

    private final Bitmap scaleBitmap(Bitmap srcBitmap, Size paperSize, float sizeRatioToPaper) {
        // Example: a background 1000 wide with ratio 0.2 gives width 200, and a 400x100 watermark
        // then becomes 200x50.
        float targetWidth = (float) paperSize.getWidth() * sizeRatioToPaper;
        float targetHeight = targetWidth * (float) srcBitmap.getHeight() / (float) srcBitmap.getWidth();
        // The int casts truncate. If the truncated size already matches the source, the source
        // bitmap is returned without making a copy.
        if (srcBitmap.getWidth() != (int) targetWidth || srcBitmap.getHeight() != (int) targetHeight) {
            srcBitmap = Bitmap.createScaledBitmap(srcBitmap, (int) targetWidth, (int) targetHeight, true);
            Intrinsics.checkExpressionValueIsNotNull(srcBitmap, "Bitmap.createScaledBitma\u2026rgetHeight.toInt(), true)");
        }

        return srcBitmap;
    }

    private WatermarkDrawer() {
    }
}

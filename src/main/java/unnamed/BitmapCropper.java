package unnamed;

import android.graphics.Bitmap;

// Bitmap 을 주어진 가로/세로 비율에 맞게 자른다.
public final class BitmapCropper {
    public static final BitmapCropper INSTANCE = new BitmapCropper();

    private BitmapCropper() {
    }


    /**
     * Returns null for a null bitmap. Ratios must be positive and non-zero, otherwise the division
     * gives infinity or NaN sizes.
     */
    public final Bitmap cropToAspect(Bitmap b, float widthRatio, float heightRatio) {

        Bitmap tempCrop;

        if (b != null) {

            Pair<Integer, Integer> size;
            if (widthRatio * b.getHeight() < heightRatio * b.getWidth()) {
                // The bitmap is wider than the ratio: the height is kept and the width comes from
                // the ratio. For example, a 4:3 ratio on a 500x300 bitmap gives width 400.
                size = new Pair<>((int) (widthRatio / heightRatio * b.getHeight()), b.getHeight());
            } else if (widthRatio * b.getHeight() > heightRatio * b.getWidth()) {
                size = new Pair<>(b.getWidth(), (int) (heightRatio / widthRatio * b.getWidth()));
            } else {
                size = new Pair<>(b.getWidth(), b.getHeight());
            }

            int width = size.getFirst();
            int height = size.getSecond();

            Pair<Integer, Integer> offset;
            if (width < b.getWidth()) {
                offset = new Pair<>((b.getWidth() - width) / 2, 0);
            } else if (height < b.getHeight()) {
                // 세로로 긴 경우 위쪽에 더 가깝게 자른다.
                offset = new Pair<>(0, (int) ((b.getHeight() - height) / 2 * 0.7));
            } else {
                offset = new Pair<>(0, 0);
            }

            // createBitmap throws when offset + size goes outside the source bitmap.
            tempCrop = Bitmap.createBitmap(b, offset.getFirst(), offset.getSecond(), width, height);
        } else {
            tempCrop = null;
        }

        return tempCrop;
    }

}

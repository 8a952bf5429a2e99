/*
 * Enumerates preview aspect ratios as width and height pairs; ratio_full holds -1 for both and
 * gets its own branch in CameraInfo.computePreviewSize.
 */
package unnamed;

public class AspectRatios {

    public enum AspectRatio{

        ratio_3_4(3, 4), ratio_1_1(1, 1), ratio_full(-1, -1);

        int width;
        int height;

        AspectRatio(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}

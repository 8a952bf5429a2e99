package unnamed;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Glide's CircleCrop under the name the code uses: crops the image to a circle.
 */
public class CircleTransformation extends CircleCrop {
}

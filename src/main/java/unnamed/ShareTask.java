/*
 * Abstract base for the work behind a share option, typed as a UseCase whose result, ShareResult,
 * carries a non-null LiveData of the produced Bitmap.
 */
package unnamed;

import android.arch.lifecycle.LiveData;
import android.graphics.Bitmap;

public abstract class ShareTask implements UseCase<bad, ShareTask.ShareResult> {
    public static final class ShareResult {
        private final LiveData<Bitmap> bitmap;

        public final LiveData<Bitmap> getBitmap() {
            return this.bitmap;
        }

        public ShareResult(LiveData<Bitmap> bitmap) {
            Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
            this.bitmap = bitmap;
        }
    }
}

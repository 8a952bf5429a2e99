/*
 * When call() runs, decodes the whole byte array held by the params with BitmapFactory.
 * BitmapFactory returns null for bytes it cannot decode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.concurrent.Callable;

final class BitmapDecodeCallable implements Callable {
    final BitmapDecoder.BitmapParams params;

    @Override
    public Object call() {
        return this.decode();
    }

    public final Bitmap decode() {
        return BitmapFactory.decodeByteArray(this.params.getByteArray(), 0, this.params.getByteArray().length);
    }

    BitmapDecodeCallable(BitmapDecoder.BitmapParams params) {
        this.params = params;
    }
}

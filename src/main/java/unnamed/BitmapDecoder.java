/*
 * Wraps image decoding in a Single. execute only puts the params into a BitmapDecodeCallable, so
 * decoding waits for subscription. BitmapParams keeps and returns the caller's array itself, not a
 * copy.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

public final class BitmapDecoder implements UseCase<Single<Bitmap>, BitmapDecoder.BitmapParams> {
    @Override
    public Single<Bitmap> execute(BitmapDecoder.BitmapParams p) {
        Intrinsics.checkParameterIsNotNull(p, "p");
        Single single = Single.fromCallable((Callable) (new BitmapDecodeCallable(p)));
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  …byteArray.size)\n        }");
        return single;
    }

    public static final class BitmapParams {
        private final byte[] byteArray;

        public BitmapParams(byte[] byteArray) {
            Intrinsics.checkParameterIsNotNull(byteArray, "byteArray");
            // The stored array is the caller's own, so writes the caller makes before subscription
            // change what gets decoded.
            this.byteArray = byteArray;
        }

        public final byte[] getByteArray() {
            return this.byteArray;
        }
    }
}

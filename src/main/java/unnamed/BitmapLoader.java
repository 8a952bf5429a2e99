/*
 * Wraps reading a full Bitmap for a content URI as a use case that returns Single<Bitmap>. execute
 * builds a Callable, which reads the image through the context's ContentResolver with
 * MediaStore.Images.Media.getBitmap, and an error function that replaces any failure with a
 * LoadException. The read happens only when call() runs, not inside execute itself. Params carries
 * the single input, the image URI.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class BitmapLoader implements UseCase<Single<Bitmap>, BitmapLoader.Params> {
   /**
    * Supplies the ContentResolver for every read and is kept for the loader's whole lifetime.
    */
   private final Context context;

   public BitmapLoader(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.context = context;
   }

   /**
    * Used by the anonymous Callable in execute to reach the private context field.
    */
   public static final Context getContext(BitmapLoader loader) {
      return loader.context;
   }

   @Override
   public Single<Bitmap> execute(final BitmapLoader.Params params) {
      Intrinsics.checkParameterIsNotNull(params, "p");
      Single single = Single.b((Callable)(new Callable() {
         @Override
         public Object call() throws IOException {
            return this.loadBitmap();
         }

         // MediaStore.Images.Media.getBitmap throws IOException when the URI cannot be opened, and
         // that exception propagates out of call().
         public final Bitmap loadBitmap() throws IOException {
            return MediaStore.Images.Media.getBitmap(BitmapLoader.getContext(BitmapLoader.this).getContentResolver(), params.getImageUri());
         }
      })).d((Function)(new Function() {
         @Override
         public Object b(Object error) {
            return this.toLoadError((Throwable)error);
         }

         // The incoming Throwable is ignored, so every failure, whatever its type, becomes a fresh
         // LoadException with no cause attached.
         public final Single<Bitmap> toLoadError(Throwable it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return Single.a((Throwable)(new BitmapLoader.LoadException()));
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026mapException())\n        }");
      return single;
   }

   public static final class Params {
      private final Uri imageUri;

      public Params(Uri imageUri) {
         Intrinsics.checkParameterIsNotNull(imageUri, "imageUri");
         this.imageUri = imageUri;
      }

      public final Uri getImageUri() {
         return this.imageUri;
      }
   }

   /**
    * Inner class, so each instance is tied to the BitmapLoader that created it; it carries no
    * message.
    */
   public final class LoadException extends Exception {
   }
}

/*
 * Turns a face box given in pixels into a point and a size expressed as fractions of the image.
 * execute wraps computeFacePoint and computeFaceSize in a Callable on the io scheduler and emits
 * their two results as one pair. Width and height are shrunk by fixed factors. The horizontal
 * position is raised by half of what the width scaling removes, while the vertical position is the
 * centre as given.
 */
package unnamed;

import android.graphics.PointF;
import android.util.SizeF;

import java.util.concurrent.Callable;

public final class FaceGeometryUseCase implements UseCase<Single<Pair<? extends PointF, ? extends SizeF>>, FaceGeometryUseCase.FaceGeometryParams> {
   /**
    * Fixed factors used by the truncating int helpers below; widthScale also sets the crop offset.
    */
   private final float widthScale = 0.7305389F;
   private final float heightScale = 0.79881656F;

   private final int scaleWidth(int value) {
      return (int)((float)value * this.widthScale);
   }

   private final int scaleHeight(int value) {
      return (int)((float)value * this.heightScale);
   }

   private final int unscaled(int value) {
      return value;
   }

   /**
    * Example: a centre of 400 and a size of 200 give 200 × (1 − 0.7305389) / 2 ≈ 26.9, which is
    * cast to 26, so the result is 426.
    */
   private final int calcCropOffset(int faceCenter, int size) {
      return faceCenter + (int)((float)size * (1.0F - this.widthScale) / (float)2);
   }

   public Single<Pair<? extends PointF, ? extends SizeF>> execute(final FaceGeometryParams p) {
      Intrinsics.checkParameterIsNotNull(p, "p");
      Single single = Single.fromCallable((Callable)(new Callable() {
         public Object call() {
            return this.computeGeometry();
         }

         public final Pair<PointF, SizeF> computeGeometry() {
            return TuplesKt.to(FaceGeometryUseCase.this.computeFacePoint(p), FaceGeometryUseCase.this.computeFaceSize(p));
         }
      })).subscribeOn(Schedulers.io());
      Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  …scribeOn(Schedulers.io())");
      return single;
   }

   /**
    * Divides by the image dimensions using float division, so a zero width or height gives
    * infinity or NaN instead of throwing.
    */
   private final PointF computeFacePoint(FaceGeometryParams p) {
      float offsetY = (float)this.unscaled(p.getFaceCenterY());
      float offsetX = (float)this.calcCropOffset(p.getFaceCenterX(), p.getFaceX());
      return new PointF(offsetX / (float)p.getImageWidth(), offsetY / (float)p.getImageHeight());
   }

   private final SizeF computeFaceSize(FaceGeometryParams p) {
      // Example: a 200 by 300 face in a 1000 by 1500 image scales to 146 and 239 pixels, giving a
      // size of 0.146 by about 0.159.
      float width = (float)this.scaleWidth(p.getFaceX());
      float height = (float)this.scaleHeight(p.getFaceY());
      return new SizeF(width / (float)p.getImageWidth(), height / (float)p.getImageHeight());
   }

   public static final class FaceGeometryParams {
      private final int faceX;
      private final int faceY;
      private final int imageWidth;
      private final int imageHeight;
      private final int faceCenterY;
      private final int faceCenterX;

      public final int getFaceX() {
         return this.faceX;
      }

      public final int getFaceY() {
         return this.faceY;
      }

      public final int getImageWidth() {
         return this.imageWidth;
      }

      public final int getImageHeight() {
         return this.imageHeight;
      }

      public final int getFaceCenterY() {
         return this.faceCenterY;
      }

      public final int getFaceCenterX() {
         return this.faceCenterX;
      }

      public FaceGeometryParams(int faceX, int faceY, int imageWidth, int imageHeight, int faceCenterY, int faceCenterX) {
         this.faceX = faceX;
         this.faceY = faceY;
         this.imageWidth = imageWidth;
         this.imageHeight = imageHeight;
         this.faceCenterY = faceCenterY;
         this.faceCenterX = faceCenterX;
      }
   }
}

/*
 * Turns a profile name and product id into a bitmap in two stages. The O2Renderer use case
 * produces the image bytes, and the function passed to a() hands those bytes to the BitmapDecoder
 * use case, whose bat becomes the result. fittedImageDelta holds the O2Renderer and
 * bitmapFromBytes holds the BitmapDecoder.
 */
package unnamed;

import android.graphics.Bitmap;

public final class FittedImageBitmapUseCase implements UseCase<bat<Bitmap>, FittedImageBitmapUseCase.FittedImageParams> {
  private final O2Renderer fittedImageDelta;
  private final BitmapDecoder bitmapFromBytes;

  @Override public bat<Bitmap> execute(FittedImageParams params) {
    Intrinsics.checkParameterIsNotNull(params, "p");
    bat single = requestFittedImageDelta(params.getProfileName(), params.getProductId()).a((bbt) new bbt() {
      @Override
      public Object b(Object o) {
        return apply((byte[]) o);
      }

      public final bat apply(byte[] it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return decodeBitmapFor(FittedImageBitmapUseCase.this, it);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(single, "createFittedImageDelta(p\u2026BitmapFromByteArray(it) }");
    return single;
  }

  private final bat<byte[]> requestFittedImageDelta(String profileName, String productId) {
    // The four floats are all 0.0f, followed by 60 and a null last argument. Only the profile name
    // and product id vary between calls.
    O2Renderer.O2RenderParams renderParams = new O2Renderer.O2RenderParams(profileName, productId, 0.0f, 0.0f, 0.0f, 0.0f, 60, null);
    // The result is cast to bat<byte[]> without a check. A different element type would only fail
    // later, at the (byte[]) cast in b().
    return (bat<byte[]>) fittedImageDelta.execute(renderParams);
  }

  private final bat<Bitmap> decodeBitmap(byte[] data) {
    BitmapDecoder.BitmapParams bitmapParams = new BitmapDecoder.BitmapParams(data);
    return (bat<Bitmap>) bitmapFromBytes.execute(bitmapParams);
  }

  public FittedImageBitmapUseCase(O2Renderer createFittedImageDelta,
      BitmapDecoder createBitmapFromByteArray) {
    Intrinsics.checkParameterIsNotNull(createFittedImageDelta, "createFittedImageDelta");
    Intrinsics.checkParameterIsNotNull(createBitmapFromByteArray, "createBitmapFromByteArray");
    fittedImageDelta = createFittedImageDelta;
    bitmapFromBytes = createBitmapFromByteArray;
  }

  /**
   * Static bridge so the anonymous function can reach the private decodeBitmap.
   */
  public static final bat decodeBitmapFor(FittedImageBitmapUseCase fittedImageBitmapUseCase,
      byte[] buf) {
    return fittedImageBitmapUseCase.decodeBitmap(buf);
  }

  public static final class FittedImageParams {
    private final String profileName;
    private final String productId;

    public final String getProfileName() {
      return profileName;
    }

    public final String getProductId() {
      return productId;
    }

    public FittedImageParams(String profileName, String productId) {
      Intrinsics.checkParameterIsNotNull(profileName, "profileName");
      Intrinsics.checkParameterIsNotNull(productId, "productId");
      this.profileName = profileName;
      this.productId = productId;
    }
  }
}

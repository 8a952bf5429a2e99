package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stands for the GlideRequest that Glide's compiler generates: a RequestBuilder whose option methods apply
 * Glide's RequestOptions (a(int) = error, c() = centerCrop, a(ImageView) = into).
 */
public class ImageRequest<T> extends RequestBuilder<T> {

  ImageRequest(Class<T> transcodeClass, RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  @Override
  public ImageRequest<T> load(String model) {
    super.load(model);
    return this;
  }

  @Override
  public ImageRequest<T> apply(RequestOptions options) {
    super.apply(options);
    return this;
  }

  public ImageRequest<T> placeholder(int resourceId) {
    return apply(RequestOptions.placeholderOf(resourceId));
  }

  public ImageRequest<T> a(int resourceId) {
    return apply(RequestOptions.errorOf(resourceId));
  }

  public ImageRequest<T> c() {
    return apply(RequestOptions.centerCropTransform());
  }

  public ImageRequest<T> format(DecodeFormat format) {
    return apply(RequestOptions.formatOf(format));
  }

  public ImageRequest<T> transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
    return apply(RequestOptions.bitmapTransform(transformation));
  }

  /** The request as configured so far; into(..) starts it. */
  public ImageRequest<T> build() {
    return this;
  }

  public void a(ImageView view) {
    into(view);
  }
}

package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * The generated GlideRequest under its ProGuard name (a(DiskCacheStrategy) = diskCacheStrategy); see ImageRequest.
 */
public class asw<T> extends ImageRequest<T> {

  asw(Class<T> transcodeClass, RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  public asw<T> a(DiskCacheStrategy strategy) {
    apply(RequestOptions.diskCacheStrategyOf(strategy));
    return this;
  }

  @Override
  public asw<T> c() {
    super.c();
    return this;
  }
}

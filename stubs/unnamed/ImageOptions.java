package unnamed;

import com.bumptech.glide.request.RequestOptions;

/**
 * Stands for a shared Glide RequestOptions constant of the generated Glide API (ShootingResultFragment
 * applies ImageOptions.DEFAULT): Glide's default options, which change nothing on the request.
 */
public final class ImageOptions {
  public static final RequestOptions DEFAULT = new RequestOptions();

  private ImageOptions() {
  }
}

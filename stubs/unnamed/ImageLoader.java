package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Stands for the GlideApp/GlideRequests pair that Glide's compiler generates: with(..) takes Glide's
 * RequestManager for the view or context, and its loads come back as ImageRequest (a = with, b = load).
 */
public class ImageLoader {
  final RequestManager requests;

  ImageLoader(RequestManager requests) {
    this.requests = requests;
  }

  public static ImageLoader with(View view) {
    return new ImageLoader(Glide.with(view));
  }

  public static ImageLoader with(Context context) {
    return new ImageLoader(Glide.with(context));
  }

  public static ImageLoader a(View view) {
    return with(view);
  }

  public ImageRequest<Drawable> load(String model) {
    return new ImageRequest<>(Drawable.class, requests.load(model));
  }

  public ImageRequest<Drawable> b(Uri model) {
    return new ImageRequest<>(Drawable.class, requests.load(model));
  }

  public ImageRequest<Bitmap> asBitmap() {
    return new ImageRequest<>(Bitmap.class, requests.asBitmap());
  }
}

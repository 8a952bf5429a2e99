package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The generated GlideApp/GlideRequests under their ProGuard name (a = with, b = load); see ImageLoader.
 */
public class asu extends ImageLoader {

  asu(RequestManager requests) {
    super(requests);
  }

  public static asu a(View view) {
    return new asu(Glide.with(view));
  }

  public asw<Drawable> b(String model) {
    return new asw<>(Drawable.class, requests.load(model));
  }
}

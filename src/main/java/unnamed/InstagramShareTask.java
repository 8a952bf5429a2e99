/*
 * Shares a bitmap to Instagram. It first checks that a launch intent exists for the Instagram
 * package, then checks, crops and watermarks the bitmap, caches it to get a content Uri and starts
 * an ACTION_SEND aimed at that package. Cropping and watermark placement follow the same rules as
 * the gallery task. Any failure is turned by handleError into either a store page for the app or a
 * failure toast.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.sytetra.showcase.R;

import java.util.concurrent.Callable;

import kr.co.est.ai.o2.O2Render;

/**
 * Task that shares an image to Instagram.
 */
public final class InstagramShareTask extends ShareTask {

  private final UriCreator uriCreator;
  private final FragmentActivity activity;
  private final UserPreferences userPreferences;
  private final SytetraEvent sytetraEvent;

  public static final Companion Companion = new Companion(null);

  /**
   * Constructor.
   *
   * @param uriCreator Uri creator.
   * @param activity Activity.
   * @param userPreferences The UserPreferences
   */
  public InstagramShareTask(final UriCreator uriCreator,
                            final FragmentActivity activity,
                            final UserPreferences userPreferences,
                            final SytetraEvent sytetraEvent) {
    this.uriCreator = uriCreator;
    this.activity = activity;
    this.userPreferences = userPreferences;
    this.sytetraEvent = sytetraEvent;
  }

  @Override
  public bad execute(final ShareResult p) {
    sytetraEvent.shareInstagram();

    // The launch-intent check comes first so a missing app is detected before any bitmap work; the
    // intent itself is discarded, and the bitmap is read from p only when that step runs.
    return getInstagramIntent()
      .a((bbt<Intent, bat<Bitmap>>) it ->
        requireBitmap((Bitmap) p.getBitmap().getValue()))
      .a((bbt<Bitmap, bat<Bitmap>>) it -> cropIfNeeded(it))
      .a((bbt<Bitmap, bat<Bitmap>>) it -> applyWatermark(it))
      .a((bbt<Bitmap, bat<Uri>>) it -> saveToUri(it))
      .b((bbt<Uri, bad>) it -> shareToInstagram(it))
      .a((bbt<Throwable, bad>) it -> handleError(it));
  }

  private bat<Bitmap> requireBitmap(final Bitmap source) {
    return bat.b((Callable<Bitmap>) () -> {
      if (source == null) {
        throw new InstagramShareTask.NoBitmapException();
      }

      return source;
    }).b(Schedulers.io());
  }

  private bat<Bitmap> cropIfNeeded(final Bitmap source) {
    return bat.b((Callable<Bitmap>) () -> {
      // Nonzero from O2Render.e means no crop and a mutable ARGB_8888 copy; zero crops with 360
      // and 470.
      if (O2Render.e(userPreferences.getCurrentProfileName()) != 0) {
        return source.copy(Bitmap.Config.ARGB_8888, true);
      }

      return BitmapCropper.INSTANCE.cropToAspect(source, (float) 360, (float) 470);
    });
  }

  private bat<Intent> getInstagramIntent() {
    return bat.b((Callable<Intent>) () -> {
      // getLaunchIntentForPackage returns null when no launchable activity exists for the package,
      // which is mapped to InstagramNotInstalledException so handleError can open the store page.
      final Intent intent = activity.getPackageManager()
        .getLaunchIntentForPackage("com.instagram.android");

      if (intent == null) {
        throw new InstagramNotInstalledException();
      }

      return intent;
    });
  }

  private bat<Bitmap> applyWatermark(final Bitmap source) {
    return bat.b((Callable<Bitmap>) () -> {
      Bitmap waterMark =
        BitmapFactory.decodeResource(activity.getResources(), R.drawable.watermark);
      // Same placement as the gallery task: a 720 by 940 source with a 300 by 100 watermark gives
      // a 168 by 56 logo drawn at 522, 854.
      float logoWidth = source.getWidth() * 0.23333333F;
      float logoHeight = (logoWidth * waterMark.getHeight()) / waterMark.getWidth();
      float widthGap = source.getWidth() * 0.055555556F;
      float heightGap = source.getHeight() * 0.03125F;

      // The margin is the smaller of the two gaps.
      if (!(heightGap > widthGap)) {
        widthGap = heightGap;
      }

      WatermarkDrawer.INSTANCE.overlayWatermark(source, waterMark,
        (int) (source.getWidth() - logoWidth - widthGap),
        (int) (source.getHeight() - logoHeight - widthGap), 0.23333333F);

      return source;
    }).b(Schedulers.io());
  }

  private bat<Uri> saveToUri(final Bitmap source) {
    return bat.b((Callable<Uri>) () -> {
      // Uses cacheBitmap and the content Uri; the read-grant flags in shareToInstagram apply to
      // content Uris. A null from cacheBitmap gives a null Uri.
      ImageUris savedFile = uriCreator.cacheBitmap(source);

      return savedFile != null ? savedFile.getContentUri() : null;
    });
  }

  private bad shareToInstagram(final Uri uri) {
    return bad.a((bbo) () -> {
      final Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setPackage("com.instagram.android");
      intent.putExtra(Intent.EXTRA_STREAM, uri);
      intent.setType("image/*");
      // The read grant lets Instagram open the content Uri; startActivity throws
      // ActivityNotFoundException if no Instagram activity accepts the send.
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      activity.startActivity(intent);
    });
  }

  /**
   * Recovers from every error and never passes it on. The body runs on the scheduler given by
   * AndroidSchedulers.mainThread(), where it shows the toast and starts activities.
   */
  private bad handleError(final Throwable throwable) {
    return bad.a((bbo) () -> {
      if (throwable instanceof InstagramShareTask.InstagramNotInstalledException) {
        // Opens the store listing through the market scheme so the user can install the app.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("market://details?id=com.instagram.android"));
        activity.startActivity(intent);
      } else {
        Toast.makeText(activity, R.string.share_instagram_failure, Toast.LENGTH_SHORT).show();
      }
    }).b(AndroidSchedulers.mainThread());
  }

  public final class NoBitmapException extends Exception { }

  public final class InstagramNotInstalledException extends Exception { }

  /**
   * Holds no state; the marker constructor only delegates to the private one.
   */
  public static final class Companion {
    private Companion() { }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}

/*
 * Saves a shared bitmap to the gallery through a chain of steps: a null check, an optional crop, a
 * watermark offset from the right and bottom edges, a write-storage permission request, the save,
 * a media-scanner pass and a success toast. Errors from any step reach handleError, which shows a
 * permission dialog, a permission toast or a failure toast. The shareGallery event is sent on
 * every call to execute, before the chain is built.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.sytetra.showcase.R;

import java.util.concurrent.Callable;

import kr.co.est.ai.o2.O2Render;

/**
 * Task that saves an image to the gallery.
 */
public final class GalleryShareTask extends ShareTask {

  private final UriCreator uriCreator;
  private final PermissionRequester permissionRequester;
  private final ShowToast showPermissionToastTask;
  private final ShowPermissionDialog showPermissionDialogTask;
  private final FragmentActivity activity;
  private final UserPreferences userPreferences;
  private final SytetraEvent sytetraEvent;

  /**
   * Constructor.
   *
   * @param uriCreator Uri creator.
   * @param permissionRequester Permission requester.
   * @param showPermissionToastTask Permission toast task. Used when permission denied.
   * @param showPermissionDialogTask Permission dialog task. Used when permission denied.
   * @param activity Activity.
   */
  public GalleryShareTask(final UriCreator uriCreator,
                          final PermissionRequester permissionRequester,
                          final ShowToast showPermissionToastTask,
                          final ShowPermissionDialog showPermissionDialogTask,
                          final FragmentActivity activity,
                          final UserPreferences userPreferences,
                          final SytetraEvent sytetraEvent) {
    this.uriCreator = uriCreator;
    this.permissionRequester = permissionRequester;
    this.showPermissionToastTask = showPermissionToastTask;
    this.showPermissionDialogTask = showPermissionDialogTask;
    this.activity = activity;
    this.userPreferences = userPreferences;
    this.sytetraEvent = sytetraEvent;
  }

  @Override
  public bad execute(final ShareResult p) {
    sytetraEvent.shareGallery();

    // The bitmap is read from p once, when execute is called; a null value is allowed here and
    // becomes NoBitmapException inside requireBitmap.
    return requireBitmap((Bitmap) p.getBitmap().getValue())
      .a((bbt<Bitmap, bat<Bitmap>>) it -> cropIfNeeded(it))
      .a((bbt<Bitmap, bat<Bitmap>>) it -> applyWatermark(it))
      .a((bbt<Bitmap, bat<String>>) bitmap ->
        requestStoragePermission().a((SingleSource<String>) saveToGallery(bitmap)))
      .b((bbt<String, bad>) it -> scanFile(it))
      .b((bbo) this::showSuccessToast)
      .a((Consumer<Throwable>) it -> handleError(it));
  }

  /**
   * The null check runs inside the Callable, so a missing bitmap becomes an error in the chain
   * instead of a throw from execute.
   */
  private bat<Bitmap> requireBitmap(final Bitmap source) {
    return bat.b((Callable<Bitmap>) () -> {
      if (source == null) {
        throw new NoBitmapException();
      }

      return source;
    }).b(Schedulers.io());
  }

  private bat<Bitmap> cropIfNeeded(final Bitmap source) {
    return bat.b((Callable<Bitmap>) () -> {
      // A nonzero O2Render.e result for the current profile name skips the crop and yields a
      // mutable ARGB_8888 copy; zero crops with 360 and 470.
      if (O2Render.e(userPreferences.getCurrentProfileName()) != 0) {
        return source.copy(Bitmap.Config.ARGB_8888, true);
      }

      return BitmapCropper.INSTANCE.cropToAspect(source, (float) 360, (float) 470);
    });
  }

  private bat<Bitmap> applyWatermark(final Bitmap source) {
    return bat.b((Callable<Bitmap>) () -> {
      final Bitmap waterMark = BitmapFactory.decodeResource(activity.getResources(),
        R.drawable.watermark);
      // Example: a 720 by 940 source and a 300 by 100 watermark give logoWidth 168, logoHeight 56,
      // widthGap 40 and heightGap 29.375.
      float logoWidth = source.getWidth() * 0.23333333F;
      float logoHeight = (logoWidth * waterMark.getHeight()) / waterMark.getWidth();
      float widthGap = source.getWidth() * 0.055555556F;
      float heightGap = source.getHeight() * 0.03125F;

      // The margin is the smaller of the two gaps.
      if (!(heightGap > widthGap)) {
        widthGap = heightGap;
      }

      // One margin serves both axes: with 29.375 the example gives x (int) 522.625 = 522 and y
      // (int) 854.625 = 854.
      WatermarkDrawer.INSTANCE.overlayWatermark(source, waterMark,
        (int) (source.getWidth() - logoWidth - widthGap),
        (int) (source.getHeight() - logoHeight - widthGap), 0.23333333F);

      return source;
    }).b(Schedulers.io());
  }

  private bad requestStoragePermission() {
    return bad.a((CompletableOnSubscribe) sub -> {
      // Completes on grant and fails with PermissionDeniedException on denial; the isDisposed
      // checks drop results that arrive after the subscriber is disposed.
      permissionRequester.request((Function1<PermissionRequestBuilder, Unit>) it -> {
        it.withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
          (Function1<PermissionListenerBuilder, Unit>) listener -> {
            listener.onGranted((Function1<PermissionGrantedResponse, Unit>) response -> {
              if (!sub.isDisposed()) {
                sub.onComplete();
              }

              return Unit.INSTANCE;
            });
            listener.onDenied((Function1<PermissionDeniedResponse, Unit>) response -> {
              if (!sub.isDisposed()) {
                sub.onError(new PermissionDeniedException(response));
              }

              return Unit.INSTANCE;
            });
            // A rationale request is answered by continuing the permission prompt.
            listener.onRationale(ContinuePermissionRequest.INSTANCE);

            return Unit.INSTANCE;
          });
        return Unit.INSTANCE;
      });
    });
  }

  private bat<String> saveToGallery(final Bitmap source) {
    return bat.b((Callable<String>) () -> {
      final ImageUris savedFile = uriCreator.saveBitmap(source);
      // A null from saveBitmap becomes the text "null" rather than a null reference, and that text
      // reaches scanFile as the path.
      return String.valueOf(savedFile != null ? savedFile.getFileUri() : null);
    });
  }

  private bad scanFile(final String path) {
    return bad.a((CompletableOnSubscribe) sub -> {
      try {
        MediaScannerConnection.scanFile(activity, new String[] { path }, null, (it, uri) -> {
          // A null uri means the scanner did not index the file and becomes ScanFailedException.
          if (uri != null) {
            if (!sub.isDisposed()) {
              sub.onComplete();
            }
          } else {
            if (!sub.isDisposed()) {
              sub.onError(new ScanFailedException());
            }
          }
        });
      } catch (RuntimeException e) {
        if (!sub.isDisposed()) {
          sub.onError(e);
        }
      }
    });
  }

  private void showSuccessToast() {
    // runOnUiThread lets this run from whichever thread the chain ends on.
    activity.runOnUiThread(() ->
      Toast.makeText(activity, R.string.share_gallery_success, Toast.LENGTH_SHORT).show());
  }

  private void showFailureToast() {
    activity.runOnUiThread(() ->
      Toast.makeText(activity, R.string.share_gallery_failure, Toast.LENGTH_SHORT).show());
  }

  /**
   * Only a permanent denial opens the dialog and a plain denial gets the permission toast; every
   * other error, such as NoBitmapException or ScanFailedException, gets the failure toast. The
   * dialog and toast tasks send their errors to StackTracePrinter and their subscriptions are not
   * kept.
   */
  private void handleError(final Throwable t) {
    if (t instanceof PermissionDeniedException) {
      final PermissionDeniedResponse response = ((PermissionDeniedException) t).getResponse();

      if (response.isPermanentlyDenied()) {
        //noinspection ResultOfMethodCallIgnored
        SubscribersKt.subscribeBy$default(showPermissionDialogTask.execute(
          new ShowPermissionDialog.DialogParams(R.string.permission_share_denied_dialog_title,
            R.string.permission_share_denied_dialog_message)),
          StackTracePrinter.INSTANCE, null, 2, null);
      } else {
        //noinspection ResultOfMethodCallIgnored
        SubscribersKt.subscribeBy$default(showPermissionToastTask.execute(
          new ShowToast.ToastParams(R.string.permission_share_denied_toast_message)),
          StackTracePrinter.INSTANCE, null, 2, null);
      }
    } else {
      showFailureToast();
    }
  }

  public final class NoBitmapException extends Exception { }

  /**
   * Carries the denial response so handleError can tell a permanent denial from a one-time one.
   */
  public final class PermissionDeniedException extends Exception {

    private final PermissionDeniedResponse response;

    public PermissionDeniedException(final PermissionDeniedResponse response) {
      this.response = response;
    }

    public final PermissionDeniedResponse getResponse() {
      return response;
    }
  }

  public final class ScanFailedException extends Exception { }
}

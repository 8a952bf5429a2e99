/*
 * Shares a rendered picture to the Facebook app. execute reports a share event, then chains these
 * steps: a check that the Facebook app is installed, a null check on the picture, a size fit, a
 * watermark and the share dialog, each handed over as a function. Failures reach handleError,
 * which opens the store page when Facebook is missing. The activity, user preferences and event
 * sink are set once in the constructor, and every step reads them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.facebook.CallbackManager;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import java.util.concurrent.Callable;

import kr.co.est.ai.o2.O2Render;

/**
 * Extends ShareTask; execute is its only override and returns the whole assembled chain.
 */
public final class FacebookSharePresenter extends ShareTask {
    public static final Companion Companion = new Companion(null);
    private final FragmentActivity activity;
    private final UserPreferences userPreferences;
    private final SytetraEvent sytetraEvent;

    /**
     * All three arguments are null-checked here, so a missing dependency fails at construction
     * rather than inside a later step.
     */
    public FacebookSharePresenter(FragmentActivity activity, UserPreferences userPreferences, SytetraEvent sytetraEvent) {
        super();
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(userPreferences, "userPreferences");
        Intrinsics.checkParameterIsNotNull(sytetraEvent, "sytetraEvent");
        this.activity = activity;
        this.userPreferences = userPreferences;
        this.sytetraEvent = sytetraEvent;
    }

    /**
     * The functions are passed in the order intent, bitmap lookup, fit, watermark, share, and each
     * one's input type matches the previous one's output; the first function discards the launch
     * intent, which serves only as proof that Facebook is installed.
     */
    @Override
    public bad execute(ShareTask.ShareResult params) {
        Intrinsics.checkParameterIsNotNull(params, "p");
        // The share event is reported as soon as execute is called, whatever the later steps end
        // up doing.
        this.sytetraEvent.shareFacebook();
        final ShareTask.ShareResult shareResult = params;
        bad completable = getFacebookIntent().a(new Function() {
            @Override
            public Object apply(Object o) {
                return apply((Intent) o);
            }

            public Single apply(Intent it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The bitmap is read from params when this function runs, not when execute is
                // called; a null value is turned into PhotoMissingException by requireBitmap.
                return FacebookSharePresenter.this.requireBitmap((Bitmap) shareResult.getBitmap().getValue());
            }
        }).a(new Function() {
            @Override
            public Object apply(Object o) {
                return apply((Bitmap) o);
            }

            public Single apply(Bitmap it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return FacebookSharePresenter.this.fitBitmap(it);
            }
        }).a(new Function() {
            @Override
            public Object apply(Object o) {
                return apply((Bitmap) o);
            }

            public Single apply(Bitmap it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return FacebookSharePresenter.this.addWatermark(it);
            }
        }).b(new Function() {
            @Override
            public Object apply(Object o) {
                return apply((Bitmap) o);
            }

            public Completable apply(Bitmap it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return FacebookSharePresenter.this.shareToFacebook(it);
            }
        }).a(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                FacebookSharePresenter facebookSharePresenter = FacebookSharePresenter.this;
                Intrinsics.checkExpressionValueIsNotNull((Object) it, "it");
                // Every error goes to handleError, but that method only acts on
                // FacebookNotInstalledException.
                facebookSharePresenter.handleError(it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "getFacebookIntent()\n    \u2026Error { handleError(it) }");
        return completable;
    }

    /**
     * Turns a null picture into PhotoMissingException so the failure has a type handleError can
     * recognise; a non-null picture is passed on as the same object.
     */
    private final Single<Bitmap> requireBitmap(final Bitmap source) {
        Single single = Single.b(new Callable<Bitmap>() {
            @Override
            public final Bitmap call() throws Exception {
                Bitmap bitmap = source;
                if (bitmap == null) {
                    throw new PhotoMissingException();
                }
                return bitmap;
            }
        }).b(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026scribeOn(Schedulers.io())");
        return single;
    }

    /**
     * Both branches hand addWatermark the bitmap it will draw on; the first branch uses
     * Bitmap.copy with mutable set to true, so in that branch the source bitmap itself is never
     * drawn on.
     */
    private final Single<Bitmap> fitBitmap(final Bitmap source) {
        Single single = Single.b(new Callable<Bitmap>() {
            @Override
            public final Bitmap call() {
                // a non-zero render check keeps the image as it is, otherwise it is cropped to 360x470
                return O2Render.e(userPreferences.getCurrentProfileName()) != 0 ? source.copy(Bitmap.Config.ARGB_8888, true)
                        : BitmapCropper.INSTANCE.cropToAspect(source, 360.0f, 470.0f);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026)\n            }\n        }");
        return single;
    }

    /**
     * getLaunchIntentForPackage returns null when the package has no launch activity, such as when
     * it is not installed, and that null becomes FacebookNotInstalledException; the intent itself
     * is never started.
     */
    private final Single<Intent> getFacebookIntent() {
        Single single = Single.b(new Callable<Intent>() {
            @Override
            public final Intent call() throws Exception {
                Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage("com.facebook.katana");
                if (launchIntent == null) {
                    throw new FacebookNotInstalledException();
                }
                return launchIntent;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026lledException()\n        }");
        return single;
    }

    /**
     * Places the watermark at the bottom-right of the given bitmap, a margin away from both edges,
     * and returns that same bitmap object.
     */
    private final Single<Bitmap> addWatermark(final Bitmap source) {
        Single single = Single.b(new Callable<Bitmap>() {
            @Override
            public final Bitmap call() {
                Bitmap waterMark = BitmapFactory.decodeResource(activity.getResources(), com.sytetra.showcase.R.drawable.watermark);
                // ratio is the watermark's target width, 0.23333333 of the picture width; the next
                // line scales the watermark's height by the same factor so its aspect ratio is
                // kept.
                float ratio = ((float) source.getWidth()) * 0.23333333f;
                Intrinsics.checkExpressionValueIsNotNull(waterMark, "waterMark");
                float watermarkHeightRatio = (((float) waterMark.getHeight()) * ratio) / ((float) waterMark.getWidth());
                // Example for a 1080x1410 picture: widthMargin is 60 and heightMargin is 44.0625,
                // so 44.0625 ends up as the margin.
                float widthMargin = ((float) source.getWidth()) * (1.0f / 18.0f);
                float heightMargin = ((float) source.getHeight()) * 0.03125f;
                // the smaller of both margins is used
                if (!(heightMargin > widthMargin)) {
                    widthMargin = heightMargin;
                }
                // Continuing with a 300x100 watermark resource, the drawn size is 252 by 84, so x
                // = 1080 - 252 - 44.06 = 783 and y = 1410 - 84 - 44.06 = 1281 after truncation;
                // both offsets use widthMargin, which now holds the smaller margin.
                WatermarkDrawer.INSTANCE.overlayWatermark(source, waterMark, (int) ((((float) source.getWidth()) - ratio) - widthMargin), (int) ((((float) source.getHeight()) - watermarkHeightRatio) - widthMargin), 0.23333333f);
                return source;
            }
        }).b(Schedulers.io());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026scribeOn(Schedulers.io())");
        return single;
    }

    /**
     * Wraps the picture in single-photo SharePhotoContent and shows Facebook's share dialog for it
     * over the activity; FacebookShareCallback is registered on a new ShareDialog with a fresh
     * CallbackManager.
     */
    private final Completable shareToFacebook(Bitmap bitmap) {
        final Bitmap contentImage = bitmap;
        Completable completable = Completable.a(new Action() {
            @Override
            public final void run() {
                SharePhoto photo = new SharePhoto.Builder().setBitmap(contentImage).build();
                Intrinsics.checkExpressionValueIsNotNull(photo, "SharePhoto.Builder()\n   \u2026                 .build()");
                SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(photo).build();
                Intrinsics.checkExpressionValueIsNotNull(content, "SharePhotoContent.Builde\u2026                 .build()");
                new ShareDialog((Activity) activity).registerCallback(CallbackManager.Factory.create(), new FacebookShareCallback());
                ShareDialog.show((Activity) activity, content);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026, contentImage)\n        }");
        return completable;
    }

    /**
     * Only FacebookNotInstalledException leads to an action: a VIEW intent with a market URI for
     * the Facebook package opens its store listing, and every other error is dropped here.
     */
    private final void handleError(Throwable it) {
        if (it instanceof FacebookNotInstalledException) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addFlags(268435456);
            intent.setData(Uri.parse("market://details?id=com.facebook.katana"));
            this.activity.startActivity(intent);
        } else if (it instanceof PhotoMissingException) {
            // a missing photo needs no further handling
        }
    }

    /**
     * Inner marker exceptions with no members, which let handleError tell the two failures apart
     * by type alone.
     */
    public final class FacebookNotInstalledException extends Exception {
    }

    public final class PhotoMissingException extends Exception {
    }

    /**
     * Declares nothing but constructors; the synthetic one takes a marker argument and only
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

/*
 * Holds the state of a view that shows a fitted image of the current user profile, published
 * through MutableLiveData and built from injected use cases joined into Rx chains. selectBrand and
 * loadProfileImage render the current profile and then refresh scale type and hint banner.
 * prepareProductImage checks for a product's local resource, stores or downloads it, renders it,
 * and records brandId and currentProfile when it finishes. Scroll callbacks turn a frame count
 * into a cached offset, render a delta for currentProfile and brandId, decode the bytes and set
 * fittedBitmap. currentProfile must be set before any scroll or scale update runs.
 */
package com.sytetra.showcase.ui.brand_fitting;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kr.co.est.ai.o2.O2Render;

import unnamed.Action;
import unnamed.ActionProvider;
import unnamed.AndroidSchedulers;
import unnamed.AssetFileChecker;
import unnamed.BitmapDecoder;
import unnamed.Category;
import unnamed.Completable;
import unnamed.CompletableSource;
import unnamed.CompositeDisposable;
import unnamed.Disposable;
import unnamed.DownloadProductUseCase;
import unnamed.FittedImageBitmapUseCase;
import unnamed.Function;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.LiveDataExt;
import unnamed.MutableLiveData;
import unnamed.NavigationManager;
import unnamed.ProfileKind;
import unnamed.O2Renderer;
import unnamed.ProductItem;
import unnamed.ProductResourceIdUseCase;
import unnamed.Profiler;
import unnamed.Schedulers;
import unnamed.ScrollGestureDetector;
import unnamed.ShareDialogSingle;
import unnamed.ShareItem;
import unnamed.ShareTask;
import unnamed.Single;
import unnamed.SubscribersKt;
import unnamed.SortTab;
import unnamed.Unit;
import unnamed.UserPreferences;
import unnamed.UserProfile;
import unnamed.ViewModel;

/**
 * Implements ActionProvider through getAction and bindLifecycle, and
 * ScrollGestureDetector.ScrollListener through onDown and eight scroll callbacks.
 */
public final class BrandFittingViewModel extends ViewModel implements ActionProvider, ScrollGestureDetector.ScrollListener {
    private final UserPreferences userPreferences;
    private final Profiler profiler;
    /**
     * Last stage of every scroll chain: turns BitmapDecoder.BitmapParams into the Bitmap set on
     * fittedBitmap.
     */
    private final BitmapDecoder createBitmapTask;
    /**
     * Takes an O2RenderParams; the ProductToBitmapMapper classes that follow it cast its output to
     * byte[], so it has to emit byte arrays.
     */
    private final O2Renderer createFittedImageDeltaTask;
    /**
     * Asked first in prepareProductImage; its Boolean picks between rendering at once and
     * saveProduct.
     */
    private final AssetFileChecker checkO2ResourceExistTask;
    private final DownloadProductUseCase downloadO2ResourceTask;
    /**
     * Supplies the last-modified string that fetchLastModifiedDate sends with the product id to
     * downloadO2ResourceTask.
     */
    private final ProductResourceIdUseCase fetchO2LastModifiedDateTask;
    /**
     * Used by fitTransparentProduct2 with the empty product id, by loadProfileImage with brandId,
     * and by loadBitmapForProfile, which prepareProductImage calls while building its chain and
     * again when the resource exists.
     */
    private final FittedImageBitmapUseCase createProfileImageTask;
    private final NavigationManager navigationManager;
    private final ShareDialogSingle showShareDialogTask;
    /**
     * Keyed by ShareTask class; shareImage looks up the entry for the chosen item's getTaskType().
     */
    private final Map<Class<? extends ShareTask>, ShareTask> shareTasks;

    private final CompositeDisposable disposables;

    /**
     * Exposes disposables as the ActionProvider group; prepareProductImage calls c() on it before
     * starting work for a new product.
     */
    @Override
    public CompositeDisposable getAction() {
        return disposables;
    }

    /**
     * Written with setValue by fitTransparentProduct2, loadProfileImage and every scroll callback,
     * and with postValue by loadBitmapForProfile; shareImage passes this LiveData object itself,
     * not a snapshot of its value.
     */
    private final MutableLiveData<Bitmap> fittedBitmap;

    /**
     * Set only by selectBrand.
     */
    private final MutableLiveData<String> brandName;

    /**
     * loadingVisibility and tooltipVisibility are written only by onDown, which flips each between
     * 0 and 8.
     */
    private final MutableLiveData<Integer> loadingVisibility;

    private final MutableLiveData<Integer> tooltipVisibility;

    /**
     * Written by updateBannerVisibility from the closed-tooltip preference and by dismissHint.
     */
    private final MutableLiveData<Integer> hintVisibility;

    /**
     * Written only by updateScaleType.
     */
    private final MutableLiveData<ImageView.ScaleType> scaleType;

    /**
     * Set VISIBLE when prepareProductImage starts and GONE by loadBitmapForProfile's action or by
     * either prepareProductImage callback; every write uses postValue.
     */
    private final MutableLiveData<Integer> progressVisibility;

    /**
     * Product id for every render; replaced only when prepareProductImage completes or fails with
     * NotModifiedException, and read by loadProfileImage and all scroll callbacks.
     */
    private String brandId;

    /**
     * Per instance despite the capitals; the action built in the first prepareProductImage call
     * sets it false, so only that call includes the 250 millisecond Completable.
     */
    private boolean IS_FIRST;
    /**
     * Length of yawValues and pitchValues, so calculateO2Value treats any frame count above 4 as
     * 4.
     */
    private final int frameCount;
    /**
     * Per-frame-count caches: index n-1 holds the offset for n frames and 0.0 marks an entry not
     * computed yet. No shown code resets them, so entries last for the life of the ViewModel.
     */
    private final float[] yawValues;
    private final float[] pitchValues;
    /**
     * Yaw step per frame, 2.0 divided by ProfileKind's cache size; the division is done in float,
     * so a cache size of 0 would give Infinity rather than throw.
     */
    private final float unitPerFrame;
    /**
     * Pitch step per frame, used by calculateO2ValueForPitch in place of unitPerFrame; 3 frames
     * give 0.2 × 3 ≈ 0.6.
     */
    private final float MINIMUM_O2_STEP_UNIT;

    /**
     * Stored by selectBrand and read by openCategory; null until selectBrand runs.
     */
    private Category category;

    {
        // The initializer block runs before the constructor body for every instance.
        disposables = new CompositeDisposable();
        fittedBitmap = new MutableLiveData<>();
        brandName = new MutableLiveData<>();
        loadingVisibility = new MutableLiveData<>();
        tooltipVisibility = new MutableLiveData<>();
        hintVisibility = new MutableLiveData<>();
        scaleType = new MutableLiveData<>();
        progressVisibility = new MutableLiveData<>();
        brandId = "";

        IS_FIRST = true;
        frameCount = 4;
        // frameCount is assigned first because both arrays take their length from it; new float
        // arrays start at 0.0, which calculateO2Value reads as not yet computed.
        yawValues = new float[frameCount];
        pitchValues = new float[frameCount];
        unitPerFrame = 2.0F / ProfileKind.INSTANCE.getCacheSize();
        MINIMUM_O2_STEP_UNIT = 0.2f;
    }

    /**
     * The body only stores the injected collaborators; the Rx chains are built later by the public
     * methods.
     */
    public BrandFittingViewModel(BitmapDecoder createBitmapFromByteArray,
                                 O2Renderer createFittedImageDelta,
                                 AssetFileChecker checkO2ResourceExistTask,
                                 DownloadProductUseCase downloadO2ResourceTask,
                                 ProductResourceIdUseCase fetchO2LastModifiedDateTask,
                                 FittedImageBitmapUseCase createProfileImageTask,
                                 NavigationManager navigationManager,
                                 ShareDialogSingle showShareDialogTask,
                                 Map<Class<? extends ShareTask>, ShareTask> shareTasks,
                                 UserPreferences userPreferences,
                                 Profiler profiler) {

        this.createBitmapTask = createBitmapFromByteArray;

        this.createFittedImageDeltaTask = createFittedImageDelta;

        this.checkO2ResourceExistTask = checkO2ResourceExistTask;

        this.downloadO2ResourceTask = downloadO2ResourceTask;

        this.fetchO2LastModifiedDateTask = fetchO2LastModifiedDateTask;

        this.createProfileImageTask = createProfileImageTask;

        this.navigationManager = navigationManager;

        this.showShareDialogTask = showShareDialogTask;

        this.shareTasks = shareTasks;

        this.userPreferences = userPreferences;

        this.profiler = profiler;
    }

    /**
     * These getters hand out the mutable LiveData objects themselves, so outside callers share and
     * can write the same instances this class writes.
     */
    public final MutableLiveData<Bitmap> getFittedBitmap() {
        return fittedBitmap;
    }

    public final MutableLiveData<String> getBrandName() {
        return brandName;
    }

    public final MutableLiveData<Integer> getLoadingVisibility() {
        return loadingVisibility;
    }

    public final MutableLiveData<Integer> getTooltipVisibility() {
        return tooltipVisibility;
    }

    public final MutableLiveData<Integer> getHintVisibility() {
        return hintVisibility;
    }

    public final MutableLiveData<ImageView.ScaleType> getScaleType() {
        return scaleType;
    }

    public final MutableLiveData<Integer> getProgressVisibility() {
        return progressVisibility;
    }

    /**
     * Profile used by every render; null until selectBrand, loadProfileImage or a finished
     * prepareProductImage assigns it, and a scroll callback or updateScaleType reading it earlier
     * throws NullPointerException.
     */
    private UserProfile currentProfile;

    /**
     * Stores the name, category and current profile, then joins fitTransparentProduct2,
     * updateScaleType and updateBannerVisibility into one Completable whose errors go to
     * PrintStackTraceLogger9.
     */
    public final void selectBrand(String brandName, Category category) {
        this.brandName.setValue(brandName);

        this.category = category;

        // currentProfile must be assigned before fitTransparentProduct2 is called, because that
        // method reads currentProfile.getName() while it builds its parameters.
        UserProfile userProfile = profiler.getCurrentProfile();
        currentProfile = userProfile;

        Completable completable = fitTransparentProduct2().b(updateScaleType()).b(updateBannerVisibility());
        bindLifecycle(SubscribersKt.subscribeBy$default(completable, BrandFittingViewModel$PrintStackTraceLogger9.INSTANCE, null, 2, null));
    }

    /**
     * Same navigation call as onCancel.
     */
    public final void onBackPressed() {
        navigationManager.popBackStack();
    }

    /**
     * Shows the share dialog, then runs the ShareTask registered for the picked item's type with a
     * ShareResult built around fittedBitmap; errors go to PrintStackTraceLogger4.
     */
    public final void shareImage() {
        Completable completable = showShareDialogTask.execute().b(new Function<ShareItem, Completable>() {
            @Override
            public Completable apply(ShareItem item) {
                Intrinsics.checkParameterIsNotNull(item, "item");
                ShareTask task = shareTasks.get(item.getTaskType());

                // When shareTasks has no entry for the type, the function returns null instead of
                // a Completable.
                if (task != null) {
                    return task.execute(new ShareTask.ShareResult(fittedBitmap));
                }

                return null;
            }

        });

        bindLifecycle(SubscribersKt.subscribeBy$default(completable, BrandFittingViewModel$PrintStackTraceLogger4.INSTANCE, null, 2, null));
    }

    /**
     * Builds and subscribes one chain per product, joining in written order the first-call start,
     * checkResourceExists, a choice of loadBitmapForProfile or saveProduct, fetchLastModifiedDate
     * and a final loadBitmapForProfile.
     */
    public final void prepareProductImage(final ProductItem productItem) {
        Completable start = null;
        getAction().c();
        // Progress is shown before the chain is built; only loadBitmapForProfile's action or one
        // of the two callbacks below sets it back to GONE.
        progressVisibility.postValue(View.VISIBLE);

        Completable resetFirstFlag = null;

        // Only the first call takes this branch: it adds the 250 millisecond Completable and an
        // action that sets IS_FIRST to false, so every later call uses the no-argument
        // Completable.a() instead.
        if (IS_FIRST) {
            start = Completable
                    .a(250L, TimeUnit.MILLISECONDS);

            resetFirstFlag = Completable
                    .a((Action) new Action() {
                        @Override
                        public void run() {
                            IS_FIRST = false;
                        }
                    });

            start = start.b(resetFirstFlag);

        } else {
            start = Completable.a();
        }

        // fetchLastModifiedDate and the trailing loadBitmapForProfile are called here while the
        // chain is built, so their parameter objects and their execute calls are made at once,
        // before the resource check has an answer.
        Completable completable = start.a(checkResourceExists(productItem.getProductId()))
                .b(new Function<Boolean, CompletableSource>() {
                    @Override
                    public CompletableSource apply(Boolean isFileExist) {
                        Intrinsics.checkParameterIsNotNull(isFileExist, "isFileExist");
                        // true renders straight from the existing resource for the current profile
                        // name; false passes the id to saveProduct.
                        if (isFileExist) {
                            return loadBitmapForProfile(productItem.getProductId(), userPreferences.getCurrentProfileName());
                        } else {
                            return saveProduct(productItem.getProductId());
                        }
                    }

                })
                .b(fetchLastModifiedDate(productItem.getProductId()))
                .b(loadBitmapForProfile(productItem.getProductId(), userPreferences.getCurrentProfileName()));

        // Both callbacks hide the progress indicator; success records the product id and re-reads
        // the current profile, so later scrolls and loadProfileImage render this product.
        bindLifecycle(SubscribersKt.subscribeBy(completable,
                new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        it.printStackTrace();

                        progressVisibility.postValue(View.GONE);

                        // A NotModifiedException is handled like success for state: brandId and
                        // currentProfile are updated even though the chain ended with an error.
                        if (it instanceof DownloadProductUseCase.NotModifiedException) {
                            brandId = productItem.getProductId();
                            currentProfile = profiler.getCurrentProfile();
                        }
                        return Unit.INSTANCE;
                    }

                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        progressVisibility.postValue(View.GONE);

                        brandId = productItem.getProductId();
                        currentProfile = profiler.getCurrentProfile();
                        return Unit.INSTANCE;
                    }

                }));
    }

    /**
     * Wraps SaveProductAction for productId in a Completable paired with Schedulers.io(); the id
     * is captured when this method is called.
     */
    private Completable saveProduct(final String productId) {
        Completable action = Completable.a(new BrandFittingViewModel$SaveProductAction(productId));

        Completable completable = action.b(Schedulers.io());
        return completable;
    }

    /**
     * Re-reads the current profile and renders it with the last brandId, then refreshes scale type
     * and hint banner; errors go to PrintStackTraceLogger3.
     */
    public final void loadProfileImage() {
        // getName() is called on the result right away, so getCurrentProfile() must not return
        // null here.
        UserProfile userProfile = profiler.getCurrentProfile();
        currentProfile = userProfile;

        FittedImageBitmapUseCase.FittedImageParams params = new FittedImageBitmapUseCase
                .FittedImageParams(userProfile.getName(), brandId);

        Completable completable = createProfileImageTask.execute(params)
                .b(new Function<Bitmap, Completable>() {
                    @Override
                    public Completable apply(final Bitmap it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");

                        Completable action = Completable.a(new Action() {
                            public void run() {
                                getFittedBitmap().setValue(it);
                            }
                        });

                        return action;
                    }

                }).b(updateScaleType()).b(updateBannerVisibility());

        bindLifecycle(SubscribersKt.subscribeBy$default(completable, BrandFittingViewModel$PrintStackTraceLogger3.INSTANCE, null, 2, null));

    }

    /**
     * Chooses FIT_CENTER when O2Render.e returns 1 for the current profile name and CENTER_CROP
     * otherwise; currentProfile is read when the action runs, not when this method is called.
     */
    private Completable updateScaleType() {
        Completable action = Completable.a(new Action() {
            public void run() {
                getScaleType().setValue(O2Render.e(currentProfile.getName()) == 1
                        ? ImageView.ScaleType.FIT_CENTER
                        : ImageView.ScaleType.CENTER_CROP);
            }
        });

        // The action is paired with AndroidSchedulers.mainThread(), as is the one in
        // updateBannerVisibility.
        Completable completable = action.b(AndroidSchedulers.mainThread());

        return completable;
    }

    /**
     * Shows the hint as GONE once the user has closed the tooltip, a flag dismissHint stores, and
     * VISIBLE otherwise; the preference is read again each time the action runs.
     */
    private Completable updateBannerVisibility() {
        Completable action = Completable.a(new Action() {
            @Override
            public void run() {
                getHintVisibility().setValue(userPreferences.isUserClosedTooltip() ? View.GONE : View.VISIBLE);
            }
        });

        Completable completable = action.b(AndroidSchedulers.mainThread());

        return completable;
    }

    /**
     * Converts createProfileImageTask's result to a Single with LiveDataExt.toSingle; a single
     * action then hides the progress indicator and posts the bitmap, so the indicator stays until
     * an image is posted.
     */
    private Completable loadBitmapForProfile(String productId, String profileName) {
        FittedImageBitmapUseCase
                .FittedImageParams params = new FittedImageBitmapUseCase.FittedImageParams(profileName, productId);

        Completable completable = LiveDataExt.toSingle(createProfileImageTask.execute(params))
                .b(new Function<Bitmap, Completable>() {
                    public Completable apply(final Bitmap it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");

                        Completable action = Completable.a(new Action() {
                            public void run() {
                                progressVisibility.postValue(View.GONE);
                                getFittedBitmap().postValue(it);
                            }
                        });

                        return action;
                    }

                });

        return completable;
    }

    /**
     * Renders the current profile with the id of ProductItem.Companion.getEmpty() rather than
     * brandId and sets the result with setValue; selectBrand uses it as its first step.
     */
    private Completable fitTransparentProduct2() {
        FittedImageBitmapUseCase.FittedImageParams params = new FittedImageBitmapUseCase.FittedImageParams(
                currentProfile.getName(), ProductItem.Companion.getEmpty().getProductId());

        Completable completable = createProfileImageTask.execute(params)
                .b(new Function<Bitmap, Completable>() {
                    public Completable apply(final Bitmap it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");

                        Completable action = Completable.a(new Action() {
                            public void run() {
                                getFittedBitmap().setValue(it);
                            }
                        });

                        return action;
                    }

                });

        return completable;
    }

    /**
     * Fetches the last-modified string for productId and puts it, with the id, into
     * DownloadProductParams for downloadO2ResourceTask; the whole step is paired with
     * Schedulers.io().
     */
    private Completable fetchLastModifiedDate(final String productId) {
        ProductResourceIdUseCase.ProductResourceIdParams params =
                new ProductResourceIdUseCase.ProductResourceIdParams(productId);

        Completable completable = fetchO2LastModifiedDateTask.execute(params)
                .b(new Function<String, CompletableSource>() {
                    public Completable apply(String lastModifiedDate) {
                        Intrinsics.checkParameterIsNotNull(lastModifiedDate, "lastModifiedDate");
                        DownloadProductUseCase.DownloadProductParams params =
                                new DownloadProductUseCase.DownloadProductParams(productId, lastModifiedDate);

                        return downloadO2ResourceTask.execute(params);
                    }

                })
                .b(Schedulers.io());

        return completable;
    }

    /**
     * Yields the Boolean that checkO2ResourceExistTask reports for AssetFileParams(productId),
     * paired with Schedulers.io(); prepareProductImage branches on it.
     */
    private Single<Boolean> checkResourceExists(String productId) {
        AssetFileChecker.AssetFileParams params = new AssetFileChecker.AssetFileParams(productId);

        Single<Boolean> single = checkO2ResourceExistTask.execute(params)
                .b(Schedulers.io());

        return single;
    }

    // Caches the offset for each frame count, capped at the array length.
    private float calculateO2Value(float unitPerFrame, float[] values, int framesToMove) {
        // Worked example with the pitch step: framesToMove 6 gives movableRange min(6, 4) = 4 and
        // index 3; the first call stores 0.2 × 4 = 0.8 in values[3], and later calls with 4 or
        // more frames return that cached 0.8. framesToMove 0 would give index -1, which is why
        // both callers reject values below 1 first.
        int movableRange = Math.min(framesToMove, values.length);
        int index = movableRange - 1;
        // A stored 0.0 counts as empty, so a step of 0 would be recomputed on every call with the
        // same result.
        if (values[index] == 0.0F) {
            values[index] = unitPerFrame * movableRange;
        }
        return values[index];
    }

    /**
     * The framesToMove check sits inside call(), so the IllegalArgumentException is thrown when
     * the Callable runs, not when this method returns.
     */
    private Single<Float> calculateO2ValueForYaw(final int framesToMove) {
        Single<Float> single = Single.b(new Callable<Float>() {
            @Override
            public Float call() {
                if (framesToMove <= 0) {
                    throw new IllegalArgumentException("framesToMove cannot be zero and below.");
                }
                // unitPerFrame scales yaw, and its results are cached in yawValues, apart from
                // pitchValues.
                return calculateO2Value(unitPerFrame, yawValues, framesToMove);
            }
        });
        return single;
    }

    /**
     * Same as the yaw version but uses MINIMUM_O2_STEP_UNIT and pitchValues; the single up/down
     * handlers and all four onMultiScroll handlers draw from it.
     */
    private Single<Float> calculateO2ValueForPitch(final int framesToMove) {
        Single<Float> single = Single.b(new Callable<Float>() {
            @Override
            public Float call() {
                if (framesToMove <= 0) {
                    throw new IllegalArgumentException("framesToMove cannot be zero and below.");
                }
                return calculateO2Value(MINIMUM_O2_STEP_UNIT, pitchValues, framesToMove);
            }
        });
        return single;
    }

    // Toggles the loading and tooltip overlays between visible and gone.
    @Override
    public void onDown() {
        // 0 and 8 are View.VISIBLE and View.GONE: null (never set, as at start) or 0 becomes 8,
        // and any other value becomes 0, so the first onDown makes both GONE and the next makes
        // them VISIBLE.
        Integer loading = loadingVisibility.getValue();
        loadingVisibility.setValue(loading != null && loading != 0 ? 0 : 8);
        Integer tooltip = tooltipVisibility.getValue();
        tooltipVisibility.setValue(tooltip != null && tooltip != 0 ? 0 : 8);
    }

    /**
     * Negative yaw offset: the cached value is negated by NegateFloatMapper2, rendered as a delta
     * for currentProfile and brandId, wrapped by ProductToBitmapMapper3, decoded by
     * createBitmapTask and set on fittedBitmap.
     */
    @Override
    public void onSingleScrollLeft(final int framesToMove) {
        // Only profiles whose getType() is 0 take this path; for any other type the gesture is
        // ignored. The pitch and multi handlers have no such check.
        if (currentProfile.getType() != 0) {
            return;
        }

        Single single = calculateO2ValueForYaw(framesToMove)
                .c(BrandFittingViewModel$NegateFloatMapper2.INSTANCE)
                .c(new Function<Float, O2Renderer.O2RenderParams>() {
                    @Override
                    public O2Renderer.O2RenderParams apply(Float o2UnitForNextFrame) {
                        Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
                        // The yaw offset fills the first float argument while the other three stay
                        // 0.0; 56 and null are passed unchanged.
                        return new O2Renderer.O2RenderParams(currentProfile.getName(), brandId,
                                o2UnitForNextFrame.floatValue(), 0.0F, 0.0F, 0.0F, 56, null);
                    }
                })
                .a(new Function<O2Renderer.O2RenderParams, Single>() {
                    @Override
                    public Single apply(O2Renderer.O2RenderParams it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return createFittedImageDeltaTask.execute(it);
                    }
                })
                .c(BrandFittingViewModel$ProductToBitmapMapper3.INSTANCE)
                .a(new Function<BitmapDecoder.BitmapParams, Single>() {
                    @Override
                    public Single apply(BitmapDecoder.BitmapParams it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return createBitmapTask.execute(it);
                    }
                });
        // The string is the message used if single turns out null.
        Intrinsics.checkExpressionValueIsNotNull(single, "calculateO2ValueForYaw(f…omByteArray.execute(it) }");
        // Errors print through PrintStackTraceLogger6; a decoded bitmap replaces fittedBitmap's
        // value.
        SubscribersKt.subscribeBy(single, BrandFittingViewModel$PrintStackTraceLogger6.INSTANCE, new Function1<Bitmap, Unit>() {
            @Override
            public Unit invoke(Bitmap bitmap) {
                fittedBitmap.setValue(bitmap);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Mirror of onSingleScrollLeft without negation, so the positive yaw offset is rendered;
     * ProductToBitmapMapper4 and PrintStackTraceLogger7 are its mapper and error callback.
     */
    @Override
    public void onSingleScrollRight(final int framesToMove) {
        // Same profile-type gate as onSingleScrollLeft.
        if (currentProfile.getType() != 0) {
            return;
        }

        Single single = calculateO2ValueForYaw(framesToMove)
                .c(new Function<Float, O2Renderer.O2RenderParams>() {
                    @Override
                    public O2Renderer.O2RenderParams apply(Float o2UnitForNextFrame) {
                        Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
                        return new O2Renderer.O2RenderParams(currentProfile.getName(), brandId,
                                o2UnitForNextFrame.floatValue(), 0.0F, 0.0F, 0.0F, 56, null);
                    }
                })
                .a(new Function<O2Renderer.O2RenderParams, Single>() {
                    @Override
                    public Single apply(O2Renderer.O2RenderParams it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return createFittedImageDeltaTask.execute(it);
                    }
                })
                .c(BrandFittingViewModel$ProductToBitmapMapper4.INSTANCE)
                .a(new Function<BitmapDecoder.BitmapParams, Single>() {
                    @Override
                    public Single apply(BitmapDecoder.BitmapParams it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return createBitmapTask.execute(it);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(single, "calculateO2ValueForYaw(f…omByteArray.execute(it) }");
        SubscribersKt.subscribeBy(single, BrandFittingViewModel$PrintStackTraceLogger7.INSTANCE, new Function1<Bitmap, Unit>() {
            @Override
            public Unit invoke(Bitmap bitmap) {
                fittedBitmap.setValue(bitmap);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Positive pitch offset from calculateO2ValueForPitch, placed in the third float argument with
     * 44; 2 frames give 0.2 × 2 = 0.4. There is no profile-type check, unlike the yaw handlers.
     */
    @Override
    public void onSingleScrollUp(final int framesToMove) {
        Single single = calculateO2ValueForPitch(framesToMove)
                .c(new Function<Float, O2Renderer.O2RenderParams>() {
                    @Override
                    public O2Renderer.O2RenderParams apply(Float o2UnitForNextFrame) {
                        Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
                        return new O2Renderer.O2RenderParams(currentProfile.getName(), brandId,
                                0.0F, 0.0F, o2UnitForNextFrame.floatValue(), 0.0F, 44, null);
                    }
                })
                .a(new Function<O2Renderer.O2RenderParams, Single>() {
                    @Override
                    public Single apply(O2Renderer.O2RenderParams it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return createFittedImageDeltaTask.execute(it);
                    }
                })
                .c(BrandFittingViewModel$ProductToBitmapMapper5.INSTANCE)
                .a(new Function<BitmapDecoder.BitmapParams, Single>() {
                    @Override
                    public Single apply(BitmapDecoder.BitmapParams it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return createBitmapTask.execute(it);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(single, "calculateO2ValueForPitch…omByteArray.execute(it) }");
        SubscribersKt.subscribeBy(single, BrandFittingViewModel$PrintStackTraceLogger8.INSTANCE, new Function1<Bitmap, Unit>() {
            @Override
            public Unit invoke(Bitmap bitmap) {
                fittedBitmap.setValue(bitmap);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Same as onSingleScrollUp but NegateFloatMapper1 flips the offset, so 2 frames render -0.4;
     * uses ProductToBitmapMapper2 and PrintStackTraceLogger5.
     */
    @Override
    public void onSingleScrollDown(final int framesToMove) {
        Single single = calculateO2ValueForPitch(framesToMove)
                .c(BrandFittingViewModel$NegateFloatMapper1.INSTANCE)
                .c(new Function<Float, O2Renderer.O2RenderParams>() {
                    @Override
                    public O2Renderer.O2RenderParams apply(Float o2UnitForNextFrame) {
                        Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
                        return new O2Renderer.O2RenderParams(currentProfile.getName(), brandId,
                                0.0F, 0.0F, o2UnitForNextFrame.floatValue(), 0.0F, 44, null);
                    }
                })
                .a(new Function<O2Renderer.O2RenderParams, Single>() {
                    @Override
                    public Single apply(O2Renderer.O2RenderParams it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return createFittedImageDeltaTask.execute(it);
                    }
                })
                .c(BrandFittingViewModel$ProductToBitmapMapper2.INSTANCE)
                .a(new Function<BitmapDecoder.BitmapParams, Single>() {
                    @Override
                    public Single apply(BitmapDecoder.BitmapParams it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return createBitmapTask.execute(it);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(single, "calculateO2ValueForPitch…omByteArray.execute(it) }");
        SubscribersKt.subscribeBy(single, BrandFittingViewModel$PrintStackTraceLogger5.INSTANCE, new Function1<Bitmap, Unit>() {
            @Override
            public Unit invoke(Bitmap bitmap) {
                fittedBitmap.setValue(bitmap);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Takes its offset from the pitch cache and 0.2 step although it fills the fourth float
     * argument, so it shares cached entries with the single up/down handlers; NegateFloatMapper4
     * makes it negative, passed with 28.
     */
    @Override
    public void onMultiScrollLeft(final int framesToMove) {
        Single single = calculateO2ValueForPitch(framesToMove)
                .c(BrandFittingViewModel$NegateFloatMapper4.INSTANCE)
                .c(new Function<Float, O2Renderer.O2RenderParams>() {
                    @Override
                    public O2Renderer.O2RenderParams apply(Float o2UnitForNextFrame) {
                        Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
                        return new O2Renderer.O2RenderParams(currentProfile.getName(), brandId,
                                0.0F, 0.0F, 0.0F, o2UnitForNextFrame.floatValue(), 28, null);
                    }
                })
                .a(new Function<O2Renderer.O2RenderParams, Single>() {
                    @Override
                    public Single apply(O2Renderer.O2RenderParams it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return createFittedImageDeltaTask.execute(it);
                    }
                })
                .c(BrandFittingViewModel$ProductToBitmapMapper7.INSTANCE)
                .a(new Function<BitmapDecoder.BitmapParams, Single>() {
                    @Override
                    public Single apply(BitmapDecoder.BitmapParams it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return createBitmapTask.execute(it);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(single, "calculateO2ValueForPitch…omByteArray.execute(it) }");
        SubscribersKt.subscribeBy(single, BrandFittingViewModel$PrintStackTraceLogger11.INSTANCE, new Function1<Bitmap, Unit>() {
            @Override
            public Unit invoke(Bitmap bitmap) {
                fittedBitmap.setValue(bitmap);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Positive counterpart of onMultiScrollLeft: same fourth float argument and 28, no negation,
     * with ProductToBitmapMapper8 and PrintStackTraceLogger1.
     */
    @Override
    public void onMultiScrollRight(final int framesToMove) {
        Single single = calculateO2ValueForPitch(framesToMove)
                .c(new Function<Float, O2Renderer.O2RenderParams>() {
                    @Override
                    public O2Renderer.O2RenderParams apply(Float o2UnitForNextFrame) {
                        Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
                        return new O2Renderer.O2RenderParams(currentProfile.getName(), brandId,
                                0.0F, 0.0F, 0.0F, o2UnitForNextFrame.floatValue(), 28, null);
                    }
                })
                .a(new Function<O2Renderer.O2RenderParams, Single>() {
                    @Override
                    public Single apply(O2Renderer.O2RenderParams it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return createFittedImageDeltaTask.execute(it);
                    }
                })
                .c(BrandFittingViewModel$ProductToBitmapMapper8.INSTANCE)
                .a(new Function<BitmapDecoder.BitmapParams, Single>() {
                    @Override
                    public Single apply(BitmapDecoder.BitmapParams it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return createBitmapTask.execute(it);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(single, "calculateO2ValueForPitch…omByteArray.execute(it) }");
        SubscribersKt.subscribeBy(single, BrandFittingViewModel$PrintStackTraceLogger1.INSTANCE, new Function1<Bitmap, Unit>() {
            @Override
            public Unit invoke(Bitmap bitmap) {
                fittedBitmap.setValue(bitmap);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Puts the positive pitch-cache offset in the second float argument with 52; 5 frames clamp to
     * 4 and render 0.8.
     */
    @Override
    public void onMultiScrollUp(final int framesToMove) {
        Single single = calculateO2ValueForPitch(framesToMove)
                .c(new Function<Float, O2Renderer.O2RenderParams>() {
                    @Override
                    public O2Renderer.O2RenderParams apply(Float o2UnitForNextFrame) {
                        Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
                        return new O2Renderer.O2RenderParams(currentProfile.getName(), brandId,
                                0.0F, o2UnitForNextFrame.floatValue(), 0.0F, 0.0F, 52, null);
                    }
                })
                .a(new Function<O2Renderer.O2RenderParams, Single>() {
                    @Override
                    public Single apply(O2Renderer.O2RenderParams it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return createFittedImageDeltaTask.execute(it);
                    }
                })
                .c(BrandFittingViewModel$ProductToBitmapMapper1.INSTANCE)
                .a(new Function<BitmapDecoder.BitmapParams, Single>() {
                    @Override
                    public Single apply(BitmapDecoder.BitmapParams it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return createBitmapTask.execute(it);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(single, "calculateO2ValueForPitch…omByteArray.execute(it) }");
        SubscribersKt.subscribeBy(single, BrandFittingViewModel$PrintStackTraceLogger2.INSTANCE, new Function1<Bitmap, Unit>() {
            @Override
            public Unit invoke(Bitmap bitmap) {
                fittedBitmap.setValue(bitmap);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Same as onMultiScrollUp but negated by NegateFloatMapper3, so 5 frames render -0.8; errors
     * go to PrintStackTraceLogger10.
     */
    @Override
    public void onMultiScrollDown(final int framesToMove) {
        Single single = calculateO2ValueForPitch(framesToMove)
                .c(BrandFittingViewModel$NegateFloatMapper3.INSTANCE)
                .c(new Function<Float, O2Renderer.O2RenderParams>() {
                    @Override
                    public O2Renderer.O2RenderParams apply(Float o2UnitForNextFrame) {
                        Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
                        return new O2Renderer.O2RenderParams(currentProfile.getName(), brandId,
                                0.0F, o2UnitForNextFrame.floatValue(), 0.0F, 0.0F, 52, null);
                    }
                })
                .a(new Function<O2Renderer.O2RenderParams, Single>() {
                    @Override
                    public Single apply(O2Renderer.O2RenderParams it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return createFittedImageDeltaTask.execute(it);
                    }
                })
                .c(BrandFittingViewModel$ProductToBitmapMapper6.INSTANCE)
                .a(new Function<BitmapDecoder.BitmapParams, Single>() {
                    @Override
                    public Single apply(BitmapDecoder.BitmapParams it) {
                        Intrinsics.checkParameterIsNotNull(it, "it");
                        return createBitmapTask.execute(it);
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(single, "calculateO2ValueForPitch…omByteArray.execute(it) }");
        SubscribersKt.subscribeBy(single, BrandFittingViewModel$PrintStackTraceLogger10.INSTANCE, new Function1<Bitmap, Unit>() {
            @Override
            public Unit invoke(Bitmap bitmap) {
                fittedBitmap.setValue(bitmap);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Navigates through navigationManager.showHome() and changes no state of this ViewModel.
     */
    public final void openCatalog() {
        navigationManager.showHome();
    }

    /**
     * Stores the closed flag before hiding the hint, so later updateBannerVisibility runs from
     * selectBrand or loadProfileImage keep it GONE.
     */
    public final void dismissHint() {
        userPreferences.setUserClosedTooltip(true);
        hintVisibility.setValue(View.GONE);
    }

    /**
     * Pops the back stack, the same call onBackPressed makes.
     */
    public final void onCancel() {
        navigationManager.popBackStack();
    }

    /**
     * Rejects a null Disposable, then hands it with this provider to
     * ActionProvider.DefaultImpls.addDisposable, which can reach disposables through getAction();
     * selectBrand, shareImage, prepareProductImage and loadProfileImage pass their subscriptions
     * here.
     */
    public void bindLifecycle(Disposable receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        ActionProvider.DefaultImpls.addDisposable(this, receiver);
    }

    /**
     * Passes SortTab.BRANDS and the category stored by selectBrand; category is still null if
     * selectBrand has not run.
     */
    public final void openCategory() {
        navigationManager.showAllProducts(SortTab.BRANDS, category);
    }

}

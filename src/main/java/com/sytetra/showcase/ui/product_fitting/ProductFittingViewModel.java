/*
 * Drives a product-fitting screen through MutableLiveData fields that the view observes.
 * loadProduct publishes the product text and then builds one chain: the fitted image for the
 * profile, the scale type, and a resource-exists check that chooses between loading the profile
 * image and saving the product. The chain continues with the tooltip, a last-modified fetch and
 * download, and a final profile image load, and its handlers record lastProfileName and
 * currentProfile. The eight scroll callbacks turn a frame count into a cached yaw or pitch offset,
 * render with those two values, decode the bytes and set bitmap. loadProduct or refreshProfile
 * must run before any scroll callback does.
 */
package com.sytetra.showcase.ui.product_fitting;

import android.arch.lifecycle.LiveData;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kr.co.est.ai.o2.O2Render;

import unnamed.ActionProvider;
import unnamed.AssetFileChecker;
import unnamed.BitmapDecoder;
import unnamed.Completable;
import unnamed.CompletableSource;
import unnamed.CompletableSubscribers;
import unnamed.CompositeDisposable;
import unnamed.DownloadProductUseCase;
import unnamed.FittedImageBitmapUseCase;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Lifecycle;
import unnamed.MutableLiveData;
import unnamed.NavigationManager;
import unnamed.O2Renderer;
import unnamed.ProductItem;
import unnamed.ProductResourceIdUseCase;
import unnamed.Profiler;
import unnamed.ProfileKind;
import unnamed.Schedulers;
import unnamed.AndroidSchedulers;
import unnamed.Action;
import unnamed.Function;
import unnamed.ScrollGestureDetector;
import unnamed.ShareDialogSingle;
import unnamed.ShareItem;
import unnamed.ShareTask;
import unnamed.Single;
import unnamed.SingleSource;
import unnamed.UserPreferences;
import unnamed.UserProfile;
import unnamed.ViewModel;
import unnamed.Unit;
import unnamed.LiveDataExt;

public final class ProductFittingViewModel extends ViewModel
		implements ActionProvider, ScrollGestureDetector.ScrollListener {

	/**
	 * getAction returns this for the ActionProvider contract. loadProduct, share and
	 * refreshProfile pass their subscription results to invoke, which hands them with this view
	 * model to ActionProvider.DefaultImpls.addDisposable.
	 */
	private final CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * The last stage of every scroll handler uses this to turn BitmapParams into the Bitmap that
	 * gets published.
	 */
	private final BitmapDecoder createBitmapFromByteArray;
	/**
	 * Produces Bitmaps from a profile name paired with a product id. fitTransparentProduct,
	 * loadProfileImageForProfile and refreshProfile all go through it.
	 */
	private final FittedImageBitmapUseCase createProfileImageTask;
	private final NavigationManager navigationManager;
	private final ShareDialogSingle showShareDialogTask;
	/**
	 * Keyed by the ShareTask class that a ShareItem's getTaskType returns; share looks the chosen
	 * item up here.
	 */
	private final Map<Class<? extends ShareTask>, ShareTask> shareTasks;
	private final UserPreferences userPreferences;

	@Override
	public final CompositeDisposable getAction() {
		return this.disposables;
	}

	/**
	 * Single image output for the screen. fitTransparentProduct, loadProfileImageForProfile,
	 * refreshProfile and all eight scroll handlers write to it, and share wraps this same LiveData
	 * in ShareTask.ShareResult.
	 */
	public final MutableLiveData<Bitmap> getBitmap() {
		return this.bitmap;
	}

	public final MutableLiveData<String> getProductName() {
		return this.productName;
	}

	public final MutableLiveData<String> getProductDesc() {
		return this.productDesc;
	}

	public final MutableLiveData<String> getProductImgUrl() {
		return this.productImgUrl;
	}

	public final MutableLiveData<Integer> getPrimaryVisibility() {
		return this.primaryVisibility;
	}

	public final MutableLiveData<Integer> getSecondaryVisibility() {
		return this.secondaryVisibility;
	}

	public final MutableLiveData<Integer> getTertiaryVisibility() {
		return this.tertiaryVisibility;
	}

	public final MutableLiveData<Integer> getTooltipVisibility() {
		return this.tooltipVisibility;
	}

	public final MutableLiveData<ImageView.ScaleType> getScaleType() {
		return this.scaleType;
	}

	/**
	 * loadProduct posts 0 before building its chain. OnFitError, OnFitComplete and the bitmap
	 * action in loadProfileImageForProfile each post 8.
	 */
	public final MutableLiveData<Integer> getProgressVisibility() {
		return this.progressVisibility;
	}

	/**
	 * Starts as an empty string. After loadProduct completes, or fails with
	 * DownloadProductUseCase.NotModifiedException, it holds the product id as text. Every scroll
	 * handler passes it as the second render value, and refreshProfile passes it as the second
	 * image parameter.
	 */
	private String lastProfileName;
	/**
	 * Stays null until loadProduct or refreshProfile reads it from profiler. onSingleScrollLeft
	 * and onSingleScrollRight read this field directly, so calling them first throws
	 * NullPointerException; the other handlers go through getCurrentProfile.
	 */
	private UserProfile currentProfile;
	/**
	 * Each scroll handler passes its O2RenderParams to this renderer; the following stage casts
	 * the result to byte[].
	 */
	private final O2Renderer createFittedImageDelta;
	private final AssetFileChecker checkO2ResourceExistTask;
	private final DownloadProductUseCase downloadO2ResourceTask;
	private final ProductResourceIdUseCase fetchO2LastModifiedDateTask;
	private final Profiler profiler;
	private final MutableLiveData<Bitmap> bitmap;
	private final MutableLiveData<String> productName;
	private final MutableLiveData<String> productDesc;
	private final MutableLiveData<String> productImgUrl;
	private final MutableLiveData<Integer> primaryVisibility;
	private final MutableLiveData<Integer> secondaryVisibility;
	private final MutableLiveData<Integer> tertiaryVisibility;
	private final MutableLiveData<Integer> tooltipVisibility;
	private final MutableLiveData<ImageView.ScaleType> scaleType;
	private final MutableLiveData<Integer> progressVisibility;
	/**
	 * Fixed at 4 by the constructor. It sizes both offset caches, so a single scroll never moves
	 * more than four frames' worth of offset.
	 */
	private final int frameCount;
	/**
	 * Yaw step per frame, computed as 2.0 divided by ProfileKind's cache size using float
	 * division. A cache size of 40 gives 0.05, and a size of 0 would give Infinity.
	 */
	private final float o2ValuePerFrame;
	/**
	 * Slot i holds the offset for i+1 frames once it has been computed; a slot still at 0.0 counts
	 * as not yet computed. Only the two yaw handlers fill this array.
	 */
	private final float[] yawValues;
	/**
	 * Shared by the six pitch-based handlers, so an offset cached by one of them is reused by all
	 * the others.
	 */
	private final float[] pitchValues;
	/**
	 * Pitch step of 0.2 per frame, used by every scroll handler except onSingleScrollLeft and
	 * onSingleScrollRight.
	 */
	private final float fixedStep;

	public ProductFittingViewModel(
			final BitmapDecoder createBitmapFromByteArray,
			final O2Renderer createFittedImageDelta,
			final AssetFileChecker checkO2ResourceExistTask,
			final DownloadProductUseCase downloadO2ResourceTask,
			final ProductResourceIdUseCase fetchO2LastModifiedDateTask,
			final FittedImageBitmapUseCase createProfileImageTask,
			final NavigationManager navigationManager,
			final ShareDialogSingle showShareDialogTask,
			final Map<Class<? extends ShareTask>, ShareTask> shareTasks,
			final UserPreferences userPreferences,
			final Profiler profiler) {

		super();
		this.createBitmapFromByteArray = createBitmapFromByteArray;
		this.createFittedImageDelta = createFittedImageDelta;
		this.checkO2ResourceExistTask = checkO2ResourceExistTask;
		this.downloadO2ResourceTask = downloadO2ResourceTask;
		this.fetchO2LastModifiedDateTask = fetchO2LastModifiedDateTask;
		this.createProfileImageTask = createProfileImageTask;
		this.navigationManager = navigationManager;
		this.showShareDialogTask = showShareDialogTask;
		this.shareTasks = shareTasks;
		this.userPreferences = userPreferences;
		this.profiler = profiler;
		this.bitmap = new MutableLiveData();
		this.productName = new MutableLiveData();
		this.productDesc = new MutableLiveData();
		this.productImgUrl = new MutableLiveData();
		this.primaryVisibility = new MutableLiveData();
		this.secondaryVisibility = new MutableLiveData();
		this.tertiaryVisibility = new MutableLiveData();
		this.tooltipVisibility = new MutableLiveData();
		this.scaleType = new MutableLiveData();
		this.progressVisibility = new MutableLiveData();
		// lastProfileName starts empty, so rendering before a load finishes passes "" as the
		// second value.
		this.lastProfileName = "";
		this.frameCount = 4;
		// Both caches start as all zeros, which valueAtFrame treats as empty, so each slot is
		// computed on its first use.
		this.yawValues = new float[this.frameCount];
		this.pitchValues = new float[this.frameCount];
		this.o2ValuePerFrame = 2.0F / ProfileKind.INSTANCE.getCacheSize();
		this.fixedStep = 0.2F;
	}

	/**
	 * Reads the profile from profiler before anything else so that the chain handlers and the
	 * scroll callbacks find currentProfile set.
	 */
	public final void loadProduct(String productName, final int productId, String productDesc, String productImgUrl) {
		currentProfile = profiler.getCurrentProfile();

		// The text fields are set before the chain is built, so they show even when fitting later
		// fails.
		this.productName.setValue(productName);
		this.productDesc.setValue(productDesc);
		this.productImgUrl.setValue(productImgUrl);
		this.progressVisibility.postValue(0);

		// Stages in the order written: the fitted image of the empty product for the preferences'
		// profile name, the scale type for that name, and the existence check for this product id.
		// appendIfFileExist then loads the profile image or saves the product, followed by the
		// tooltip, a 250 millisecond value, the last-modified fetch and download, and one more
		// profile image load. The profile name here comes from userPreferences, while
		// currentProfile comes from profiler.
		Completable productFitting = fitTransparentProduct(userPreferences.getCurrentProfileName())
				.b((CompletableSource) applyScaleType(userPreferences.getCurrentProfileName()))
				.a((SingleSource) checkO2ResourceExists(String.valueOf(productId)))
				.b((Function) appendIfFileExist(productId))
				.b((CompletableSource) showTooltip())
				.b(250L, TimeUnit.MILLISECONDS)
				.b((CompletableSource) fetchLastModifiedAndFit(String.valueOf(productId)))
				.b((CompletableSource) loadProfileImageForProfile(String.valueOf(productId), this.userPreferences.getCurrentProfileName()));

		Intrinsics.checkExpressionValueIsNotNull(productFitting, "fitTransparentProduct(us\u2026nces.currentProfileName))");

		// Failure path: prints the trace and posts 8 to progress. A
		// DownloadProductUseCase.NotModifiedException also gets the same lastProfileName and
		// currentProfile bookkeeping as success, so scroll rendering afterwards uses this product
		// id instead of the previous or empty value.
		final class OnFitError extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				invoke((Throwable) value);
				return Unit.INSTANCE;
			}

			public final void invoke(Throwable it) {
				Intrinsics.checkParameterIsNotNull(it, "it");
				it.printStackTrace();
				ProductFittingViewModel.this.getProgressVisibility().postValue(8);
				if (it instanceof DownloadProductUseCase.NotModifiedException) {
					ProductFittingViewModel.this.lastProfileName = String.valueOf(productId);
					ProductFittingViewModel.this.currentProfile = profiler.getCurrentProfile();
				}

			}

			OnFitError() {
				super(1);
			}
		}

		// Success path: hides progress and stores productId as text in lastProfileName, then
		// re-reads currentProfile. The scroll handlers and refreshProfile read both values when
		// building their parameters.
		final class OnFitComplete extends Lambda implements Function0 {
			@Override
			public Object invoke() {
				onFitComplete();
				return Unit.INSTANCE;
			}

			public final void onFitComplete() {
				ProductFittingViewModel.this.getProgressVisibility().postValue(8);
				ProductFittingViewModel.this.lastProfileName = String.valueOf(productId);
				ProductFittingViewModel.this.currentProfile = profiler.getCurrentProfile();
			}

			OnFitComplete() {
				super(0);
			}
		}

		// OnFitError receives failures and OnFitComplete handles completion. The subscription
		// result is registered through invoke.
		invoke(CompletableSubscribers.subscribeBy(productFitting, new OnFitError(), new OnFitComplete()));
	}

	/**
	 * Wraps SaveProductAction for productId in Completable.a and passes Schedulers.io().
	 * appendIfFileExist chooses this when the existence check yields false.
	 */
	private final Completable createProductSaveCompletable(String productId) {
		Completable saveCompletable = Completable.a((Action) (new SaveProductAction(productId))).b(Schedulers.io());
		Intrinsics.checkExpressionValueIsNotNull(saveCompletable, "Completable.fromAction {\u2026scribeOn(Schedulers.io())");
		return saveCompletable;
	}

	/**
	 * Returns the mapping applied to checkO2ResourceExists' Boolean. true loads the fitted image
	 * for this product id and the preferences' profile name, and false saves the product record. A
	 * null Boolean goes to checkParameterIsNotNull before either branch is reached.
	 */
	private final Function<Boolean, CompletableSource> appendIfFileExist(final int productId) {
		return
				new Function() {

			@Override
			public Object b(Object value) {
				return toCompletable((Boolean) value);
			}

			public final CompletableSource toCompletable(Boolean isFileExist) {
				Intrinsics.checkParameterIsNotNull(isFileExist, "isFileExist");
				return (CompletableSource) (isFileExist.booleanValue() ? ProductFittingViewModel.this.loadProfileImageForProfile(String.valueOf(productId), ProductFittingViewModel.this.userPreferences.getCurrentProfileName()) : ProductFittingViewModel.this.createProductSaveCompletable(String.valueOf(productId)));
			}
		};
	}

	/**
	 * Shows the share dialog and maps the chosen ShareItem to the ShareTask registered under its
	 * task type. That task runs with the bitmap LiveData wrapped in ShareTask.ShareResult.
	 * Failures go to PrintStackTraceActionC, and null is passed in place of a completion callback.
	 */
	public final void share() {
		Completable shareDialogCompletable =
				this.showShareDialogTask
				.execute()
				.b((Function) (new Function() {

					@Override
					public Object b(Object value) {
						return shareWith((ShareItem) value);
					}

					public final Completable shareWith(ShareItem item) {
						Intrinsics.checkParameterIsNotNull(item, "item");
						ShareTask shareTask = (ShareTask) ProductFittingViewModel.getShareTasks(ProductFittingViewModel.this).get(item.getTaskType());
						// A task type with no entry in shareTasks yields null instead of a
						// Completable.
						return shareTask != null ? shareTask.execute(new ShareTask.ShareResult((LiveData) ProductFittingViewModel.this.getBitmap())) : null;
					}
				}));

		Intrinsics.checkExpressionValueIsNotNull(shareDialogCompletable, "showShareDialogTask.exec\u2026Image))\n                }");
		invoke(CompletableSubscribers.subscribeBy$default(shareDialogCompletable, (Function1) PrintStackTraceActionC.INSTANCE, (Function0) null, 2, (Object) null));
	}

	/**
	 * navigateBack, navigateUp and onBackPressed each only call popBackStack on the same
	 * NavigationManager.
	 */
	public final void navigateBack() {
		this.navigationManager.popBackStack();
	}

	/**
	 * Sets tooltip visibility to 8 when the user has closed the tooltip and to 0 otherwise, with
	 * AndroidSchedulers.mainThread() passed after the action. Both loadProduct and refreshProfile
	 * include this step, and dismissTooltip writes the preference it reads.
	 */
	private final Completable showTooltip() {
		Completable tooltipCompletable =
				Completable.a((Action) (new Action() {
					@Override
					public final void a() {
						tooltipVisibility.setValue(ProductFittingViewModel.this.userPreferences.isUserClosedTooltip() ? 8 : 0);
					}
				})).b(AndroidSchedulers.mainThread());

		Intrinsics.checkExpressionValueIsNotNull(tooltipCompletable, "Completable.fromAction {\u2026dSchedulers.mainThread())");
		return tooltipCompletable;
	}

	/**
	 * Requests an image for profileName paired with the empty ProductItem's product id. The
	 * resulting Bitmap becomes an action that sets bitmap, and AndroidSchedulers.mainThread() is
	 * passed to the combined result. This is the first stage loadProduct assembles.
	 */
	private final Completable fitTransparentProduct(String profileName) {
		FittedImageBitmapUseCase.FittedImageParams params = new FittedImageBitmapUseCase.FittedImageParams(profileName, ProductItem.Companion.getEmpty().getProductId());
		Completable imageCompletable =
				(this.createProfileImageTask
				.execute(params)
				.b((Function) (new Function() {

					@Override
					public Object b(Object value) {
						return showBitmap((Bitmap) value);
					}

					public final Completable showBitmap(final Bitmap it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return Completable.a((Action) (new Action() {
							@Override
							public final void a() {
								bitmap.setValue(it);
							}
						}));
					}
				})))
				.b(AndroidSchedulers.mainThread());

		Intrinsics.checkExpressionValueIsNotNull(imageCompletable, "createProfileImageTask.e\u2026dSchedulers.mainThread())");
		return imageCompletable;
	}

	/**
	 * The completing action uses postValue for progress, and sets the bitmap on the main thread.
	 */
	private final Completable loadProfileImageForProfile(String productId, String profileName) {
		FittedImageBitmapUseCase.FittedImageParams params = new FittedImageBitmapUseCase.FittedImageParams(profileName, productId);

		// Unlike fitTransparentProduct and refreshProfile, this passes the execute result through
		// LiveDataExt.toSingle before mapping the bitmap. loadProduct builds this stage twice:
		// once inside appendIfFileExist when the file exists, and once as its final stage.
		Completable imageCompletable =
				(LiveDataExt.toSingle(this.createProfileImageTask.execute(params))
				.b((Function) (new Function() {

					@Override
					public Object b(Object value) {
						return showBitmap((Bitmap) value);
					}

					public final Completable showBitmap(final Bitmap it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return Completable.a((Action) (new Action() {
							@Override
							public final void a() {
								progressVisibility.postValue(8);
								bitmap.setValue(it);
							}
						})).b(AndroidSchedulers.mainThread());
					}
				})));

		Intrinsics.checkExpressionValueIsNotNull(imageCompletable, "createProfileImageTask.e\u2026      }\n                }");
		return imageCompletable;
	}

	/**
	 * Fetches the product's last-modified date as a String, then runs downloadO2ResourceTask with
	 * productId and that date. Schedulers.io() is passed to the combined result.
	 */
	private final Completable fetchLastModifiedAndFit(final String productId) {
		ProductResourceIdUseCase.ProductResourceIdParams params = new ProductResourceIdUseCase.ProductResourceIdParams(productId);

		Completable fitCompletable =
				this.fetchO2LastModifiedDateTask
						.execute(params).b((Function) (new Function() {

					@Override
					public Object b(Object value) {
						return download((String) value);
					}

					public final Completable download(final String lastModifiedDate) {
						Intrinsics.checkParameterIsNotNull(lastModifiedDate, "lastModifiedDate");
						final DownloadProductUseCase.DownloadProductParams params = new DownloadProductUseCase.DownloadProductParams(productId, lastModifiedDate);

						// The cast requires execute to return a Completable; any other result type
						// throws ClassCastException here.
						return (Completable) ProductFittingViewModel.this.downloadO2ResourceTask.execute(params);
					}
				}));

		fitCompletable = fitCompletable.b(Schedulers.io());
		Intrinsics.checkExpressionValueIsNotNull(fitCompletable, "fetchO2LastModifiedDateT\u2026scribeOn(Schedulers.io())");
		return fitCompletable;
	}

	/**
	 * Produces the Single<Boolean> from checkO2ResourceExistTask for productId, with
	 * Schedulers.io() passed. appendIfFileExist in loadProduct consumes its value.
	 */
	private final Single<Boolean> checkO2ResourceExists(String productId) {
		AssetFileChecker.AssetFileParams params = new AssetFileChecker.AssetFileParams(productId);

		Single<Boolean> existsSingle =
				(this.checkO2ResourceExistTask
						.execute(params))
						.b(Schedulers.io());

		Intrinsics.checkExpressionValueIsNotNull(existsSingle, "checkO2ResourceExistTask\u2026scribeOn(Schedulers.io())");
		return existsSingle;
	}

	// Caches the O2 value for the given number of frames on first use.
	private final float valueAtFrame(float step, float[] values, int framesToMove) {
		// Frame counts beyond the cache length are clamped. framesToMove 7 with length 4 uses slot
		// 3 and yields 4 * step, which is 0.8 for the pitch step of 0.2. A count of 0 or below
		// would index -1, so both callers reject it first.
		int currentFrame = Math.min(framesToMove, values.length);
		// A stored 0.0 means not computed, so a step of 0 is recomputed on every call. A filled
		// slot is never rewritten, even if a different step is later passed with the same array.
		if (values[currentFrame - 1] == 0.0F) {
			values[currentFrame - 1] = step * (float) currentFrame;
		}

		return values[currentFrame - 1];
	}

	/**
	 * The framesToMove check sits inside call(), so the IllegalArgumentException is raised when
	 * call() runs, not when this method builds the Single. With a yaw step v, framesToMove 2 gives
	 * 2v and any count of 4 or more gives 4v.
	 */
	private final Single<Float> calculateO2ValueForYaw(final int framesToMove) {
		Single single =
				Single.b((Callable) (new Callable() {
					@Override
					public Object call() {
						if (framesToMove <= 0) {
							throw new IllegalArgumentException("framesToMove cannot be zero and below.");
						}
						return (float) ProductFittingViewModel.this.valueAtFrame(ProductFittingViewModel.this.o2ValuePerFrame, ProductFittingViewModel.this.yawValues, framesToMove);
					}
				}));

		Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026, framesToMove)\n        }");
		return single;
	}

	/**
	 * Same as the yaw version but uses fixedStep and pitchValues. framesToMove 1 gives 0.2, 2
	 * gives 0.4, 3 gives 0.6, and 4 or more gives 0.8.
	 */
	private final Single<Float> calculateO2ValueForPitch(final int framesToMove) {
		Single single =
				Single.b((Callable) (new Callable() {
					@Override
					public Object call() {
						if (framesToMove <= 0) {
							throw new IllegalArgumentException("framesToMove cannot be zero and below.");
						}
						return (float) ProductFittingViewModel.this.valueAtFrame(ProductFittingViewModel.this.fixedStep, ProductFittingViewModel.this.pitchValues, framesToMove);
					}
				}));

		Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026, framesToMove)\n        }");
		return single;
	}

	/**
	 * Toggles three visibilities. A current non-null, non-zero value becomes 0, while 0 or no
	 * value becomes 8 for primary and tertiary and 4 for secondary. Because the fields start
	 * empty, the first call sets 8, 4 and 8, and a second call sets 0, 0 and 0.
	 */
	@Override
	public void onDown() {
		Integer visibility = (Integer) this.primaryVisibility.getValue();
		this.primaryVisibility.setValue(visibility != null && visibility != 0 ? 0 : 8);
		visibility = (Integer) this.secondaryVisibility.getValue();
		this.secondaryVisibility.setValue(visibility != null && visibility != 0 ? 0 : 4);
		visibility = (Integer) this.tertiaryVisibility.getValue();
		this.tertiaryVisibility.setValue(visibility != null && visibility != 0 ? 0 : 8);
	}

	/**
	 * Renders a yaw move to the left. The cached yaw offset for framesToMove is negated by
	 * NegateFloatB and becomes the third O2RenderParams value, with the fourth, fifth and sixth
	 * values at 0. The rendered bytes are then wrapped by ByteArrayToRenderInputC, decoded and set
	 * as bitmap. For example, framesToMove 3 sends -3 * o2ValuePerFrame.
	 */
	@Override
	public void onSingleScrollLeft(final int framesToMove) {
		// Only profile type 0 is rendered; any other type returns before any Single is built, so
		// the image stays as it is.
		if (this.currentProfile.getType() != 0) {
			return;
		}

		Single single =
				(calculateO2ValueForYaw(framesToMove)
				.c((Function) NegateFloatB.INSTANCE))
				.c((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return toRenderParams((Float) value);
					}

					public final O2Renderer.O2RenderParams toRenderParams(Float o2UnitForNextFrame) {
						Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
						// The profile name and lastProfileName lead the parameters. Both yaw
						// handlers pass 56 and null as the final two arguments.
						return new O2Renderer.O2RenderParams(ProductFittingViewModel.getCurrentProfile(ProductFittingViewModel.this).getName(),
								ProductFittingViewModel.getLastProfileName(ProductFittingViewModel.this), o2UnitForNextFrame.floatValue(), 0.0F,
								0.0F, 0.0F, 56, null);
					}
				}))
				.a((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return renderDelta((O2Renderer.O2RenderParams) value);
					}

					public final Single renderDelta(O2Renderer.O2RenderParams it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return ProductFittingViewModel.getCreateFittedImageDelta(ProductFittingViewModel.this).execute(it);
					}
				}))
				.c((Function) ByteArrayToRenderInputC.INSTANCE)
				.a((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return decodeBitmap((BitmapDecoder.BitmapParams) value);
					}

					public final Single decodeBitmap(BitmapDecoder.BitmapParams it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return ProductFittingViewModel.getCreateBitmapFromByteArray(ProductFittingViewModel.this).execute(it);
					}
				}));

		Intrinsics.checkExpressionValueIsNotNull(single, "calculateO2ValueForYaw(f\u2026omByteArray.execute(it) }");

		final class SingleLeftBitmapSetter extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				invoke((Bitmap) value);
				return Unit.INSTANCE;
			}

			public final void invoke(Bitmap it) {
				ProductFittingViewModel.this.getBitmap().setValue(it);
			}

			SingleLeftBitmapSetter() {
				super(1);
			}
		}
		// PrintStackTraceActionF receives failures and SingleLeftBitmapSetter receives the decoded
		// Bitmap.
		CompletableSubscribers.subscribeBy(single, (Function1) PrintStackTraceActionF.INSTANCE, new SingleLeftBitmapSetter());
	}

	/**
	 * Mirror of onSingleScrollLeft with the same type 0 gate, except that the yaw offset stays
	 * positive. framesToMove 3 sends +3 * o2ValuePerFrame in the third slot, and the bytes pass
	 * through ByteArrayToRenderInputD.
	 */
	@Override
	public void onSingleScrollRight(final int framesToMove) {
		if (this.currentProfile.getType() != 0) {
			return;
		}

		Single single =
				(calculateO2ValueForYaw(framesToMove)
				.c((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return toRenderParams((Float) value);
					}

					public final O2Renderer.O2RenderParams toRenderParams(Float o2UnitForNextFrame) {
						Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
						return new O2Renderer.O2RenderParams(ProductFittingViewModel.getCurrentProfile(ProductFittingViewModel.this).getName(),
								ProductFittingViewModel.getLastProfileName(ProductFittingViewModel.this), o2UnitForNextFrame.floatValue(), 0.0F,
								0.0F, 0.0F, 56, null);
					}
				}))
				.a((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return renderDelta((O2Renderer.O2RenderParams) value);
					}

					public final Single renderDelta(O2Renderer.O2RenderParams it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return ProductFittingViewModel.getCreateFittedImageDelta(ProductFittingViewModel.this).execute(it);
					}
				})))
				.c((Function) ByteArrayToRenderInputD.INSTANCE)
				.a((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return decodeBitmap((BitmapDecoder.BitmapParams) value);
					}

					public final Single decodeBitmap(BitmapDecoder.BitmapParams it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return ProductFittingViewModel.getCreateBitmapFromByteArray(ProductFittingViewModel.this).execute(it);
					}
				}));

		Intrinsics.checkExpressionValueIsNotNull(single, "calculateO2ValueForYaw(f\u2026omByteArray.execute(it) }");

		final class SingleRightBitmapSetter extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				invoke((Bitmap) value);
				return Unit.INSTANCE;
			}

			public final void invoke(Bitmap it) {
				ProductFittingViewModel.this.getBitmap().setValue(it);
			}

			SingleRightBitmapSetter() {
				super(1);
			}
		}
		// PrintStackTraceActionB receives failures and SingleRightBitmapSetter receives the
		// decoded Bitmap.
		CompletableSubscribers.subscribeBy(single, (Function1) PrintStackTraceActionB.INSTANCE, new SingleRightBitmapSetter());
	}

	/**
	 * Uses the pitch cache and puts the positive offset in the fifth O2RenderParams value, with 44
	 * as the trailing constant. There is no profile type check, and currentProfile is read only
	 * through getCurrentProfile. framesToMove 2 sends 0.4.
	 */
	@Override
	public void onSingleScrollUp(final int framesToMove) {
		Single single =
				calculateO2ValueForPitch(framesToMove)
				.c((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return toRenderParams((Float) value);
					}

					public final O2Renderer.O2RenderParams toRenderParams(Float o2UnitForNextFrame) {
						Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
						return new O2Renderer.O2RenderParams(ProductFittingViewModel.getCurrentProfile(ProductFittingViewModel.this).getName(),
								ProductFittingViewModel.getLastProfileName(ProductFittingViewModel.this), 0.0F, 0.0F,
								o2UnitForNextFrame.floatValue(), 0.0F, 44, null);
					}
				}))
				.a((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return renderDelta((O2Renderer.O2RenderParams) value);
					}

					public final Single renderDelta(O2Renderer.O2RenderParams it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return ProductFittingViewModel.getCreateFittedImageDelta(ProductFittingViewModel.this).execute(it);
					}
				}))
				.c((Function) ByteArrayToRenderInputE.INSTANCE)
				.a((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return decodeBitmap((BitmapDecoder.BitmapParams) value);
					}

					public final Single decodeBitmap(BitmapDecoder.BitmapParams it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return ProductFittingViewModel.getCreateBitmapFromByteArray(ProductFittingViewModel.this).execute(it);
					}
				}));
		Intrinsics.checkExpressionValueIsNotNull(single, "calculateO2ValueForPitch\u2026omByteArray.execute(it) }");

		final class SingleUpBitmapSetter extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				invoke((Bitmap) value);
				return Unit.INSTANCE;
			}

			public final void invoke(Bitmap it) {
				ProductFittingViewModel.this.getBitmap().setValue(it);
			}

			SingleUpBitmapSetter() {
				super(1);
			}
		}
		// PrintStackTraceActionG receives failures and SingleUpBitmapSetter receives the decoded
		// Bitmap.
		CompletableSubscribers.subscribeBy(single, (Function1) PrintStackTraceActionG.INSTANCE, new SingleUpBitmapSetter());
	}

	/**
	 * Same as onSingleScrollUp except that NegateFloatA flips the sign first, so framesToMove 2
	 * sends -0.4 in the fifth slot. The bytes pass through ByteArrayToRenderInputB.
	 */
	@Override
	public void onSingleScrollDown(final int framesToMove) {
		Single single =
				((calculateO2ValueForPitch(framesToMove)
				.c((Function) NegateFloatA.INSTANCE))
				.c((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return toRenderParams((Float) value);
					}

					public final O2Renderer.O2RenderParams toRenderParams(Float o2UnitForNextFrame) {
						Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
						return new O2Renderer.O2RenderParams(ProductFittingViewModel.getCurrentProfile(ProductFittingViewModel.this).getName(),
								ProductFittingViewModel.getLastProfileName(ProductFittingViewModel.this), 0.0F, 0.0F,
								o2UnitForNextFrame.floatValue(), 0.0F, 44, null);
					}
				})))
				.a((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return renderDelta((O2Renderer.O2RenderParams) value);
					}

					public final Single renderDelta(O2Renderer.O2RenderParams it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return ProductFittingViewModel.getCreateFittedImageDelta(ProductFittingViewModel.this).execute(it);
					}
				}))
				.c((Function) ByteArrayToRenderInputB.INSTANCE)
				.a((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return decodeBitmap((BitmapDecoder.BitmapParams) value);
					}

					public final Single decodeBitmap(BitmapDecoder.BitmapParams it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return ProductFittingViewModel.getCreateBitmapFromByteArray(ProductFittingViewModel.this).execute(it);
					}
				}));
		Intrinsics.checkExpressionValueIsNotNull(single, "calculateO2ValueForPitch\u2026omByteArray.execute(it) }");

		final class SingleDownBitmapSetter extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				invoke((Bitmap) value);
				return Unit.INSTANCE;
			}

			public final void invoke(Bitmap it) {
				ProductFittingViewModel.this.getBitmap().setValue(it);
			}

			SingleDownBitmapSetter() {
				super(1);
			}
		}
		// PrintStackTraceActionD receives failures and SingleDownBitmapSetter receives the decoded
		// Bitmap.
		CompletableSubscribers.subscribeBy(single, (Function1) PrintStackTraceActionD.INSTANCE, new SingleDownBitmapSetter());
	}

	/**
	 * Draws from the pitch cache and fixedStep, negated by NegateFloatD, and places the result in
	 * the sixth O2RenderParams value with 28 as the trailing constant. framesToMove 1 sends -0.2.
	 */
	@Override
	public void onMultiScrollLeft(final int framesToMove) {
		Single single =
				((calculateO2ValueForPitch(framesToMove)
				.c((Function) NegateFloatD.INSTANCE))
				.c((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return toRenderParams((Float) value);
					}

					public final O2Renderer.O2RenderParams toRenderParams(Float o2UnitForNextFrame) {
						Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
						return new O2Renderer.O2RenderParams(ProductFittingViewModel.getCurrentProfile(ProductFittingViewModel.this).getName(),
								ProductFittingViewModel.getLastProfileName(ProductFittingViewModel.this), 0.0F, 0.0F, 0.0F,
								o2UnitForNextFrame.floatValue(), 28, null);
					}
				})))
				.a((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return renderDelta((O2Renderer.O2RenderParams) value);
					}

					public final Single renderDelta(O2Renderer.O2RenderParams it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return ProductFittingViewModel.getCreateFittedImageDelta(ProductFittingViewModel.this).execute(it);
					}
				}))
				.c((Function) ByteArrayToRenderInputG.INSTANCE)
				.a((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return decodeBitmap((BitmapDecoder.BitmapParams) value);
					}

					public final Single decodeBitmap(BitmapDecoder.BitmapParams it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return ProductFittingViewModel.getCreateBitmapFromByteArray(ProductFittingViewModel.this).execute(it);
					}
				}));
		Intrinsics.checkExpressionValueIsNotNull(single, "calculateO2ValueForPitch\u2026omByteArray.execute(it) }");

		final class MultiLeftBitmapSetter extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				invoke((Bitmap) value);
				return Unit.INSTANCE;
			}

			public final void invoke(Bitmap it) {
				ProductFittingViewModel.this.getBitmap().setValue(it);
			}

			MultiLeftBitmapSetter() {
				super(1);
			}
		}
		// PrintStackTraceActionI receives failures and MultiLeftBitmapSetter receives the decoded
		// Bitmap.
		CompletableSubscribers.subscribeBy(single, (Function1) PrintStackTraceActionI.INSTANCE, new MultiLeftBitmapSetter());
	}

	/**
	 * Positive counterpart of onMultiScrollLeft that also uses the sixth slot and 28. framesToMove
	 * 3 sends 0.6, and the bytes pass through ByteArrayToRenderInputH.
	 */
	@Override
	public void onMultiScrollRight(final int framesToMove) {
		Single single =
				((calculateO2ValueForPitch(framesToMove)
				.c((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return toRenderParams((Float) value);
					}

					public final O2Renderer.O2RenderParams toRenderParams(Float o2UnitForNextFrame) {
						Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
						return new O2Renderer.O2RenderParams(ProductFittingViewModel.getCurrentProfile(ProductFittingViewModel.this).getName(),
								ProductFittingViewModel.getLastProfileName(ProductFittingViewModel.this), 0.0F, 0.0F, 0.0F,
								o2UnitForNextFrame.floatValue(), 28, null);
					}
				})))
				.a((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return renderDelta((O2Renderer.O2RenderParams) value);
					}

					public final Single renderDelta(O2Renderer.O2RenderParams it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return ProductFittingViewModel.getCreateFittedImageDelta(ProductFittingViewModel.this).execute(it);
					}
				})))
				.c((Function) ByteArrayToRenderInputH.INSTANCE)
				.a((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return decodeBitmap((BitmapDecoder.BitmapParams) value);
					}

					public final Single decodeBitmap(BitmapDecoder.BitmapParams it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return ProductFittingViewModel.getCreateBitmapFromByteArray(ProductFittingViewModel.this).execute(it);
					}
				}));
		Intrinsics.checkExpressionValueIsNotNull(single, "calculateO2ValueForPitch\u2026omByteArray.execute(it) }");

		final class MultiRightBitmapSetter extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				invoke((Bitmap) value);
				return Unit.INSTANCE;
			}

			public final void invoke(Bitmap it) {
				ProductFittingViewModel.this.getBitmap().setValue(it);
			}

			MultiRightBitmapSetter() {
				super(1);
			}
		}
		// PrintStackTraceActionJ receives failures and MultiRightBitmapSetter receives the decoded
		// Bitmap.
		CompletableSubscribers.subscribeBy(single, (Function1) PrintStackTraceActionJ.INSTANCE, new MultiRightBitmapSetter());
	}

	/**
	 * Puts the positive pitch offset in the fourth O2RenderParams value with 52 as the trailing
	 * constant. framesToMove 4 or more sends 0.8, and the bytes pass through
	 * ByteArrayToRenderInputA.
	 */
	@Override
	public void onMultiScrollUp(final int framesToMove) {
		Single single =
				(calculateO2ValueForPitch(framesToMove)
				.c((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return toRenderParams((Float) value);
					}

					public final O2Renderer.O2RenderParams toRenderParams(Float o2UnitForNextFrame) {
						Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
						return new O2Renderer.O2RenderParams(ProductFittingViewModel.getCurrentProfile(ProductFittingViewModel.this).getName(),
								ProductFittingViewModel.getLastProfileName(ProductFittingViewModel.this), 0.0F, o2UnitForNextFrame.floatValue(),
								0.0F, 0.0F, 52, null);
					}
				})))
				.a((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return renderDelta((O2Renderer.O2RenderParams) value);
					}

					public final Single renderDelta(O2Renderer.O2RenderParams it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return ProductFittingViewModel.getCreateFittedImageDelta(ProductFittingViewModel.this).execute(it);
					}
				}))
				.c((Function) ByteArrayToRenderInputA.INSTANCE)
				.a((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return decodeBitmap((BitmapDecoder.BitmapParams) value);
					}

					public final Single decodeBitmap(BitmapDecoder.BitmapParams it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return ProductFittingViewModel.getCreateBitmapFromByteArray(ProductFittingViewModel.this).execute(it);
					}
				}));
		Intrinsics.checkExpressionValueIsNotNull(single, "calculateO2ValueForPitch\u2026omByteArray.execute(it) }");

		final class MultiUpBitmapSetter extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				invoke((Bitmap) value);
				return Unit.INSTANCE;
			}

			public final void invoke(Bitmap it) {
				ProductFittingViewModel.this.getBitmap().setValue(it);
			}

			MultiUpBitmapSetter() {
				super(1);
			}
		}
		// PrintStackTraceActionA receives failures and MultiUpBitmapSetter receives the decoded
		// Bitmap.
		CompletableSubscribers.subscribeBy(single, (Function1) PrintStackTraceActionA.INSTANCE, new MultiUpBitmapSetter());
	}

	/**
	 * Same as onMultiScrollUp except that NegateFloatC flips the sign, so framesToMove 2 sends
	 * -0.4 in the fourth slot. The bytes pass through ByteArrayToRenderInputF.
	 */
	@Override
	public void onMultiScrollDown(final int framesToMove) {
		Single single =
				((calculateO2ValueForPitch(framesToMove)
				.c((Function) NegateFloatC.INSTANCE))
				.c((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return toRenderParams((Float) value);
					}

					public final O2Renderer.O2RenderParams toRenderParams(Float o2UnitForNextFrame) {
						Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
						return new O2Renderer.O2RenderParams(ProductFittingViewModel.getCurrentProfile(ProductFittingViewModel.this).getName(),
								ProductFittingViewModel.getLastProfileName(ProductFittingViewModel.this), 0.0F, o2UnitForNextFrame.floatValue(),
								0.0F, 0.0F, 52, null);
					}
				})))
				.a((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return renderDelta((O2Renderer.O2RenderParams) value);
					}

					public final Single renderDelta(O2Renderer.O2RenderParams it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return ProductFittingViewModel.getCreateFittedImageDelta(ProductFittingViewModel.this).execute(it);
					}
				}))
				.c((Function) ByteArrayToRenderInputF.INSTANCE)
				.a((Function) (new Function() {
					@Override
					public Object b(Object value) {
						return decodeBitmap((BitmapDecoder.BitmapParams) value);
					}

					public final Single decodeBitmap(BitmapDecoder.BitmapParams it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return ProductFittingViewModel.getCreateBitmapFromByteArray(ProductFittingViewModel.this).execute(it);
					}
				}));
		Intrinsics.checkExpressionValueIsNotNull(single, "calculateO2ValueForPitch\u2026omByteArray.execute(it) }");

		final class MultiDownBitmapSetter extends Lambda implements Function1 {
			@Override
			public Object invoke(Object value) {
				invoke((Bitmap) value);
				return Unit.INSTANCE;
			}

			public final void invoke(Bitmap it) {
				ProductFittingViewModel.this.getBitmap().setValue(it);
			}

			MultiDownBitmapSetter() {
				super(1);
			}
		}
		// PrintStackTraceActionH receives failures and MultiDownBitmapSetter receives the decoded
		// Bitmap.
		CompletableSubscribers.subscribeBy(single, (Function1) PrintStackTraceActionH.INSTANCE, new MultiDownBitmapSetter());
	}

	public final void navigateUp() {
		navigationManager.popBackStack();
	}

	/**
	 * The preference is stored as well as the visibility, so showTooltip in later loads and
	 * refreshes sets 8 for as long as isUserClosedTooltip returns true.
	 */
	public final void dismissTooltip() {
		userPreferences.setUserClosedTooltip(true);
		tooltipVisibility.setValue(8);
	}

	public final void onBackPressed() {
		navigationManager.popBackStack();
	}

	/**
	 * Re-reads the profile and redraws the image for its name paired with lastProfileName, then
	 * reapplies the scale type and tooltip. Unlike loadProduct, it uses currentProfile's name
	 * rather than the preferences' name. After a finished load, lastProfileName holds the product
	 * id. Failures go to PrintStackTraceActionE, and the subscription is registered through
	 * invoke.
	 */
	public final void refreshProfile() {
		currentProfile = profiler.getCurrentProfile();
		Completable showCompletable =
				(createProfileImageTask.execute(new FittedImageBitmapUseCase.FittedImageParams(currentProfile.getName(), lastProfileName))
				.b((Function) (new Function() {

					@Override
					public Object b(Object value) {
						return showBitmap((Bitmap) value);
					}

					public final Completable showBitmap(final Bitmap it) {
						Intrinsics.checkParameterIsNotNull(it, "it");
						return Completable.a((Action) (new Action() {
							@Override
							public final void a() {
								bitmap.setValue(it);
							}
						}));
					}
				})))
				.b((CompletableSource) applyScaleType(currentProfile.getName()))
				.b((CompletableSource) showTooltip());

		Intrinsics.checkExpressionValueIsNotNull(showCompletable, "createProfileImageTask.e\u2026  .andThen(showTooltip())");
		invoke(CompletableSubscribers.subscribeBy$default(showCompletable, (Function1) PrintStackTraceActionE.INSTANCE, (Function0) null, 2, (Object) null));
	}

	private final Completable applyScaleType(final String profileName) {
		Completable scaleTypeCompletable =
				Completable.a((Action) (new Action() {
					@Override
					public final void a() {
						// FIT_CENTER is chosen only when O2Render.e returns 1 for profileName; any
						// other result gives CENTER_CROP.
						scaleType.setValue(O2Render.e(profileName) == 1 ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
					}
				})).b(AndroidSchedulers.mainThread());

		Intrinsics.checkExpressionValueIsNotNull(scaleTypeCompletable, "Completable.fromAction {\u2026dSchedulers.mainThread())");
		return scaleTypeCompletable;
	}

	/**
	 * Static accessors that take the view model as $this. The anonymous functions in share and the
	 * scroll handlers read shareTasks, currentProfile, lastProfileName, the renderer and the
	 * decoder through them.
	 */
	public static final float valueAtFrame(ProductFittingViewModel $this, float step, float[] values, int framesToMove) {
		return $this.valueAtFrame(step, values, framesToMove);
	}

	public static final UserPreferences getUserPreferences(ProductFittingViewModel $this) {
		return $this.userPreferences;
	}

	public static final Completable createProductSaveCompletable(ProductFittingViewModel $this, String productId) {
		return $this.createProductSaveCompletable(productId);
	}

	public static final Completable loadProfileImageForProfile(ProductFittingViewModel $this, String productId, String profileName) {
		return $this.loadProfileImageForProfile(productId, profileName);
	}

	public static final void setCurrentProfile(ProductFittingViewModel $this, UserProfile profile) {
		$this.currentProfile = profile;
	}

	public static final String getLastProfileName(ProductFittingViewModel $this) {
		return $this.lastProfileName;
	}

	public static final void setLastProfileName(ProductFittingViewModel $this, String name) {
		$this.lastProfileName = name;
	}

	/**
	 * A null currentProfile is passed to Intrinsics.throwUninitializedPropertyAccessException,
	 * naming the field, before the return; reading the field directly skips this step.
	 */
	public static final UserProfile getCurrentProfile(ProductFittingViewModel $this) {
		UserProfile profile = $this.currentProfile;
		if (profile == null) {
			Intrinsics.throwUninitializedPropertyAccessException("currentProfile");
		}

		return profile;
	}

	public static final Profiler getProfiler(ProductFittingViewModel $this) {
		return $this.profiler;
	}

	public static final Map getShareTasks(ProductFittingViewModel $this) {
		return $this.shareTasks;
	}

	public static final DownloadProductUseCase getDownloadO2ResourceTask(ProductFittingViewModel $this) {
		return $this.downloadO2ResourceTask;
	}

	public static final float getO2ValuePerFrame(ProductFittingViewModel $this) {
		return $this.o2ValuePerFrame;
	}

	public static final float[] getYawValues(ProductFittingViewModel $this) {
		return $this.yawValues;
	}

	public static final float getFixedStep(ProductFittingViewModel $this) {
		return $this.fixedStep;
	}

	public static final float[] getPitchValues(ProductFittingViewModel $this) {
		return $this.pitchValues;
	}

	public static final O2Renderer getCreateFittedImageDelta(ProductFittingViewModel $this) {
		return $this.createFittedImageDelta;
	}

	public static final BitmapDecoder getCreateBitmapFromByteArray(ProductFittingViewModel $this) {
		return $this.createBitmapFromByteArray;
	}

	/**
	 * After checkParameterIsNotNull, passes this view model and the given value to
	 * ActionProvider.DefaultImpls.addDisposable.
	 */
	public void invoke(Lifecycle $receiver) {
		Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
		ActionProvider.DefaultImpls.addDisposable(this, $receiver);
	}
}

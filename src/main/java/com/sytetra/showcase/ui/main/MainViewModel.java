/*
 * Backs the main screen: it holds the LiveData the screen observes and turns taps and scroll
 * gestures into RxJava chains that load, render and show a profile bitmap. initialize must run
 * first, since it sets currentProfile and defaultCategory, which the product, gesture, reload and
 * back handlers read. Startup fits an empty product, sets the scale type, runs the about-button
 * animation and then decides the hint. selectProduct checks, downloads and renders a product, and
 * records its id in productName, which every later scroll render and reloadProfileImage reuse.
 * Each scroll callback turns a frame count into an offset, renders it to bytes, decodes a Bitmap
 * and publishes it to profileBitmapLiveData.
 */
package com.sytetra.showcase.ui.main;

import android.arch.lifecycle.LiveData;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.sytetra.showcase.R;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kr.co.est.ai.o2.O2Render;

import unnamed.AnimateViewUseCase;
import unnamed.SwipePhase;
import unnamed.Action;
import unnamed.ActionProvider;
import unnamed.AndroidSchedulers;
import unnamed.AppInfoProvider;
import unnamed.AssetFileChecker;
import unnamed.BitmapDecoder;
import unnamed.Category;
import unnamed.CollectionsKt;
import unnamed.Completable;
import unnamed.CompositeDisposable;
import unnamed.Disposable;
import unnamed.DownloadProductUseCase;
import unnamed.FittedImageBitmapUseCase;
import unnamed.Function;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.KFunction;
import unnamed.KProperty;
import unnamed.Lambda;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LiveDataExt;
import unnamed.MultiFingerTutorial;
import unnamed.MutableLiveData;
import unnamed.NavigationManager;
import unnamed.O2Renderer;
import unnamed.ProductItem;
import unnamed.ProfileKind;
import unnamed.ProductResourceIdUseCase;
import unnamed.Profiler;
import unnamed.PropertyReference1Impl;
import unnamed.RecommendationViewModel2;
import unnamed.Reflection;
import unnamed.SytetraEvent;
import unnamed.Schedulers;
import unnamed.ScrollGestureDetector;
import unnamed.ShareItem;
import unnamed.ShareDialogSingle;
import unnamed.ShareTask;
import unnamed.Single;
import unnamed.SingleFingerTutorial;
import unnamed.SortTab;
import unnamed.SubscribersKt;
import unnamed.Transformations;
import unnamed.TutorialStep;
import unnamed.Unit;
import unnamed.UserPreferences;
import unnamed.UserProfile;
import unnamed.ViewModel;

/**
 * Acts as its own ActionProvider, so getAction and addDisposable work on one CompositeDisposable.
 * It is also the ScrollListener whose onDown and eight scroll callbacks the gesture detector
 * drives.
 */
public final class MainViewModel extends ViewModel
  implements ActionProvider, ScrollGestureDetector.ScrollListener {
  /**
   * Holds the image the screen shows. Startup, reloadProfileImage, the product load and every
   * scroll handler write it, and showShareDialog passes this LiveData itself, not a bitmap
   * snapshot, to the chosen share task.
   */
  private final MutableLiveData<Bitmap> profileBitmapLiveData = new MutableLiveData<>();
  /**
   * Holds the current tab. initialize sets it to FOR_YOU and selectPage changes it. It drives the
   * title mapping, and selectProduct ignores any selection whose tab differs from it.
   */
  private final MutableLiveData<SortTab> pageTypeLiveData = new MutableLiveData<>();
  /**
   * Drawer state. showMenu is the only method that writes true; the drawer actions, dismissMenu
   * and hideMenu write false.
   */
  private final MutableLiveData<Boolean> menuOpenedLiveData = new MutableLiveData<>();
  /**
   * Placeholder only: the constructor replaces it with a LiveData mapped from pageTypeLiveData, so
   * observers must read it through the getter after construction.
   */
  private LiveData<Integer> titleResIdLiveData = new MutableLiveData<>();
  /**
   * Phase of the about button. The about animation task receives this LiveData, and showTooltip
   * shows the hint only when it reads SwipePhase.End here.
   */
  private final MutableLiveData<SwipePhase> aboutButtonStateLiveData = new MutableLiveData<>();
  /**
   * Visibility flags for the top bar and the four tabs, as Android View values (0 visible, 4
   * invisible, 8 gone). They start empty, and onDown toggles them on each touch-down.
   */
  private final MutableLiveData<Integer> topBarVisibility = new MutableLiveData<>();
  private final MutableLiveData<Integer> firstTabVisibility = new MutableLiveData<>();
  private final MutableLiveData<Integer> secondTabVisibility = new MutableLiveData<>();
  private final MutableLiveData<Integer> thirdTabVisibility = new MutableLiveData<>();
  private final MutableLiveData<Integer> fourthTabVisibility = new MutableLiveData<>();
  /**
   * Six values for the hint overlay: start and end position, alpha and scale. Both tutorial tasks
   * receive these same LiveData objects and animate through them.
   */
  private final MutableLiveData<Integer> hintStartX = new MutableLiveData<>();
  private final MutableLiveData<Integer> hintStartY = new MutableLiveData<>();
  private final MutableLiveData<Integer> hintEndX = new MutableLiveData<>();
  private final MutableLiveData<Integer> hintEndY = new MutableLiveData<>();
  private final MutableLiveData<Integer> hintAlpha = new MutableLiveData<>();
  private final MutableLiveData<Integer> hintScale = new MutableLiveData<>();
  /**
   * Hint overlay visibility. showTooltip writes 0 or 8 depending on the saved closed flag, and
   * markHintShown writes 8.
   */
  private final MutableLiveData<Integer> hintVisibility = new MutableLiveData<>();
  /**
   * Category picked through selectCategoryAt. While it is null, handleBack uses defaultCategory
   * instead.
   */
  private final MutableLiveData<Category> selectedCategory = new MutableLiveData<>();
  /**
   * Ordinal of the Category chosen from the drawer, for example Category.Glasses.ordinal() after
   * selectGlasses.
   */
  private final MutableLiveData<Integer> categorySelection = new MutableLiveData<>();
  private final MutableLiveData<ImageView.ScaleType> scaleTypeLiveData = new MutableLiveData<>();
  /**
   * Progress indicator. selectProduct posts 0 when a load starts, and createProfileImage, the
   * completion handler and the error handler each post 8.
   */
  private final MutableLiveData<Integer> progressVisibility = new MutableLiveData<>();
  /**
   * Taken once from the recommendation repository in the constructor and exposed unchanged.
   */
  private final LiveData<Unit> reloadSignal;

  private final BitmapDecoder createBitmapFromByteArrayTask;
  private final O2Renderer createFittedImageDeltaTask;
  private final AssetFileChecker checkO2ResourceExistTask;
  private final DownloadProductUseCase downloadO2ResourceTask;
  private final ProductResourceIdUseCase fetchO2LastModifiedDateTask;
  private final FittedImageBitmapUseCase createProfileImageTask;
  private final ShareDialogSingle showShareDialogTask;
  /**
   * Share tasks keyed by the class that a chosen ShareItem reports from getTaskType;
   * showShareDialog runs the matching entry.
   */
  private final Map<Class<? extends ShareTask>, ShareTask> shareTasks;
  private final SingleFingerTutorial showSingleFingerHintAnimationTask;
  private final MultiFingerTutorial showMultiFingerHintAnimationTask;
  private final AnimateViewUseCase aboutButtonAnimateTask;
  private final NavigationManager navigationManager;
  private final UserPreferences userPreferences;
  private final SytetraEvent sytetraEvent;
  private final Profiler profiler;
  private final RecommendationViewModel2 recommendationRepository;
  private final AppInfoProvider stringProvider;

  /**
   * Id of the last product whose load completed or ended in NotModifiedException. Every scroll
   * render and reloadProfileImage pass it as the product, so gestures switch to a new product only
   * after its load ends.
   */
  private String productName = "";
  /**
   * The set returned by getAction. selectProduct clears it before each accepted load, and
   * onCleared clears it at the end.
   */
  private final CompositeDisposable compositeDisposable;
  /**
   * Null until initialize. The static getCurrentProfile throws an uninitialized-property exception
   * while it is null, and direct reads such as getType() fail, so initialize must run before any
   * product, gesture or reload call. reloadProfileImage and each finished product load refresh it.
   */
  private UserProfile currentProfile;
  /**
   * Fallback category for handleBack while nothing is selected; set in initialize.
   */
  private Category defaultCategory;
  /**
   * Subscription of the running tutorial. It is held in its own field and never passed to
   * addDisposable, so onCleared disposes it separately.
   */
  private Disposable hintDisposable;
  /**
   * selectPage resets it. The next product selection only sets it back to true, so the tutorial
   * can start no earlier than the second selection on a tab.
   */
  private boolean tooltipShown;

  /**
   * Two event references, run by selectCategoryAt at the same index it maps to a Category.
   */
  private final List<KFunction<Unit>> tabActions;

  /**
   * Four bottom-tab event references, built by TabActionsFactory on the first call to
   * getBottomTabEventList.
   */
  private final Lazy tabActionsLazy = LazyKt.lazy(new TabActionsFactory());

  /**
   * Stores the collaborators, builds the category event list, derives the title LiveData and
   * restores the tutorial counters. Fields declared further down, such as secondaryVisibility and
   * the sample arrays, are still initialized before this body runs, because Java runs every field
   * initializer before the constructor body.
   */
  public MainViewModel(
    BitmapDecoder createBitmapFromByteArray,
    O2Renderer createFittedImageDelta,
    AssetFileChecker checkO2ResourceExistTask,
    DownloadProductUseCase downloadO2ResourceTask,
    ProductResourceIdUseCase fetchO2LastModifiedDateTask,
    FittedImageBitmapUseCase createProfileImageTask,
    ShareDialogSingle showShareDialogTask,
    Map<Class<? extends ShareTask>, ShareTask> shareTasks,
    SingleFingerTutorial showAvailableSingleFingerHintAnimationTask,
    MultiFingerTutorial showAvailableMultiFingerHintAnimationTask,
    AnimateViewUseCase aboutButtonAnimateTask,
    NavigationManager navigationManager,
    UserPreferences userPreferences,
    SytetraEvent sytetraEvent,
    Profiler profiler,
    RecommendationViewModel2 recommendationRepository,
    AppInfoProvider stringProvider) {
    this.compositeDisposable = new CompositeDisposable();
    this.createBitmapFromByteArrayTask = createBitmapFromByteArray;
    this.createFittedImageDeltaTask = createFittedImageDelta;
    this.checkO2ResourceExistTask = checkO2ResourceExistTask;
    this.downloadO2ResourceTask = downloadO2ResourceTask;
    this.fetchO2LastModifiedDateTask = fetchO2LastModifiedDateTask;
    this.createProfileImageTask = createProfileImageTask;
    this.showShareDialogTask = showShareDialogTask;
    this.shareTasks = shareTasks;
    this.showSingleFingerHintAnimationTask = showAvailableSingleFingerHintAnimationTask;
    this.showMultiFingerHintAnimationTask = showAvailableMultiFingerHintAnimationTask;
    this.aboutButtonAnimateTask = aboutButtonAnimateTask;
    this.navigationManager = navigationManager;
    this.userPreferences = userPreferences;
    this.sytetraEvent = sytetraEvent;
    this.profiler = profiler;
    this.recommendationRepository = recommendationRepository;
    this.stringProvider = stringProvider;

    // selectCategoryAt relies on this order: position 0 logs the sunglasses event and position 1
    // the glasses event.
    this.tabActions = CollectionsKt.listOf(new KFunction[]{
      new TopbarSunglassesReference(sytetraEvent),
      new TopbarGlassesReference(sytetraEvent)
    });

    // Maps every page change to a string resource: BRANDS gives the brands title, and any other
    // tab gives the general view-all title.
    LiveData<Integer> titleResIdLiveData =
      Transformations.map(pageTypeLiveData, ViewAllTitleMapper.INSTANCE);
    // Kotlin null check on the mapped LiveData; the string is only the failure message. The same
    // pattern follows each chain built below.
    Intrinsics.checkExpressionValueIsNotNull(titleResIdLiveData,
      "Transformations.map(curr\u2026_view_all_title\n        }");
    this.titleResIdLiveData = titleResIdLiveData;

    reloadSignal = recommendationRepository.getRecommendationChanged();

    // Restores persisted counters so the tutorial schedule carries over. The frame count moves
    // toward hintFrameThreshold, and the shown count is compared with the number of TutorialStep
    // values.
    hintFrameCount = userPreferences.getDisplayedItemCount();
    hintShownCount = userPreferences.getDisplayedTipAnimation();
  }

  /**
   * Visibility of a secondary view, written by selectPage: 0 for every tab except BRANDS, which
   * gets 4 so the view keeps its layout space while hidden.
   */
  private final MutableLiveData<Integer> secondaryVisibility = new MutableLiveData<>();

  private int hintFrameCount;
  private int hintShownCount;
  /**
   * Counted selections needed before the tutorial may start. With a restored count of 0, the third
   * counted selection is the first that qualifies.
   */
  private final int hintFrameThreshold = 3;

  /**
   * Reflection metadata for the lazily built tab event list. getBottomTabEventList reads entry 0
   * but returns the lazy value either way.
   */
  static final KProperty[]
    delegatedProperties = { (KProperty) Reflection.property1(new PropertyReference1Impl(
    Reflection.getOrCreateKotlinClass(
      MainViewModel.class),
    "bottomTabEventList",
    "getBottomTabEventList()Ljava/util/List;")),
  };
  /**
   * Caps the offset caches: a move of more than four frames reuses the four-frame slot.
   */
  private final int sampleSize = 4;
  /**
   * Offset caches indexed by frame count minus one; a slot holding 0 has not been computed yet.
   * The yaw cache is filled with yawScale and the pitch cache with pitchScale.
   */
  private final float[] yawSamples = new float[sampleSize];
  private final float[] pitchSamples = new float[sampleSize];
  /**
   * Yaw offset per frame: two divided by the cache size. If getCacheSize() returned 40, one frame
   * would give 0.05 and the capped four frames 0.2. The division is in float, so a size of 0 gives
   * Infinity rather than an exception.
   */
  private final float yawScale = 2f / ProfileKind.INSTANCE.getCacheSize();
  /**
   * Pitch offset per frame, used by the vertical single-finger handlers and all four multi-finger
   * handlers: two frames give 0.4, and four or more give 0.8.
   */
  private final float pitchScale = 0.2f;

  public MutableLiveData<Bitmap> getProfileBitmapLiveData() {
    return profileBitmapLiveData;
  }

  public MutableLiveData<SortTab> getPageTypeLiveData() {
    return pageTypeLiveData;
  }

  public MutableLiveData<Boolean> getMenuOpenedLiveData() {
    return menuOpenedLiveData;
  }

  public LiveData<Integer> getTitleResIdLiveData() {
    return titleResIdLiveData;
  }

  public MutableLiveData<SwipePhase> getAboutButtonStateLiveData() {
    return aboutButtonStateLiveData;
  }

  public MutableLiveData<Integer> getTopBarVisibility() {
    return topBarVisibility;
  }

  public MutableLiveData<Integer> getFirstTabVisibility() {
    return firstTabVisibility;
  }

  public MutableLiveData<Integer> getSecondTabVisibility() {
    return secondTabVisibility;
  }

  public MutableLiveData<Integer> getThirdTabVisibility() {
    return thirdTabVisibility;
  }

  public MutableLiveData<Integer> getFourthTabVisibility() {
    return fourthTabVisibility;
  }

  public MutableLiveData<Integer> getHintStartX() {
    return hintStartX;
  }

  public MutableLiveData<Integer> getHintStartY() {
    return hintStartY;
  }

  public MutableLiveData<Integer> getHintEndX() {
    return hintEndX;
  }

  public MutableLiveData<Integer> getHintEndY() {
    return hintEndY;
  }

  public MutableLiveData<Integer> getHintAlpha() {
    return hintAlpha;
  }

  public MutableLiveData<Integer> getHintScale() {
    return hintScale;
  }

  public MutableLiveData<Integer> getHintVisibility() {
    return hintVisibility;
  }

  public MutableLiveData<Category> getSelectedCategory() {
    return selectedCategory;
  }

  public MutableLiveData<Integer> getCategorySelection() {
    return categorySelection;
  }

  public MutableLiveData<ImageView.ScaleType> getScaleTypeLiveData() {
    return scaleTypeLiveData;
  }

  public MutableLiveData<Integer> getProgressVisibility() {
    return progressVisibility;
  }

  public LiveData<Unit> getReloadSignal() {
    return reloadSignal;
  }

  /**
   * ActionProvider hook that exposes the composite set.
   */
  @Override public CompositeDisposable getAction() {
    return compositeDisposable;
  }

  /**
   * Rejects a null disposable, then hands it to ActionProvider's default implementation with this
   * ViewModel as the provider.
   */
  public void addDisposable(Disposable receiver) {
    Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
    ActionProvider.DefaultImpls.addDisposable(this, receiver);
  }

  /**
   * Must be called before any product, gesture or reload method, since it sets currentProfile and
   * defaultCategory. It may open the suggestion dialog, sets the page to FOR_YOU and starts the
   * startup chain.
   */
  public final void initialize(Category defaultCategory) {
    Completable startup;
    Intrinsics.checkParameterIsNotNull(defaultCategory, "defaultCategory");
    // The suggestion dialog opens until it has been watched, but startup still continues below.
    if (!userPreferences.getWatchedSuggestionDialog()) {
      navigationManager.showSuggestionDialog();
    }

    // Read once here; reloadProfileImage and finished product loads refresh it later.
    currentProfile = profiler.getCurrentProfile();
    this.defaultCategory = defaultCategory;
    // Set before startup so the title and selectProduct's tab check both start from FOR_YOU.
    pageTypeLiveData.setValue(SortTab.FOR_YOU);
    // Startup steps run strictly in order, and each begins only when the previous one completes.
    // The order is: fit the empty product, set the scale type, the b step called with 3000
    // milliseconds, the about animation, then the tooltip, which reads the state the animation
    // leaves. An error skips the rest and goes to InitializeError.
    startup = fitTransparentProduct().andThen(updateScaleType())
                                     .b(3000L, TimeUnit.MILLISECONDS)
                                     .andThen(showAboutButtonAnimation())
                                     .andThen(showTooltip());
    Intrinsics.checkExpressionValueIsNotNull(startup,
      "fitTransparentProduct()\n\u2026  .andThen(showTooltip())");
    // Only an error handler is passed, and the returned Disposable is not kept, so neither
    // clearing the action set nor onCleared stops this chain.
    SubscribersKt.subscribeBy$default(startup, InitializeError.INSTANCE, (Function0) null, 2, (Object) null);
  }

  /**
   * Decides the hint on the main thread. If the about state is End, it shows the hint (0) unless
   * the user closed it before (8); any other state leaves hintVisibility unchanged.
   */
  private Completable showTooltip() {
    Completable completable = Completable.fromAction((Action) (new Action() {
      @Override public final void run() {
        SwipePhase state = (SwipePhase) aboutButtonStateLiveData.getValue();
        if (state == SwipePhase.End) {
          hintVisibility.setValue(
            MainViewModel.getUserPreferences(MainViewModel.this).isUserClosedTooltip() ? 8 : 0);
        }

      }
    })).subscribeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(completable,
      "Completable.fromAction {\u2026dSchedulers.mainThread())");
    return completable;
  }

  /**
   * Hands aboutButtonStateLiveData to the animate task and subscribes on the main thread;
   * showTooltip, which runs next, reads the phase this leaves.
   */
  private Completable showAboutButtonAnimation() {
    Completable completable =
      aboutButtonAnimateTask.execute(new AnimateViewUseCase.AnimateParams(aboutButtonStateLiveData))
                            .subscribeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(completable,
      "aboutButtonAnimateTask.e\u2026dSchedulers.mainThread())");
    return completable;
  }

  /**
   * Logs the share event, shows the share dialog, then runs the ShareTask registered for the
   * chosen item's task type and gives it the profile bitmap LiveData. Errors from any step are
   * printed by ShareDialogError, and the subscription goes through addDisposable.
   */
  public final void showShareDialog() {
    sytetraEvent.vfShare();
    Completable shareTask = showShareDialogTask.execute()
                                               .flatMapCompletable((Function) (new Function() {
                                                 @Override public Object apply(Object o) {
                                                   return shareTaskFor((ShareItem) o);
                                                 }

                                                 public final Completable shareTaskFor(ShareItem
                                                   item) {
                                                   Intrinsics.checkParameterIsNotNull(item, "item");
                                                   ShareTask task = (ShareTask) MainViewModel.getShareTasks(
                                                     MainViewModel.this).get(item.getTaskType());
                                                   return task != null
                                                          ? task.execute(new ShareTask.ShareResult(getProfileBitmapLiveData()))
                                                          : null;
                                                 }
                                               }));
    Intrinsics.checkExpressionValueIsNotNull(shareTask,
      "showShareDialogTask.exec\u2026Image))\n                }");
    this.addDisposable(SubscribersKt.subscribeBy$default(shareTask,
      ShareDialogError.INSTANCE, (Function0) null, 2, (Object) null));
  }

  /**
   * Switches tabs. It resets tooltipShown so the hint waits one more selection, logs the event at
   * the page's tab index, then publishes the page. getTabIndex must give 0 to 3 to fit the
   * four-entry event list.
   */
  public final void selectPage(SortTab pageType) {
    Intrinsics.checkParameterIsNotNull(pageType, "pageType");
    tooltipShown = false;
    ((Function0) getBottomTabEventList().get(pageType.getTabIndex())).invoke();
    pageTypeLiveData.setValue(pageType);
    // 4 hides the view but keeps its space; every other tab shows it with 0.
    secondaryVisibility.setValue(pageType != SortTab.BRANDS ? 0 : 4);
  }

  /**
   * Navigates by page. On BRANDS it logs and opens the category screen with the selected category,
   * or defaultCategory while none is selected. Any other page, or no page yet, logs and opens all
   * products with the page (FOR_YOU when null) and the same category fallback.
   */
  public final void handleBack() {
    SortTab current = pageTypeLiveData.getValue();
    if (current != null) {
      switch (current) {
        case BRANDS:
          sytetraEvent.bottomAllBrands();
          navigationManager.showCategory(selectedCategory.getValue() != null
                                         ? selectedCategory.getValue()
                                         : defaultCategory);
          return;
        default:
      }
    }

    sytetraEvent.bottomAllProducts();
    navigationManager.showAllProducts(pageTypeLiveData.getValue() != null
                              ? pageTypeLiveData.getValue()
                              : SortTab.FOR_YOU,
      selectedCategory.getValue() != null
      ? selectedCategory.getValue()
      : defaultCategory);
  }

  /**
   * Clears the action set, then disposes the tutorial separately because hintDisposable never goes
   * through addDisposable. The null check covers a ViewModel whose tutorial never started.
   */
  @Override protected void onCleared() {
    getAction().clear();
    if (hintDisposable != null) {
      hintDisposable.dispose();
    }

    super.onCleared();
  }

  public final MutableLiveData<Integer> getSecondaryVisibility() {
    return secondaryVisibility;
  }

  /**
   * Loads a product for the visible tab. A request from a tab other than the current page is
   * ignored. An accepted one clears the action set, shows progress, starts the load chain and
   * counts the selection toward the tutorial.
   */
  public final void selectProduct(SortTab tab, final ProductItem productItem) {
    Intrinsics.checkParameterIsNotNull(tab, "tab");
    Intrinsics.checkParameterIsNotNull(productItem, "productItem");
    if (tab == pageTypeLiveData.getValue()) {
      getAction().clear();
      // postValue rather than setValue, so this works from any thread; the completion and error
      // handlers post 8 to hide it.
      progressVisibility.postValue(0);
      // The chain first checks whether the product's resource exists. If it does, it renders the
      // product for the current profile name; otherwise it runs markProductViewed. It then fetches
      // the last-modified date and downloads, and finally renders the product for the profile name
      // once more. An error at any step skips the rest and goes to SelectProductError.
      Completable getProduct =
        checkIfO2ResourceExist(productItem.getProductId()).flatMapCompletable((Function) (new Function() {
          @Override public Object apply(Object o) {
            return resolveProductSource((Boolean) o);
          }

          public final Completable resolveProductSource(Boolean isFileExist) {
            Intrinsics.checkParameterIsNotNull(isFileExist, "isFileExist");
            return isFileExist.booleanValue()
                   ? MainViewModel.createProfileImageFor(MainViewModel.this, productItem.getProductId(),
              MainViewModel.getUserPreferences(MainViewModel.this).getCurrentProfileName())
                   : MainViewModel.markProductViewedFor(MainViewModel.this, productItem.getProductId());
          }
        }))
                                                  .andThen(fetchLastModifiedDate(productItem.getProductId()))
                                                  .andThen(createProfileImage(productItem.getProductId(),
                                                    userPreferences.getCurrentProfileName()));
      Intrinsics.checkExpressionValueIsNotNull(getProduct,
        "checkIfO2ResourceExist(p\u2026nces.currentProfileName))");
      // Both handlers get the product so they can record its id in productName and refresh
      // currentProfile; until one of them runs, gestures keep rendering the previous product.
      this.addDisposable(SubscribersKt.subscribeBy(getProduct,
        new SelectProductError(productItem), new SelectProductComplete(productItem)));
      // Runs right after the load starts, without waiting for it to finish.
      maybeShowHintAnimation();
    }

  }

  /**
   * Runs MarkProductViewedAction for the id on the io scheduler. selectProduct takes this branch
   * when the product's resource file is missing.
   */
  private final Completable markProductViewed(final String productId) {
    Completable product = Completable.fromAction((Action) (new MarkProductViewedAction(productId)))
                                     .subscribeOn(Schedulers.io());
    Intrinsics.checkExpressionValueIsNotNull(product,
      "Completable.fromAction {\u2026scribeOn(Schedulers.io())");
    return product;
  }

  /**
   * Counts a selection and may start the tutorial, but only for profiles of type 0. Each call adds
   * one to hintFrameCount, and the first call after selectPage only sets tooltipShown. Later calls
   * start the tutorial when none is running, hintShownCount is below the number of TutorialStep
   * values and the count has reached 3. From a saved count of 0: selection 1 gives 1, selection 2
   * gives 2, and selection 3 gives 3 and starts it.
   */
  private final void maybeShowHintAnimation() {
    if (currentProfile.getType() == 0) {
      ++hintFrameCount;
      if (!tooltipShown) {
        tooltipShown = true;
      } else {
        // A new tutorial starts only when there has been none or the last one is disposed, so two
        // never drive the same hint LiveData at once.
        if (hintDisposable == null || hintDisposable != null && hintDisposable.isDisposed()) {
          if (hintShownCount < TutorialStep.values().length && hintFrameCount >= hintFrameThreshold
          ) {
            // Saves the counter before starting, so the value is kept even if the tutorial later
            // fails.
            userPreferences.setDisplayedItemCount(hintFrameCount);
            SingleFingerTutorial.TutorialViewState args = createSingleFingerHintArgs();
            MultiFingerTutorial.TutorialViewState p2 = createMultiFingerHintArgs();
            // The multi-finger tutorial starts only after the single-finger one completes; an
            // error ends both and is printed by HintAnimationError.
            Completable hintTask =
              showSingleFingerHintAnimationTask.execute(args).andThen(showMultiFingerHintAnimationTask.execute(p2));
            Intrinsics.checkExpressionValueIsNotNull(hintTask,
              "showAvailableSingleFinge\u2026nimationTask.execute(p2))");
            // Kept in hintDisposable, outside the action set, so clearing that set for a new
            // product does not touch the tutorial.
            hintDisposable = SubscribersKt.subscribeBy$default(hintTask,
              HintAnimationError.INSTANCE, (Function0) null, 2, (Object) null);
          }
        }
      }
    }

  }

  /**
   * Both argument builders wrap the same six hint LiveData, so the two tutorials drive one overlay
   * in turn.
   */
  private final SingleFingerTutorial.TutorialViewState createSingleFingerHintArgs() {
    return new SingleFingerTutorial.TutorialViewState(hintStartX, hintStartY, hintEndX, hintEndY, hintAlpha,
      hintScale);
  }

  private final MultiFingerTutorial.TutorialViewState createMultiFingerHintArgs() {
    return new MultiFingerTutorial.TutorialViewState(hintStartX, hintStartY, hintEndX, hintEndY,
      hintAlpha, hintScale);
  }

  /**
   * Asks the checker on the io scheduler whether the product's resource file is present; the
   * Boolean picks the branch in selectProduct.
   */
  private final Single<Boolean> checkIfO2ResourceExist(String productId) {
    AssetFileChecker.AssetFileParams params = new AssetFileChecker.AssetFileParams(productId);
    Single single = checkO2ResourceExistTask.execute(params)
                                            .subscribeOn(Schedulers.io());
    Intrinsics.checkExpressionValueIsNotNull(single,
      "checkO2ResourceExistTask\u2026scribeOn(Schedulers.io())");
    return single;
  }

  /**
   * Fetches the product's last-modified date string, then runs the download with the id and that
   * date, all subscribed on io. If the download ends in NotModifiedException, SelectProductError
   * still records the product as loaded.
   */
  private final Completable fetchLastModifiedDate(final String productId) {
    ProductResourceIdUseCase.ProductResourceIdParams dateParams =
      new ProductResourceIdUseCase.ProductResourceIdParams(productId);
    Completable resource = fetchO2LastModifiedDateTask.execute(dateParams)
                                                      .flatMapCompletable((Function) (new Function() {
                                                        @Override public Object apply(Object o) {
                                                          return fetchDownload((String) o);
                                                        }

                                                        public final Completable fetchDownload(
                                                          String lastModifiedDate) {
                                                          Intrinsics.checkParameterIsNotNull(
                                                            lastModifiedDate,
                                                            "lastModifiedDate");
                                                          DownloadProductUseCase.DownloadProductParams params =
                                                            new DownloadProductUseCase.DownloadProductParams(productId,
                                                              lastModifiedDate);
                                                          return MainViewModel.getDownloadO2ResourceTask(
                                                            MainViewModel.this).execute(params);
                                                        }
                                                      }))
                                                      .subscribeOn(Schedulers.io());
    Intrinsics.checkExpressionValueIsNotNull(resource,
      "fetchO2LastModifiedDateT\u2026scribeOn(Schedulers.io())");
    return resource;
  }

  /**
   * Renders profileName with productId (the params take the profile first) and turns the task's
   * LiveData result into a Single. It then hides progress and publishes the bitmap. Both use
   * postValue because the chain follows io-scheduled steps and may not be on the main thread.
   */
  private final Completable createProfileImage(String productId, String profileName) {
    FittedImageBitmapUseCase.FittedImageParams params =
      new FittedImageBitmapUseCase.FittedImageParams(profileName, productId);
    Completable completable =
      LiveDataExt.toSingle(createProfileImageTask.execute(params)).flatMapCompletable((Function) (new Function() {
        @Override public Object apply(Object o) {
          return showBitmap((Bitmap) o);
        }

        public final Completable showBitmap(final Bitmap it) {
          Intrinsics.checkParameterIsNotNull(it, "it");
          return Completable.fromAction((Action) (new Action() {
            @Override public final void run() {
              progressVisibility.postValue(8);
              profileBitmapLiveData.postValue(it);
            }
          }));
        }
      }));
    Intrinsics.checkExpressionValueIsNotNull(completable,
      "createProfileImageTask.e\u2026      }\n                }");
    return completable;
  }

  /**
   * Startup render: the current profile name with the empty product's id, shown with setValue. It
   * needs currentProfile, which initialize sets just before building the chain.
   */
  private final Completable fitTransparentProduct() {
    String username = currentProfile.getName();
    String productId = ProductItem.Companion.getEmpty().getProductId();
    FittedImageBitmapUseCase.FittedImageParams params =
      new FittedImageBitmapUseCase.FittedImageParams(username, productId);
    Completable completable =
      createProfileImageTask.execute(params).flatMapCompletable((Function) (new Function() {
        @Override public Object apply(Object o) {
          return showBitmap((Bitmap) o);
        }

        public final Completable showBitmap(final Bitmap it) {
          Intrinsics.checkParameterIsNotNull(it, "it");
          return Completable.fromAction((Action) (new Action() {
            @Override public final void run() {
              profileBitmapLiveData.setValue(it);
            }
          }));
        }
      }));
    Intrinsics.checkExpressionValueIsNotNull(completable,
      "createProfileImageTask.e\u2026      }\n                }");
    return completable;
  }

  /**
   * The navigation methods below log their event first, then navigate.
   */
  public final void openSearch() {
    sytetraEvent.topbarSearch();
    navigationManager.showSearch();
  }

  public final void openProfileMenu() {
    sytetraEvent.faceChange();
    navigationManager.showNewsletter();
  }

  /**
   * The drawer actions follow one pattern: log, close the drawer by writing false, then navigate.
   */
  public final void openAccount() {
    sytetraEvent.drawerSettings();
    menuOpenedLiveData.setValue(false);
    navigationManager.showSettings();
  }

  public final void dismissMenu() {
    menuOpenedLiveData.setValue(false);
  }

  /**
   * Publishes the ordinal rather than the Category, then closes the drawer.
   */
  public final void selectSunglasses() {
    categorySelection.setValue(Category.Sunglasses.ordinal());
    menuOpenedLiveData.setValue(false);
  }

  public final void selectGlasses() {
    categorySelection.setValue(Category.Glasses.ordinal());
    menuOpenedLiveData.setValue(false);
  }

  /**
   * Logs the top-bar event stored at this index in tabActions, then maps 0 to Sunglasses and 1 to
   * Glasses in selectedCategory.
   */
  public final void selectCategoryAt(int index) {
    ((Function0) tabActions.get(index)).invoke();
    MutableLiveData categoryLiveData = selectedCategory;
    Category category;
    switch (index) {
      case 0:
        category = Category.Sunglasses;
        break;
      case 1:
        category = Category.Glasses;
        break;
      default:
        category = null;
    }

    categoryLiveData.setValue(category);
  }

  public final void openFaq() {
    sytetraEvent.drawerChangeMf();
    menuOpenedLiveData.setValue(false);
    navigationManager.showNewsletter();
  }

  public final void openHelp() {
    sytetraEvent.drawerReco();
    menuOpenedLiveData.setValue(false);
    navigationManager.showCart(false);
  }

  public final void openTerms() {
    sytetraEvent.drawerUsetips();
    menuOpenedLiveData.setValue(false);
    navigationManager.showHelp();
  }

  public final void showMenu() {
    sytetraEvent.topbarDrawer();
    menuOpenedLiveData.setValue(true);
  }

  public final void hideMenu() {
    menuOpenedLiveData.setValue(false);
  }

  /**
   * Opens the web view with the about-page address resolved through the string provider.
   */
  public final void openAboutSytetra() {
    sytetraEvent.aboutApp();
    navigationManager.showWebView(stringProvider.getString(R.string.about_sytetra_web));
  }

  /**
   * Re-reads the profile, renders it with the last loaded productName, shows it with setValue,
   * then sets the scale type and re-checks the tooltip, in that order. The subscription goes
   * through addDisposable, and errors are printed by ReloadError.
   */
  public final void reloadProfileImage() {
    this.currentProfile = this.profiler.getCurrentProfile();
    String username = this.currentProfile.getName();
    String productName = this.productName;
    FittedImageBitmapUseCase.FittedImageParams params =
      new FittedImageBitmapUseCase.FittedImageParams(username, productName);
    Completable reloadProduct =
      createProfileImageTask.execute(params).flatMapCompletable((Function) (new Function() {
        @Override public Object apply(Object o) {
          return showBitmap((Bitmap) o);
        }

        public final Completable showBitmap(final Bitmap it) {
          Intrinsics.checkParameterIsNotNull(it, "it");
          return Completable.fromAction((Action) (new Action() {
            @Override public final void run() {
              profileBitmapLiveData.setValue(it);
            }
          }));
        }
      }))
                                  .andThen(updateScaleType())
                                  .andThen(showTooltip());
    Intrinsics.checkExpressionValueIsNotNull(reloadProduct,
      "createProfileImageTask.e\u2026  .andThen(showTooltip())");
    this.addDisposable(SubscribersKt.subscribeBy$default(reloadProduct,
      ReloadError.INSTANCE, (Function0) null, 2, (Object) null));
  }

  /**
   * On the main thread, picks FIT_CENTER when O2Render.e returns 1 for the current profile's name
   * and CENTER_CROP for any other result.
   */
  private final Completable updateScaleType() {
    Completable completable = Completable.fromAction((Action) (new Action() {
      @Override public final void run() {
        boolean fitCenter = O2Render.e(MainViewModel.getCurrentProfile(MainViewModel.this).getName()) == 1;
        scaleTypeLiveData.setValue(fitCenter ? ImageView.ScaleType.FIT_CENTER
                                             : ImageView.ScaleType.CENTER_CROP);
      }
    })).subscribeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(completable,
      "Completable.fromAction {\u2026dSchedulers.mainThread())");
    return completable;
  }

  // Caches the O2 offset per number of frames moved, capped at the sample count.
  private final float calculateO2Value(float scale, float[] samples, int framesToMove) {
    // Frame counts above the cache size share the last slot: 2 frames use index 1, and 7 frames
    // use min(7, 4) - 1 = 3. Callers reject counts of 0 or less first, since those would give a
    // negative index.
    int index = Math.min(framesToMove, samples.length) - 1;
    // Fills a slot on first use. With scale 0.2, a 2-frame move stores 2 × 0.2 = 0.4 at index 1.
    // Each array is only used with one scale, so the cached value equals a fresh computation.
    if (samples[index] == 0.0F) {
      samples[index] = (float) Math.min(framesToMove, samples.length) * scale;
    }

    return samples[index];
  }

  /**
   * Builds the yaw offset lazily: nothing runs until subscription. A count of 0 or less throws
   * inside the callable, so the error reaches the subscriber's error handler instead of the
   * gesture callback.
   */
  private final Single<Float> calculateO2ValueForYaw(final int framesToMove) {
    Single single = Single.fromCallable((Callable) (new Callable() {
      @Override public Object call() {
        return invokeYaw();
      }

      public final float invokeYaw() {
        if (framesToMove > 0) {
          return MainViewModel.calculateO2ValueFor(MainViewModel.this, MainViewModel.getYawScale(MainViewModel.this),
            MainViewModel.getYawSamples(MainViewModel.this),
            framesToMove);
        } else {
          throw new IllegalArgumentException(
            "framesToMove cannot be zero and below.");
        }
      }
    }));
    Intrinsics.checkExpressionValueIsNotNull(single,
      "Single.fromCallable {\n  \u2026, framesToMove)\n        }");
    return single;
  }

  /**
   * Same as the yaw variant but with pitchScale and pitchSamples. The vertical single-finger
   * handlers and all four multi-finger handlers use it.
   */
  private final Single<Float> calculateO2ValueForPitch(final int framesToMove) {
    Single single = Single.fromCallable((Callable) (new Callable() {
      @Override public Object call() {
        return invokePitch();
      }

      public final float invokePitch() {
        if (framesToMove > 0) {
          return MainViewModel.calculateO2ValueFor(MainViewModel.this, MainViewModel.getPitchScale(MainViewModel.this),
            MainViewModel.getPitchSamples(MainViewModel.this),
            framesToMove);
        } else {
          throw new IllegalArgumentException(
            "framesToMove cannot be zero and below.");
        }
      }
    }));
    Intrinsics.checkExpressionValueIsNotNull(single,
      "Single.fromCallable {\n  \u2026, framesToMove)\n        }");
    return single;
  }

  /**
   * Toggles the bars on each touch-down. A flag that is set and not 0 becomes 0 (visible); one
   * that is 0 or still null becomes 8 (gone), or 4 (invisible) for the fourth tab. So the first
   * onDown hides all five and the second shows them again.
   */
  @Override public void onDown() {
    Integer visibility = topBarVisibility.getValue();
    topBarVisibility.setValue(visibility != null && visibility != 0 ? 0 : 8);
    visibility = firstTabVisibility.getValue();
    firstTabVisibility.setValue(visibility != null && visibility != 0 ? 0 : 8);
    visibility = secondTabVisibility.getValue();
    secondTabVisibility.setValue(visibility != null && visibility != 0 ? 0 : 8);
    visibility = thirdTabVisibility.getValue();
    thirdTabVisibility.setValue(visibility != null && visibility != 0 ? 0 : 8);
    visibility = fourthTabVisibility.getValue();
    fourthTabVisibility.setValue(visibility != null && visibility != 0 ? 0 : 4);
  }

  /**
   * Only for type-0 profiles. The yaw offset for the frame count is negated, put in the first
   * float slot of the render params, rendered to bytes, wrapped by SingleScrollLeftMapper, decoded
   * to a Bitmap and shown by SingleScrollLeftBitmap. With a yaw scale of 0.05, 2 frames give -0.1.
   */
  @Override public void onSingleScrollLeft(int framesToMove) {
    if (currentProfile.getType() == 0) {
      Single task =
        calculateO2ValueForYaw(framesToMove).map((Function) SingleScrollLeftNegate.INSTANCE)
                                            .map((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return renderParams((Float) o);
                                              }

                                              // Profile name and productName are read when the
                                              // params are built, so a render started before a
                                              // product load finishes uses the previous product.
                                              public final O2Renderer.O2RenderParams renderParams(Float o2UnitForNextFrame) {
                                                Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame,
                                                  "o2UnitForNextFrame");
                                                return new O2Renderer.O2RenderParams(MainViewModel.getCurrentProfile(
                                                  MainViewModel.this).getName(),
                                                  MainViewModel.getProductName(MainViewModel.this), o2UnitForNextFrame,
                                                  0.0F, 0.0F, 0.0F, 56, null);
                                              }
                                            }))
                                            .flatMap((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return render((O2Renderer.O2RenderParams) o);
                                              }

                                              public final Single render(O2Renderer.O2RenderParams it) {
                                                Intrinsics.checkParameterIsNotNull(it, "it");
                                                // Runs the renderer; its result is the byte array
                                                // that the next step wraps for decoding.
                                                return MainViewModel.getCreateFittedImageDeltaTask(MainViewModel.this).execute(it);
                                              }
                                            }))
                                            .map((Function) SingleScrollLeftMapper.INSTANCE)
                                            .flatMap((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return decode((BitmapDecoder.BitmapParams) o);
                                              }

                                              public final Single decode(BitmapDecoder.BitmapParams it) {
                                                Intrinsics.checkParameterIsNotNull(it, "it");
                                                return MainViewModel.getCreateBitmapFromByteArrayTask(MainViewModel.this).execute(it);
                                              }
                                            }));
      Intrinsics.checkExpressionValueIsNotNull(task,
        "calculateO2ValueForYaw(f\u2026omByteArray.execute(it) }");
      // Goes through addDisposable. Errors, including a non-positive frame count, are printed by
      // SingleScrollLeftError.
      this.addDisposable(SubscribersKt.subscribeBy(task,
        SingleScrollLeftError.INSTANCE, new SingleScrollLeftBitmap()));
    }

  }

  /**
   * Same as onSingleScrollLeft, also only for type-0 profiles, but the yaw offset keeps its
   * positive sign.
   */
  @Override public void onSingleScrollRight(int framesToMove) {
    if (currentProfile.getType() == 0) {
      Single task =
        calculateO2ValueForYaw(framesToMove).map((Function) (new Function() {
          @Override public Object apply(Object o) {
            return renderParams((Float) o);
          }

          public final O2Renderer.O2RenderParams renderParams(Float o2UnitForNextFrame) {
            Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
            return new O2Renderer.O2RenderParams(MainViewModel.getCurrentProfile(MainViewModel.this).getName(),
              MainViewModel.getProductName(MainViewModel.this), o2UnitForNextFrame, 0.0F, 0.0F, 0.0F,
              56, null);
          }
        }))
                                            .flatMap((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return render((O2Renderer.O2RenderParams) o);
                                              }

                                              public final Single render(O2Renderer.O2RenderParams it) {
                                                Intrinsics.checkParameterIsNotNull(it, "it");
                                                return MainViewModel.getCreateFittedImageDeltaTask(MainViewModel.this).execute(it);
                                              }
                                            }))
                                            .map((Function) SingleScrollRightMapper.INSTANCE)
                                            .flatMap((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return decode((BitmapDecoder.BitmapParams) o);
                                              }

                                              public final Single decode(BitmapDecoder.BitmapParams it) {
                                                Intrinsics.checkParameterIsNotNull(it, "it");
                                                return MainViewModel.getCreateBitmapFromByteArrayTask(MainViewModel.this).execute(it);
                                              }
                                            }));
      Intrinsics.checkExpressionValueIsNotNull(task,
        "calculateO2ValueForYaw(f\u2026omByteArray.execute(it) }");
      this.addDisposable(SubscribersKt.subscribeBy(task,
        SingleScrollRightError.INSTANCE, new SingleScrollRightBitmap()));
    }

  }

  /**
   * Vertical single-finger move for any profile type: the positive pitch offset goes in the third
   * float slot, so 3 frames give 0.6.
   */
  @Override public void onSingleScrollUp(int framesToMove) {
    Single task =
      calculateO2ValueForPitch(framesToMove).map((Function) (new Function() {
        @Override public Object apply(Object o) {
          return renderParams((Float) o);
        }

        public final O2Renderer.O2RenderParams renderParams(Float o2UnitForNextFrame) {
          Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
          return new O2Renderer.O2RenderParams(MainViewModel.getCurrentProfile(MainViewModel.this).getName(),
            MainViewModel.getProductName(MainViewModel.this), 0.0F, 0.0F, o2UnitForNextFrame, 0.0F,
            44, null);
        }
      }))
                                            .flatMap((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return render((O2Renderer.O2RenderParams) o);
                                              }

                                              public final Single render(O2Renderer.O2RenderParams it) {
                                                Intrinsics.checkParameterIsNotNull(it, "it");
                                                return MainViewModel.getCreateFittedImageDeltaTask(MainViewModel.this).execute(it);
                                              }
                                            }))
                                            .map((Function) SingleScrollUpMapper.INSTANCE)
                                            .flatMap((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return decode((BitmapDecoder.BitmapParams) o);
                                              }

                                              public final Single decode(BitmapDecoder.BitmapParams it) {
                                                Intrinsics.checkParameterIsNotNull(it, "it");
                                                return MainViewModel.getCreateBitmapFromByteArrayTask(MainViewModel.this).execute(it);
                                              }
                                            }));
    Intrinsics.checkExpressionValueIsNotNull(task,
      "calculateO2ValueForPitch\u2026omByteArray.execute(it) }");
    this.addDisposable(SubscribersKt.subscribeBy(task, SingleScrollUpError.INSTANCE,
      new SingleScrollUpBitmap()));
  }

  /**
   * Like onSingleScrollUp, but the offset is negated first, so 3 frames give -0.6.
   */
  @Override public void onSingleScrollDown(int framesToMove) {
    Single task =
      calculateO2ValueForPitch(framesToMove).map((Function) SingleScrollDownNegate.INSTANCE)
                                            .map((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return renderParams((Float) o);
                                              }

                                              public final O2Renderer.O2RenderParams renderParams(Float o2UnitForNextFrame) {
                                                Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame,
                                                  "o2UnitForNextFrame");
                                                return new O2Renderer.O2RenderParams(MainViewModel.getCurrentProfile(
                                                  MainViewModel.this).getName(),
                                                  MainViewModel.getProductName(MainViewModel.this), 0.0F, 0.0F,
                                                  o2UnitForNextFrame, 0.0F, 44, null);
                                              }
                                            }))
                                            .flatMap((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return render((O2Renderer.O2RenderParams) o);
                                              }

                                              public final Single render(O2Renderer.O2RenderParams it) {
                                                Intrinsics.checkParameterIsNotNull(it, "it");
                                                return MainViewModel.getCreateFittedImageDeltaTask(MainViewModel.this).execute(it);
                                              }
                                            }))
                                            .map((Function) SingleScrollDownMapper.INSTANCE)
                                            .flatMap((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return decode((BitmapDecoder.BitmapParams) o);
                                              }

                                              public final Single decode(BitmapDecoder.BitmapParams it) {
                                                Intrinsics.checkParameterIsNotNull(it, "it");
                                                return MainViewModel.getCreateBitmapFromByteArrayTask(MainViewModel.this).execute(it);
                                              }
                                            }));
    Intrinsics.checkExpressionValueIsNotNull(task,
      "calculateO2ValueForPitch\u2026omByteArray.execute(it) }");
    this.addDisposable(SubscribersKt.subscribeBy(task,
      SingleScrollDownError.INSTANCE, new SingleScrollDownBitmap()));
  }

  /**
   * Multi-finger left uses the pitch scale and cache, negates the offset and puts it in the fourth
   * float slot, so 1 frame gives -0.2.
   */
  @Override public void onMultiScrollLeft(int framesToMove) {
    Single task =
      calculateO2ValueForPitch(framesToMove).map((Function) MultiScrollLeftNegate.INSTANCE)
                                            .map((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return renderParams((Float) o);
                                              }

                                              public final O2Renderer.O2RenderParams renderParams(Float o2UnitForNextFrame) {
                                                Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame,
                                                  "o2UnitForNextFrame");
                                                return new O2Renderer.O2RenderParams(MainViewModel.getCurrentProfile(
                                                  MainViewModel.this).getName(),
                                                  MainViewModel.getProductName(MainViewModel.this), 0.0F, 0.0F,
                                                  0.0F, o2UnitForNextFrame, 28, null);
                                              }
                                            }))
                                            .flatMap((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return render((O2Renderer.O2RenderParams) o);
                                              }

                                              public final Single render(O2Renderer.O2RenderParams it) {
                                                Intrinsics.checkParameterIsNotNull(it, "it");
                                                return MainViewModel.getCreateFittedImageDeltaTask(MainViewModel.this).execute(it);
                                              }
                                            }))
                                            .map((Function) MultiScrollLeftMapper.INSTANCE)
                                            .flatMap((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return decode((BitmapDecoder.BitmapParams) o);
                                              }

                                              public final Single decode(BitmapDecoder.BitmapParams it) {
                                                Intrinsics.checkParameterIsNotNull(it, "it");
                                                return MainViewModel.getCreateBitmapFromByteArrayTask(MainViewModel.this).execute(it);
                                              }
                                            }));
    Intrinsics.checkExpressionValueIsNotNull(task,
      "calculateO2ValueForPitch\u2026omByteArray.execute(it) }");
    this.addDisposable(SubscribersKt.subscribeBy(task,
      MultiScrollLeftError.INSTANCE, new MultiScrollLeftBitmap()));
  }

  /**
   * Multi-finger right puts the positive pitch offset in the fourth float slot, so 2 frames give
   * 0.4.
   */
  @Override public void onMultiScrollRight(int framesToMove) {
    Single task =
      calculateO2ValueForPitch(framesToMove).map((Function) (new Function() {
        @Override public Object apply(Object o) {
          return renderParams((Float) o);
        }

        public final O2Renderer.O2RenderParams renderParams(Float o2UnitForNextFrame) {
          Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
          return new O2Renderer.O2RenderParams(MainViewModel.getCurrentProfile(MainViewModel.this).getName(),
            MainViewModel.getProductName(MainViewModel.this), 0.0F, 0.0F, 0.0F, o2UnitForNextFrame,
            28, null);
        }
      }))
                                            .flatMap((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return render((O2Renderer.O2RenderParams) o);
                                              }

                                              public final Single render(O2Renderer.O2RenderParams it) {
                                                Intrinsics.checkParameterIsNotNull(it, "it");
                                                return MainViewModel.getCreateFittedImageDeltaTask(MainViewModel.this).execute(it);
                                              }
                                            }))
                                            .map((Function) MultiScrollRightMapper.INSTANCE)
                                            .flatMap((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return decode((BitmapDecoder.BitmapParams) o);
                                              }

                                              public final Single decode(BitmapDecoder.BitmapParams it) {
                                                Intrinsics.checkParameterIsNotNull(it, "it");
                                                return MainViewModel.getCreateBitmapFromByteArrayTask(MainViewModel.this).execute(it);
                                              }
                                            }));
    Intrinsics.checkExpressionValueIsNotNull(task,
      "calculateO2ValueForPitch\u2026omByteArray.execute(it) }");
    this.addDisposable(SubscribersKt.subscribeBy(task,
      MultiScrollRightError.INSTANCE, new MultiScrollRightBitmap()));
  }

  /**
   * Multi-finger up puts the positive pitch offset in the second float slot.
   */
  @Override public void onMultiScrollUp(int framesToMove) {
    Single task =
      calculateO2ValueForPitch(framesToMove).map((Function) (new Function() {
        @Override public Object apply(Object o) {
          return renderParams((Float) o);
        }

        public final O2Renderer.O2RenderParams renderParams(Float o2UnitForNextFrame) {
          Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame, "o2UnitForNextFrame");
          return new O2Renderer.O2RenderParams(MainViewModel.getCurrentProfile(MainViewModel.this).getName(),
            MainViewModel.getProductName(MainViewModel.this), 0.0F, o2UnitForNextFrame, 0.0F, 0.0F, 52, null);
        }
      }))
                                            .flatMap((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return render((O2Renderer.O2RenderParams) o);
                                              }

                                              public final Single render(O2Renderer.O2RenderParams it) {
                                                Intrinsics.checkParameterIsNotNull(it, "it");
                                                return MainViewModel.getCreateFittedImageDeltaTask(MainViewModel.this).execute(it);
                                              }
                                            }))
                                            .map((Function) MultiScrollUpMapper.INSTANCE)
                                            .flatMap((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return decode((BitmapDecoder.BitmapParams) o);
                                              }

                                              public final Single decode(BitmapDecoder.BitmapParams it) {
                                                Intrinsics.checkParameterIsNotNull(it, "it");
                                                return MainViewModel.getCreateBitmapFromByteArrayTask(MainViewModel.this).execute(it);
                                              }
                                            }));
    Intrinsics.checkExpressionValueIsNotNull(task,
      "calculateO2ValueForPitch\u2026omByteArray.execute(it) }");
    this.addDisposable(SubscribersKt.subscribeBy(task,
      MultiScrollUpError.INSTANCE, new MultiScrollUpBitmap()));
  }

  /**
   * Multi-finger down puts the negated pitch offset in the second float slot; 5 frames are capped
   * to 4 and give -0.8.
   */
  @Override public void onMultiScrollDown(int framesToMove) {
    Single task =
      calculateO2ValueForPitch(framesToMove).map((Function) MultiScrollDownNegate.INSTANCE)
                                            .map((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return renderParams((Float) o);
                                              }

                                              public final O2Renderer.O2RenderParams renderParams(Float o2UnitForNextFrame) {
                                                Intrinsics.checkParameterIsNotNull(o2UnitForNextFrame,
                                                  "o2UnitForNextFrame");
                                                return new O2Renderer.O2RenderParams(MainViewModel.getCurrentProfile(
                                                  MainViewModel.this).getName(),
                                                  MainViewModel.getProductName(MainViewModel.this), 0.0F,
                                                  o2UnitForNextFrame, 0.0F, 0.0F, 52, null);
                                              }
                                            }))
                                            .flatMap((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return render((O2Renderer.O2RenderParams) o);
                                              }

                                              public final Single render(O2Renderer.O2RenderParams it) {
                                                Intrinsics.checkParameterIsNotNull(it, "it");
                                                return MainViewModel.getCreateFittedImageDeltaTask(MainViewModel.this).execute(it);
                                              }
                                            }))
                                            .map((Function) MultiScrollDownMapper.INSTANCE)
                                            .flatMap((Function) (new Function() {
                                              @Override public Object apply(Object o) {
                                                return decode((BitmapDecoder.BitmapParams) o);
                                              }

                                              public final Single decode(BitmapDecoder.BitmapParams it) {
                                                Intrinsics.checkParameterIsNotNull(it, "it");
                                                return MainViewModel.getCreateBitmapFromByteArrayTask(MainViewModel.this).execute(it);
                                              }
                                            }));
    Intrinsics.checkExpressionValueIsNotNull(task,
      "calculateO2ValueForPitch\u2026omByteArray.execute(it) }");
    this.addDisposable(SubscribersKt.subscribeBy(task,
      MultiScrollDownError.INSTANCE, new MultiScrollDownBitmap()));
  }

  /**
   * Saves that the user closed the hint, so later showTooltip calls write 8, and hides it now.
   */
  public final void markHintShown() {
    userPreferences.setUserClosedTooltip(true);
    hintVisibility.setValue(8);
  }

  public final void openHome() {
    navigationManager.showNewsletter();
  }

  /**
   * The first call builds the four tab event references through TabActionsFactory, and later calls
   * return the same list. The property entry is read but plays no part in the lookup.
   */
  private final List<KFunction<Unit>> getBottomTabEventList() {
    Lazy lazy = this.tabActionsLazy;
    KProperty property = delegatedProperties[0];
    return (List) lazy.getValue();
  }

  /**
   * The static accessors below let the anonymous and inner classes reach private fields and
   * methods; each one only reads, writes or forwards.
   */
  public static final float calculateO2ValueFor(MainViewModel $this, float scale, float[] samples,
                                                int framesToMove) {
    return $this.calculateO2Value(scale, samples, framesToMove);
  }

  public static final UserPreferences getUserPreferences(MainViewModel $this) {
    return $this.userPreferences;
  }

  public static final Completable markProductViewedFor(MainViewModel $this, String productId) {
    return $this.markProductViewed(productId);
  }

  public static final Completable createProfileImageFor(MainViewModel $this, String productId,
                                                        String profileName) {
    return $this.createProfileImage(productId, profileName);
  }

  public static final void setCurrentProfile(MainViewModel $this, UserProfile profile) {
    $this.currentProfile = profile;
  }

  public static final Map getShareTasks(MainViewModel $this) {
    return $this.shareTasks;
  }

  public static final void setProductName(MainViewModel $this, String name) {
    $this.productName = name;
  }

  public static final String getProductName(MainViewModel $this) {
    return $this.productName;
  }

  /**
   * Throws an uninitialized-property exception while currentProfile is null, that is, before
   * initialize. The render param builders and updateScaleType read the profile through here.
   */
  public static final UserProfile getCurrentProfile(MainViewModel $this) {
    UserProfile profile = $this.currentProfile;
    if (profile == null) {
      Intrinsics.throwUninitializedPropertyAccessException("currentProfile");
    }

    return profile;
  }

  public static final Profiler getProfiler(MainViewModel $this) {
    return $this.profiler;
  }

  public static final DownloadProductUseCase getDownloadO2ResourceTask(MainViewModel $this) {
    return $this.downloadO2ResourceTask;
  }

  public static final float getYawScale(MainViewModel $this) {
    return $this.yawScale;
  }

  public static final float[] getYawSamples(MainViewModel $this) {
    return $this.yawSamples;
  }

  public static final float getPitchScale(MainViewModel $this) {
    return $this.pitchScale;
  }

  public static final float[] getPitchSamples(MainViewModel $this) {
    return $this.pitchSamples;
  }

  public static final O2Renderer getCreateFittedImageDeltaTask(MainViewModel $this) {
    return $this.createFittedImageDeltaTask;
  }

  public static final BitmapDecoder getCreateBitmapFromByteArrayTask(MainViewModel $this) {
    return $this.createBitmapFromByteArrayTask;
  }

  public static final SytetraEvent getSytetraEvent(MainViewModel $this) {
    return $this.sytetraEvent;
  }

  /**
   * Builds the bottom-tab event list in this order: for you, best, new, brand. selectPage indexes
   * it by SortTab.getTabIndex.
   */
  final class TabActionsFactory extends Lambda implements Function0 {
    @Override public Object invoke() {
      return this.createTabActions();
    }

    public final List<KFunction<Unit>> createTabActions() {
      return CollectionsKt.listOf(new KFunction[]{ new TapForYouReference(MainViewModel.getSytetraEvent(MainViewModel.this)),
        new TapBestReference(MainViewModel.getSytetraEvent(MainViewModel.this)),
        new TapNewReference(MainViewModel.getSytetraEvent(MainViewModel.this)),
        new TapBrandReference(MainViewModel.getSytetraEvent(MainViewModel.this)) });
    }

    TabActionsFactory() {
      super(0);
    }
  }

  /**
   * Error handler for a product load: prints the trace and hides progress.
   */
  final class SelectProductError extends Lambda implements Function1 {
    private final ProductItem productItem;

    public final void handleError(Throwable it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      it.printStackTrace();
      MainViewModel.this.getProgressVisibility().postValue(8);
      // NotModifiedException counts as a finished load: the product id is recorded and the profile
      // refreshed, as in SelectProductComplete. Other errors leave productName as it was.
      if (it instanceof DownloadProductUseCase.NotModifiedException) {
        MainViewModel.setProductName(MainViewModel.this, productItem.getProductId());
        MainViewModel.setCurrentProfile(MainViewModel.this,
          MainViewModel.getProfiler(MainViewModel.this).getCurrentProfile());
      }

    }

    @Override public Object invoke(Object o) {
      this.handleError((Throwable) o);
      return Unit.INSTANCE;
    }

    SelectProductError(ProductItem productItem) {
      super(1);
      this.productItem = productItem;
    }
  }

  /**
   * Completion handler: hides progress, records the product id so later renders use it, and
   * re-reads the current profile.
   */
  final class SelectProductComplete extends Lambda implements Function0 {
    private final ProductItem productItem;

    @Override public Object invoke() {
      this.doComplete();
      return Unit.INSTANCE;
    }

    public final void doComplete() {
      MainViewModel.this.getProgressVisibility().postValue(8);
      MainViewModel.setProductName(MainViewModel.this, productItem.getProductId());
      MainViewModel.setCurrentProfile(MainViewModel.this,
        MainViewModel.getProfiler(MainViewModel.this).getCurrentProfile());
    }

    SelectProductComplete(ProductItem productItem) {
      super(0);
      this.productItem = productItem;
    }
  }

  /**
   * Success handler for the single-finger left render. It and the seven classes below differ only
   * in the subscription they serve; each writes the decoded Bitmap with setValue.
   */
  public final class SingleScrollLeftBitmap extends Lambda implements Function1 {
    @Override public Object invoke(Object o) {
      this.showBitmap((Bitmap) o);
      return Unit.INSTANCE;
    }

    public final void showBitmap(Bitmap it) {
      MainViewModel.this.getProfileBitmapLiveData().setValue(it);
    }

    SingleScrollLeftBitmap() {
      super(1);
    }
  }

  /**
   * Success handler for onSingleScrollRight.
   */
  final class SingleScrollRightBitmap extends Lambda implements Function1 {
    @Override public Object invoke(Object o) {
      this.showBitmap((Bitmap) o);
      return Unit.INSTANCE;
    }

    public final void showBitmap(Bitmap it) {
      MainViewModel.this.getProfileBitmapLiveData().setValue(it);
    }

    SingleScrollRightBitmap() {
      super(1);
    }
  }

  /**
   * Success handler for onSingleScrollUp.
   */
  final class SingleScrollUpBitmap extends Lambda implements Function1 {
    @Override public Object invoke(Object o) {
      this.showBitmap((Bitmap) o);
      return Unit.INSTANCE;
    }

    public final void showBitmap(Bitmap it) {
      MainViewModel.this.getProfileBitmapLiveData().setValue(it);
    }

    SingleScrollUpBitmap() {
      super(1);
    }
  }

  /**
   * Success handler for onSingleScrollDown.
   */
  final class SingleScrollDownBitmap extends Lambda implements Function1 {
    @Override public Object invoke(Object o) {
      this.showBitmap((Bitmap) o);
      return Unit.INSTANCE;
    }

    public final void showBitmap(Bitmap it) {
      MainViewModel.this.getProfileBitmapLiveData().setValue(it);
    }

    SingleScrollDownBitmap() {
      super(1);
    }
  }

  /**
   * Success handler for onMultiScrollLeft.
   */
  final class MultiScrollLeftBitmap extends Lambda implements Function1 {
    @Override public Object invoke(Object o) {
      this.showBitmap((Bitmap) o);
      return Unit.INSTANCE;
    }

    public final void showBitmap(Bitmap it) {
      MainViewModel.this.getProfileBitmapLiveData().setValue(it);
    }

    MultiScrollLeftBitmap() {
      super(1);
    }
  }

  /**
   * Success handler for onMultiScrollRight.
   */
  final class MultiScrollRightBitmap extends Lambda implements Function1 {
    @Override public Object invoke(Object o) {
      this.showBitmap((Bitmap) o);
      return Unit.INSTANCE;
    }

    public final void showBitmap(Bitmap it) {
      MainViewModel.this.getProfileBitmapLiveData().setValue(it);
    }

    MultiScrollRightBitmap() {
      super(1);
    }
  }

  /**
   * Success handler for onMultiScrollUp.
   */
  final class MultiScrollUpBitmap extends Lambda implements Function1 {
    @Override public Object invoke(Object o) {
      this.showBitmap((Bitmap) o);
      return Unit.INSTANCE;
    }

    public final void showBitmap(Bitmap it) {
      MainViewModel.this.getProfileBitmapLiveData().setValue(it);
    }

    MultiScrollUpBitmap() {
      super(1);
    }
  }

  /**
   * Success handler for onMultiScrollDown.
   */
  final class MultiScrollDownBitmap extends Lambda implements Function1 {
    @Override public Object invoke(Object o) {
      this.showBitmap((Bitmap) o);
      return Unit.INSTANCE;
    }

    public final void showBitmap(Bitmap it) {
      MainViewModel.this.getProfileBitmapLiveData().setValue(it);
    }

    MultiScrollDownBitmap() {
      super(1);
    }
  }
}

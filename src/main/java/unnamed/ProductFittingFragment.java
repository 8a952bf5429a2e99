/*
 * Shows one product's fitting screen. Arguments that Companion.newInstance puts in a Bundle are
 * read back when the view is created and passed to the view model's loadProduct. The view model's
 * live values then drive the image, texts, visibilities and scale type. Clicks, touches on the
 * profile image, back presses and the Callback completion all go to the same lazily created view
 * model. Views are reached through findViewByIdCached, whose map is emptied in onDestroyView so
 * that a new view hierarchy is looked up afresh.
 */
package unnamed;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sytetra.showcase.ui.custom.Tooltip;
import com.sytetra.showcase.ui.product_fitting.ProductFittingViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class ProductFittingFragment extends InjectingFragment implements BackPressHandler, Callback {

  public static final Companion Companion = new Companion();

  @Inject
  public ViewModelFactory viewModelFactory;

  @Inject
  public ConfigProvider gestureDetector;

  @Inject
  public Context appContext;

  @Inject
  public UserPreferences userPreferences;

  @Inject
  public ScrollGestureDetector.ScrollEndListener gestureLogger;

  // Views looked up by id, kept until the view is destroyed.
  private HashMap<Integer, View> viewCache;

  /**
   * The view model is created on the first getValue and scoped to this fragment through
   * ViewModelProviders, so viewModelFactory must already be injected before anything calls
   * getViewModel.
   */
  private final Lazy<ProductFittingViewModel> viewModel =
      LazyKt.lazy(() -> ViewModelProviders.of(this, getViewModelFactory())
          .get(ProductFittingViewModel.class));

  public final ViewModelFactory getViewModelFactory() {
    return viewModelFactory;
  }

  public final Context getAppContext() {
    return appContext;
  }

  @Override
  protected View onRenderCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(com.sytetra.showcase.R.layout.fragment_product_fitting, container, false);
  }

  @Override
  protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
    // Listeners and observers are wired before loadProduct so the first values the model publishes
    // already land on the views.
    setupViews();
    observeViewModel();

    ProductFittingViewModel model = getViewModel();
    Bundle arguments = getArguments();
    // Each argument falls back to an empty string or zero when missing, so loadProduct never
    // receives null, whether or not the fragment was built through newInstance.
    String name = arguments != null ? arguments.getString(ProductArgument.ProductName.name()) : null;
    if (name == null) {
      name = "";
    }
    Bundle indexArguments = getArguments();
    // Bundle.getInt returns 0 for a missing key, so a bundle without ProductIndex gives 0, the
    // same as a missing bundle.
    int index = indexArguments != null ? indexArguments.getInt(ProductArgument.ProductIndex.name()) : 0;
    Bundle descArguments = getArguments();
    String desc = descArguments != null ? descArguments.getString(ProductArgument.ProductDesc.name()) : null;
    // For example, newInstance("Cap", 3, null, "u") stores a null description, getString returns
    // that null, and desc becomes "".
    if (desc == null) {
      desc = "";
    }
    Bundle imageArguments = getArguments();
    String productImgUrl =
        imageArguments != null ? imageArguments.getString(ProductArgument.ProductImageUrl.name()) : null;
    if (productImgUrl == null) {
      productImgUrl = "";
    }
    model.loadProduct(name, index, desc, productImgUrl);
  }

  /**
   * This must run after the view exists. Without a root, findViewByIdCached returns null and each
   * chained call below would fail. The guideline is offset by the stored status bar height.
   */
  private void setupViews() {
    ((Guideline) findViewByIdCached(R.id.statusBarGuide))
        .setGuidelineBegin(userPreferences.getStatusBarHeight());
    ((Toolbar) findViewByIdCached(R.id.toolbar))
        .setNavigationOnClickListener(v -> getViewModel().navigateBack());
    ((ImageButton) findViewByIdCached(R.id.shareButton))
        .setOnClickListener(v -> getViewModel().share());
    ((ImageButton) findViewByIdCached(R.id.changeFaceBt))
        .setOnClickListener(v -> getViewModel().navigateUp());
    // The scroll listener is set before gestureDetector becomes the image's touch listener, so the
    // first touch already reaches the ScrollGestureDetector that wraps the view model and
    // gestureLogger.
    gestureDetector.setListener(new ScrollGestureDetector(getViewModel(), gestureLogger));
    ((ImageView) findViewByIdCached(R.id.profileImageView)).setOnTouchListener(gestureDetector);
    ((Tooltip) findViewByIdCached(R.id.tooltipView)).setCancelButtonClickListener(() -> {
      // The Tooltip callbacks return Unit, so each lambda ends with Unit.INSTANCE. The cancel
      // button only dismisses the tooltip, while the body button goes through the view model's
      // onBackPressed.
      getViewModel().dismissTooltip();
      return Unit.INSTANCE;
    });
    ((Tooltip) findViewByIdCached(R.id.tooltipView)).setBodyButtonClickListner(() -> {
      getViewModel().onBackPressed();
      return Unit.INSTANCE;
    });
  }

  private void observeViewModel() {
    // Each observer uses this fragment as its lifecycle owner and writes one published value into
    // its views. The visibility streams each switch a group: the toolbar layout, the name and
    // description texts, both gradation images, the tooltip, and the progress bar.
    LiveDataExt.observe(getViewModel().getBitmap(), this, (Bitmap bitmap) -> {
      ((ImageView) findViewByIdCached(R.id.profileImageView)).setImageBitmap(bitmap);
      return Unit.INSTANCE;
    });
    LiveDataExt.observe(getViewModel().getProductName(), this, (String name) -> {
      ((Toolbar) findViewByIdCached(R.id.toolbar)).setTitle(name);
      ((TextView) findViewByIdCached(R.id.productNameTextView)).setText(name);
      return Unit.INSTANCE;
    });
    LiveDataExt.observe(getViewModel().getProductDesc(), this, (String desc) -> {
      ((TextView) findViewByIdCached(R.id.productDescTextView)).setText(desc);
      return Unit.INSTANCE;
    });
    LiveDataExt.observe(getViewModel().getProductImgUrl(), this, (String url) -> {
      // The thumbnail is loaded from each published URL and cropped by CircleTransformation.
      ImageLoader.with(getAppContext())
          .load(url)
          .transform(new CircleTransformation())
          .into((ImageView) findViewByIdCached(R.id.thumbnail));
      return Unit.INSTANCE;
    });
    LiveDataExt.observe(getViewModel().getPrimaryVisibility(), this, (Integer visibility) -> {
      ((ConstraintLayout) findViewByIdCached(R.id.toolbarLayout)).setVisibility(visibility);
      return Unit.INSTANCE;
    });
    LiveDataExt.observe(getViewModel().getSecondaryVisibility(), this, (Integer visibility) -> {
      ((TextView) findViewByIdCached(R.id.productNameTextView)).setVisibility(visibility);
      ((TextView) findViewByIdCached(R.id.productDescTextView)).setVisibility(visibility);
      return Unit.INSTANCE;
    });
    LiveDataExt.observe(getViewModel().getTertiaryVisibility(), this, (Integer visibility) -> {
      findViewByIdCached(R.id.bottomGradationImageView).setVisibility(visibility);
      findViewByIdCached(R.id.topGradationImageView).setVisibility(visibility);
      return Unit.INSTANCE;
    });
    LiveDataExt.observe(getViewModel().getTooltipVisibility(), this, (Integer visibility) -> {
      ((Tooltip) findViewByIdCached(R.id.tooltipView)).setVisibility(visibility);
      return Unit.INSTANCE;
    });
    LiveDataExt.observe(getViewModel().getScaleType(), this, (ImageView.ScaleType scaleType) -> {
      ((ImageView) findViewByIdCached(R.id.profileImageView)).setScaleType(scaleType);
      return Unit.INSTANCE;
    });
    LiveDataExt.observe(getViewModel().getProgressVisibility(), this, (Integer visibility) -> {
      ((ProgressBar) findViewByIdCached(R.id.fittingProgressBar)).setVisibility(visibility);
      return Unit.INSTANCE;
    });
  }

  @Override
  public void onComplete() {
    getViewModel().refreshProfile();
  }

  @Override
  public boolean onBackPressed() {
    // isShown is false when the toolbar layout or any of its ancestors is not visible. In that
    // state the press goes to the view model's onDown and is reported as handled. Otherwise false
    // leaves the press to the caller.
    ConstraintLayout toolbarLayout = (ConstraintLayout) findViewByIdCached(R.id.toolbarLayout);
    boolean event;
    if (!toolbarLayout.isShown()) {
      getViewModel().onDown();
      event = true;
    } else {
      event = false;
    }
    return event;
  }

  private ProductFittingViewModel getViewModel() {
    return viewModel.getValue();
  }

  @Override
  public View findViewByIdCached(int id) {
    // The map is created on the first lookup. Without a root, null is returned and nothing is
    // stored. A null from findViewById is stored, but because get then yields null, that id is
    // looked up again next time.
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = viewCache.get(id);
    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The cache is cleared after super so that views from the destroyed hierarchy are never
    // returned once a new view is created.
    clearViewCache();
  }

  /**
   * The constant names serve as the Bundle keys, for example "ProductName", so newInstance and
   * onRenderViewCreated use the same strings.
   */
  enum ProductArgument {
    ProductName, ProductIndex, ProductDesc, ProductImageUrl
  }

  public static final class Companion {
    private Companion() {}

    public final Fragment newInstance(
        String productName,
        int productIndex,
        String productDesc,
        String productImgUrl) {
      ProductFittingFragment fragment = new ProductFittingFragment();
      Bundle bundle = new Bundle();
      bundle.putString(ProductArgument.ProductName.name(), productName);
      bundle.putInt(ProductArgument.ProductIndex.name(), productIndex);
      bundle.putString(ProductArgument.ProductDesc.name(), productDesc);
      bundle.putString(ProductArgument.ProductImageUrl.name(), productImgUrl);
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}

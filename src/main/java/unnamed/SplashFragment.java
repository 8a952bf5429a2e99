/*
 * Shows a progress bar and starts the splash flow of a lazily created view model. The fragment
 * uses the same view-id cache as the other fragments. The view model factory is injected through
 * SplashFragmentInjector and must be set before the view is created, because onRenderViewCreated
 * triggers the lazy lookup. The fragment registers no observers of its own.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.sytetra.showcase.ui.splash.SplashViewModel;

import java.util.HashMap;

public final class SplashFragment extends InjectingFragment {

  public ViewModelFactory viewModelFactory;

  /**
   * Created once, on the first getViewModel call, from the injected factory scoped to this
   * fragment.
   */
  private final Lazy viewModel$delegate;

  private HashMap _$_findViewCache;

  public SplashFragment() {
    final class ViewModelInitializer extends Lambda implements Function0 {
      ViewModelInitializer() {
        super(0);
      }

      @Override
      public Object invoke() {
        return ViewModelProviders.of((Fragment) SplashFragment.this, (ViewModelProvider.Factory) getViewModelFactory()).a(SplashViewModel.class);
      }
    }
    viewModel$delegate = LazyKt.lazy((Function0) new ViewModelInitializer());
  }

  /**
   * Throws UninitializedPropertyAccessException if injection never set the factory.
   */
  public final ViewModelFactory getViewModelFactory() {
    ViewModelFactory viewModelFactory = this.viewModelFactory;
    if (viewModelFactory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
    }
    return viewModelFactory;
  }

  @Override
  protected View onRenderCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    return inflater.inflate(com.sytetra.showcase.R.layout.fragment_splash, container, false);
  }

  @Override
  protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    showProgress();
    getViewModel().startSplashFlow();
  }

  private final void showProgress() {
    // Throws if the bar is missing or the view is gone, because the cached lookup then returns
    // null.
    ProgressBar progressBar = (ProgressBar) findViewByIdCached(R.id.progressBar);
    Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
    progressBar.setVisibility(View.VISIBLE);
  }

  private final SplashViewModel getViewModel() {
    // The first call creates the view model; later calls return the same one.
    Lazy viewModelProperty$delegate = viewModel$delegate;
    KProperty viewModelProperty = viewModelProperties[0];
    return (SplashViewModel) viewModelProperty$delegate.getValue();
  }

  @Override
  public View findViewByIdCached(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
    if (view == null) {
      View view2 = getView();
      if (view2 == null)
        return null;

      view = view2.findViewById(i);
      this._$_findViewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }

  @Override
  public void clearViewCache() {
    if (this._$_findViewCache != null)
      this._$_findViewCache.clear();
  }

  @Override
  public void onDestroyView() {
    // Emptying the cache after the view is destroyed keeps old views from being returned to a
    // recreated view.
    super.onDestroyView();
    clearViewCache();
  }

  static final KProperty[] viewModelProperties = new KProperty[] { (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SplashFragment.class), "viewModel", "getViewModel()Lcom/sytetra/showcase/ui/splash/SplashViewModel;")) };
}

/*
 * Screen with a back button and a settings button, and each click is forwarded to a
 * PermissionViewModel. The view model comes from a delegate built in the constructor, whose
 * initializer asks ViewModelProviders for it using the injected viewModelFactory. That factory
 * therefore has to be set before the first click. onRenderViewCreated offsets a guideline by the
 * status bar height and wires the two listeners; views come from findViewByIdCached, which
 * onDestroyView clears.
 */
package unnamed;

import android.os.Bundle;
import android.support.constraint.Guideline;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.sytetra.showcase.ui.permission.PermissionViewModel;

import java.util.HashMap;

public final class PermissionFragment extends InjectingFragment {
    /**
     * getViewModel reaches the view model only through getValue on this delegate, so nothing is
     * asked of the factory until the view model is first read.
     */
    private final Lazy viewModelDelegate;
    static final KProperty[] delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PermissionFragment.class), "viewModel", "getViewModel()Lcom/sytetra/showcase/ui/permission/PermissionViewModel;"))};
    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;
    public ViewModelFactory viewModelFactory;
    public UserPreferences userPreferences;

    public PermissionFragment() {
        // Building the initializer reads no field; viewModelFactory is read only when invoke runs,
        // so the injector may set it after construction.
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return this.createViewModel();
            }

            public final PermissionViewModel createViewModel() {
                return ViewModelProviders.of((Fragment) PermissionFragment.this, (ViewModelProvider.Factory) PermissionFragment.this.getViewModelFactory()).a(PermissionViewModel.class);
            }

            ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModelDelegate = LazyKt.lazy((Function0) new ViewModelInitializer());
    }

    /**
     * Static accessor that lets the anonymous click listeners reach the private getViewModel.
     */
    public static final PermissionViewModel viewModelOf(PermissionFragment fragment) {
        return fragment.getViewModel();
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        return factory;
    }

    @Override
    protected View onRenderCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(com.sytetra.showcase.R.layout.fragment_permission, container, false);
    }

    @Override
    protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.setupViews();
    }

    private final void setupViews() {
        Guideline statusBarGuide = (Guideline) this.findViewByIdCached(R2.id.statusBarGuide);
        UserPreferences preferences = this.userPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
        }

        // Moves the guideline down by the stored status bar height, so views constrained to it
        // start below that offset.
        statusBarGuide.setGuidelineBegin(preferences.getStatusBarHeight());
        ((Toolbar) this.findViewByIdCached(R2.id.toolbar)).setNavigationOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                viewModelOf(PermissionFragment.this).navigateBack();
            }
        }));
        ((Button) this.findViewByIdCached(R2.id.settingsButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                viewModelOf(PermissionFragment.this).requestCameraPermission();
            }
        }));
    }

    private final PermissionViewModel getViewModel() {
        Lazy delegate = this.viewModelDelegate;
        KProperty property = delegatedProperties[0];
        return (PermissionViewModel) delegate.getValue();
    }

    @Override
    public View findViewByIdCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A miss, including a stored null for an id absent from the layout, leads to a fresh
        // findViewById under the current root.
        if (view == null) {
            View root = this.getView();
            // With no view, the lookup returns null and stores nothing.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops views of the destroyed hierarchy, so a recreated view is searched afresh.
        this.clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Built with no arguments; the injector sets viewModelFactory and userPreferences
         * afterwards.
         */
        public final Fragment newInstance() {
            return (Fragment) (new PermissionFragment());
        }
    }
}

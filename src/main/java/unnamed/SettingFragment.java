/*
 * Settings screen: a toolbar close action and four buttons each forward one request to the view
 * model, and a text view shows the version name the view model publishes. The view model is built
 * lazily through the injected viewModelFactory. userPreferences must be set before the view is
 * created because the status-bar inset reads it. onRenderViewCreated wires the listeners,
 * subscribes to the version name and then asks the view model to load it. Views are fetched
 * through an id-keyed cache that onDestroyView empties.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sytetra.showcase.ui.setting.SettingViewModel;

import java.util.HashMap;

public final class SettingFragment extends InjectingFragment {
    static final KProperty[] $$delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(SettingFragment.class), "viewModel",
            "getViewModel()Lcom/sytetra/showcase/ui/setting/SettingViewModel;"))};
    public static final Companion Companion = new Companion(null);
    /**
     * Written by SettingFragmentInjector; getViewModelFactory throws if it is read while still
     * null.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Written by the injector; setupClickListeners throws UninitializedPropertyAccessException if
     * it is null when the view is created.
     */
    public UserPreferences userPreferences;
    /**
     * Map from view id to view behind findViewByIdCached; null until the first lookup.
     */
    private HashMap _$_findViewCache;
    /**
     * Holds the view model; nothing is built until getViewModel first reads it.
     */
    private final Lazy viewModel$delegate;

    public SettingFragment() {
        // Runs on the first getViewModel call. ViewModelProviders reuses a SettingViewModel
        // already stored for this fragment, or asks the injected factory for a new one.
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            public final SettingViewModel create() {
                return ViewModelProviders.of((Fragment) SettingFragment.this,
                        (ViewModelProvider.Factory) SettingFragment.this.getViewModelFactory())
                        .get(SettingViewModel.class);
            }

            ViewModelInitializer() {
                super(0);
            }
        }
        // Kotlin's lazy is synchronized by default, so a successful initializer runs once; a
        // failed one is retried on the next read.
        viewModel$delegate = LazyKt.lazy((Function0) new ViewModelInitializer());
    }

    /**
     * Throws UninitializedPropertyAccessException naming the field instead of returning null when
     * nothing was injected.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        return factory;
    }

    @Override
    protected View onRenderCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false; the fragment adds the returned view to container itself.
        return inflater.inflate(com.sytetra.showcase.R.layout.fragment_setting, container, false);
    }

    @Override
    protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.setupClickListeners();
        this.observeViewModel();
        // The version name is requested every time the view is created, so a recreated view is
        // filled again.
        this.getViewModel().loadVersionName();
    }

    private final void setupClickListeners() {
        CoordinatorLayout layout = (CoordinatorLayout) findViewByIdCached(AppR.id.main_content);
        Intrinsics.checkExpressionValueIsNotNull(layout, "main_content");
        final View v = (View) layout;
        UserPreferences preferences = this.userPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
        }
        // Applies the status-bar inset to the root layout using the height from userPreferences.
        LiveDataExt.applyStatusBarInset(v, preferences.getStatusBarHeight());
        ((Toolbar) findViewByIdCached(AppR.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getViewModel().close();
            }
        });
        ((Button) findViewByIdCached(AppR.id.inquiryButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Each button maps to exactly one view-model call; the fragment keeps no state of
                // its own for these actions.
                getViewModel().showInquiry();
            }
        });
        ((Button) findViewByIdCached(AppR.id.openSourceButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getViewModel().showOpenSource();
            }
        });
        ((Button) findViewByIdCached(AppR.id.termsButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getViewModel().showTerms();
            }
        });
        ((Button) findViewByIdCached(AppR.id.personalInformationPolicyButton))
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getViewModel().showPersonalInformationPolicy();
            }
        });
    }

    private final void observeViewModel() {
        // Adapts a String observer to the Function1 form that LiveDataExt.observe takes.
        final class VersionNameObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((String) o);
                return Unit.INSTANCE;
            }

            public final void invoke(String it) {
                TextView currentVersionTextView = (TextView) findViewByIdCached(AppR.id.currentVersionTextView);
                Intrinsics.checkExpressionValueIsNotNull(currentVersionTextView, "currentVersionTextView");
                // setText(null) shows empty text, so a null version name blanks the view rather
                // than failing.
                currentVersionTextView.setText((CharSequence) it);
            }

            VersionNameObserver() {
                super(1);
            }
        }
        LiveDataExt.observe((LiveData) this.getViewModel().getVersionName(), (LifecycleOwner) this,
                (Function1) new VersionNameObserver());
    }

    /**
     * The first read runs the lazy initializer; later reads return the same view model.
     */
    private final SettingViewModel getViewModel() {
        Lazy delegate = viewModel$delegate;
        KProperty property = $$delegatedProperties[0];
        return (SettingViewModel) delegate.getValue();
    }

    // Caches looked-up views by id until the view is destroyed.
    @Override
    public View findViewByIdCached(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        // A cached null counts as a miss, so missing ids are searched again next time.
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            // Without a view, it returns null and caches nothing.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after teardown so a later view is searched afresh instead of reusing stale
        // children.
        clearViewCache();
    }

    public static final class Companion {
        /**
         * This screen takes no arguments, so no Bundle is attached.
         */
        public final Fragment newInstance() {
            return (Fragment) (new SettingFragment());
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

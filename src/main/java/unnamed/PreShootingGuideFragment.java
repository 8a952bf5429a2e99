/*
 * Screen with a back button, a do-not-view-again button, a next button and a sound button, and
 * each click is forwarded to a PreShootingGuideViewModel. onRenderViewCreated wires the views,
 * starts observing the view model's guide state and then calls refreshGuideState. Each Boolean the
 * guide state emits switches the sound button between its on and off icons. The view model comes
 * from a delegate whose initializer uses the injected viewModelFactory, and it is first read
 * during onRenderViewCreated, so injection must be done by then. Views are found through a per-id
 * cache that onDestroyView clears.
 */
package unnamed;

import android.arch.lifecycle.LiveData;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import com.sytetra.showcase.ui.pre_shooing_guide.PreShootingGuideViewModel;

import java.util.HashMap;

public final class PreShootingGuideFragment extends InjectingFragment {
    private final Lazy viewModelDelegate;
    static final KProperty[] delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PreShootingGuideFragment.class), "viewModel", "getViewModel()Lcom/sytetra/showcase/ui/pre_shooing_guide/PreShootingGuideViewModel;"))};
    public static final Companion Companion = new Companion(null);
    private HashMap viewCache;
    public ViewModelFactory viewModelFactory;
    public UserPreferences userPreferences;

    public PreShootingGuideFragment() {
        // getViewModelFactory is reached only when invoke runs; in this class the first
        // getViewModel call comes from observeSoundState.
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return this.createViewModel();
            }

            public final PreShootingGuideViewModel createViewModel() {
                return ViewModelProviders.of((Fragment) PreShootingGuideFragment.this, (ViewModelProvider.Factory) PreShootingGuideFragment.this.getViewModelFactory()).a(PreShootingGuideViewModel.class);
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
    public static final PreShootingGuideViewModel viewModelOf(PreShootingGuideFragment fragment) {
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
        return inflater.inflate(com.sytetra.showcase.R.layout.fragment_pre_shooting_guide, container, false);
    }

    @Override
    protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.setupViews();
        // Observation starts before refreshGuideState is called, so the sound button observer is
        // already registered when the refresh is requested.
        this.observeSoundState();
        this.getViewModel().refreshGuideState();
    }

    private final void setupViews() {
        ConstraintLayout mainContent = (ConstraintLayout) this.findViewByIdCached(R2.id.main_content);
        Intrinsics.checkExpressionValueIsNotNull(mainContent, "main_content");
        View root = (View) mainContent;
        UserPreferences preferences = this.userPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
        }

        LiveDataExt.applyStatusBarInset(root, preferences.getStatusBarHeight());
        ((Toolbar) this.findViewByIdCached(R2.id.toolbar)).setNavigationOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                viewModelOf(PreShootingGuideFragment.this).goBack();
            }
        }));
        ((Button) this.findViewByIdCached(R2.id.doNotViewAgainButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                viewModelOf(PreShootingGuideFragment.this).acceptGuide();
            }
        }));
        ((Button) this.findViewByIdCached(R2.id.nextButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                viewModelOf(PreShootingGuideFragment.this).skipGuide();
            }
        }));
        ((ImageButton) this.findViewByIdCached(R2.id.soundButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The click only asks the view model to toggle; the icon changes through the
                // guide-state observer, not here.
                viewModelOf(PreShootingGuideFragment.this).toggleGuideState();
            }
        }));
    }

    private final void observeSoundState() {
        final class SoundStateObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.update((Boolean) value);
                return Unit.INSTANCE;
            }

            /**
             * Shows the sound-on icon for true and the sound-off icon for false; a null value
             * fails at the checkExpressionValueIsNotNull check.
             */
            public final void update(Boolean it) {
                ImageButton soundButton = (ImageButton) PreShootingGuideFragment.this.findViewByIdCached(R2.id.soundButton);
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                soundButton.setImageResource(it.booleanValue() ? com.sytetra.showcase.R.drawable.ic_sound_on_with_text : com.sytetra.showcase.R.drawable.ic_sound_off_with_text);
            }

            SoundStateObserver() {
                super(1);
            }
        }
        // This getViewModel call is the first use of the view model during onRenderViewCreated, so
        // viewModelFactory must already be set when this line runs.
        LiveDataExt.observe((LiveData) this.getViewModel().getGuideState(), this, (Function1) new SoundStateObserver());
    }

    private final PreShootingGuideViewModel getViewModel() {
        Lazy delegate = this.viewModelDelegate;
        KProperty property = delegatedProperties[0];
        return (PreShootingGuideViewModel) delegate.getValue();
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
            return (Fragment) (new PreShootingGuideFragment());
        }
    }
}

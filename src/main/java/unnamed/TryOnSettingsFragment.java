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
import android.widget.RadioGroup;

import com.sytetra.showcase.R;
import com.sytetra.showcase.ui.custom.ToggleGroup;
import com.sytetra.showcase.ui.tryonsetting.TryOnSettingsViewModel;

/**
 * Try-on settings (gender and face size) of a face profile just made from a camera shot or a
 * gallery photo. The image source, profile name and source position arrive in arguments built by
 * Companion.newInstance. viewModelFactory and userPreferences must be set through
 * SourceHolderInjector before the view is created.
 */
public final class TryOnSettingsFragment extends InjectingFragment {
    private final Lazy viewModelLazy;

    /**
     * Used only by ViewModelInitializer, on the first requireViewModel call.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Needed by setupListeners, which reads the status bar height from it.
     */
    public UserPreferences userPreferences;

    public static final Companion Companion = new Companion();

    public TryOnSettingsFragment() {
        // Built on first access, so viewModelFactory only needs to be set by then.
        viewModelLazy = LazyKt.lazy((Function0) new ViewModelInitializer());
    }

    public final ViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    protected View onRenderCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_modify_try_on_settings, container, false);
    }

    @Override
    protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
        // The listeners and the enabled-state observer are in place before setProfile hands the
        // profile to the view model.
        this.setupListeners();
        this.observeViewModel();
        // Arguments must exist. A missing key gives a null caller or profileName, and position 0,
        // because Bundle.getInt defaults to 0.
        Bundle arguments = this.getArguments();
        this.requireViewModel().setProfile((ImageSource) arguments.getSerializable("caller"),
                arguments.getString("profileName"), arguments.getInt("position"));
    }

    private final void setupListeners() {
        LiveDataExt.applyStatusBarInset((CoordinatorLayout) findViewByIdCached(R.id.main_content),
                userPreferences.getStatusBarHeight());

        ((Toolbar) this.findViewByIdCached(R.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TryOnSettingsFragment.this.requireViewModel().navigateBack();
            }
        });
        ((Button) this.findViewByIdCached(R.id.tryOnButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TryOnSettingsFragment.this.requireViewModel().saveProfile();
            }
        });
        // The view model takes the checked button's view id, not its position.
        ((RadioGroup) this.findViewByIdCached(R.id.selectGenderControl)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int id) {
                TryOnSettingsFragment.this.requireViewModel().setGender(id);
            }
        });
        ((ToggleGroup) this.findViewByIdCached(R.id.selectFaceSizeControl)).setOnCheckedChangeListener(new ToggleGroup.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(int id) {
                TryOnSettingsFragment.this.requireViewModel().setFaceSize(id);
            }
        });
    }

    /**
     * The try-on button is enabled only while the merged selections are valid.
     */
    private final void observeViewModel() {
        LiveDataExt.observe((LiveData) this.requireViewModel().getMergedLiveData(), (LifecycleOwner) this, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean enabled) {
                ((Button) TryOnSettingsFragment.this.findViewByIdCached(R.id.tryOnButton)).setEnabled(enabled);
                return Unit.INSTANCE;
            }
        });
    }

    private final TryOnSettingsViewModel requireViewModel() {
        // The first call creates the view model through ViewModelInitializer, and later calls
        // return the one held by the Lazy.
        return (TryOnSettingsViewModel) viewModelLazy.getValue();
    }

    public static final class Companion {
        /**
         * Stores the arguments under the keys onRenderViewCreated reads.
         */
        public final Fragment newInstance(ImageSource caller, String profileName, int position) {
            TryOnSettingsFragment fragment = new TryOnSettingsFragment();
            Bundle bundle = new Bundle();
            // putSerializable requires ImageSource to implement Serializable.
            bundle.putSerializable("caller", caller);
            bundle.putString("profileName", profileName);
            bundle.putInt("position", position);
            // The arguments are set before returning, so the fragment manager restores them when
            // it recreates the fragment.
            fragment.setArguments(bundle);
            return (Fragment) fragment;
        }

        /**
         * Private, so Companion is reached only through the static field.
         */
        private Companion() {
        }
    }

    /**
     * Scoped to this fragment; ViewModelProviders returns the instance already held for it when
     * one exists.
     */
    final class ViewModelInitializer extends Lambda implements Function0 {

        public final TryOnSettingsViewModel createViewModel() {
            // Fragment scope ties the view model to this fragment, unlike the activity scope
            // ProductListFragment uses.
            return ViewModelProviders.of((Fragment) TryOnSettingsFragment.this, (ViewModelProvider.Factory) TryOnSettingsFragment.this.getViewModelFactory()).get(TryOnSettingsViewModel.class);
        }

        ViewModelInitializer() {
            // super(0) gives the lambda's arity, zero arguments as Function0 expects.
            super(0);
        }

        @Override
        public Object invoke() {
            return this.createViewModel();
        }
    }
}

/*
 * Screen for editing try-on settings. The view model is created lazily from the injected
 * viewModelFactory when first needed. Once the view exists, the fragment installs click and check
 * listeners, passes the profileName argument to the view model, and sets the gender and face size
 * controls from the view model's current values. Listener events are forwarded to the view model's
 * close, saveSettings, selectGender and selectFaceSize. Views are looked up through an id cache
 * that is cleared in onDestroyView.
 */
package unnamed;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import com.sytetra.showcase.ui.custom.ToggleGroup;
import com.sytetra.showcase.ui.tryonsetting.ModifyTryOnSettingsViewModel;

import java.util.HashMap;

public final class ModifyTryOnSettingsFragment extends InjectingFragment {
    /**
     * Created in the constructor but resolved only on the first requireViewModel call, so
     * viewModelFactory needs to be set only by then.
     */
    private final Lazy viewModelLazy;

    /**
     * Public so that FragmentInjector can assign it; ViewModelInitializer passes it to
     * ViewModelProviders.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Must be set before the view is created, because setupListeners reads the status bar height
     * from it.
     */
    public UserPreferences userPreferences;

    private HashMap viewCache25;

    public static final Companion Companion = new Companion();

    public ModifyTryOnSettingsFragment() {
        viewModelLazy = LazyKt.lazy((Function0) new ViewModelInitializer());
    }

    /**
     * Static bridge that lets the listener classes reach the private requireViewModel.
     */
    public static final ModifyTryOnSettingsViewModel getViewModel25(ModifyTryOnSettingsFragment fragment) {
        return fragment.requireViewModel();
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory result = viewModelFactory;
        return result;
    }


    @Override
    protected View onRenderCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.sytetra.showcase.R.layout.fragment_modify_try_on_settings,
                container, false);
    }

    @Override
    protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
        // Listeners are installed before updateControls, so RadioGroup.check there can call
        // selectGender with the value that is already selected.
        this.setupListeners();
        ModifyTryOnSettingsViewModel model = this.requireViewModel();
        Bundle arguments = this.getArguments();
        String profileName;
        if (arguments != null) {
            // Missing arguments or a missing key both give a null profile name, which is passed on
            // unchanged.
            profileName = arguments.getString("profileName");
        } else {
            profileName = null;
        }
        model.applyProfileName(profileName);
        this.updateControls();
    }

    private final void setupListeners() {
        CoordinatorLayout m = (CoordinatorLayout)findViewByIdCached(R2.id.main_content);
        View v = (View) m;
        UserPreferences prefs = this.userPreferences;

        LiveDataExt.applyStatusBarInset(v, prefs.getStatusBarHeight());

        ((Toolbar)this.findViewByIdCached(R2.id.toolbar)).setNavigationOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ModifyTryOnSettingsFragment.getViewModel25(ModifyTryOnSettingsFragment.this).close();
            }
        }));
        ((Button)this.findViewByIdCached(R2.id.tryOnButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ModifyTryOnSettingsFragment.getViewModel25(ModifyTryOnSettingsFragment.this).saveSettings();
            }
        }));
        ((RadioGroup)this.findViewByIdCached(R2.id.selectGenderControl)).setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener)(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int id) {
                ModifyTryOnSettingsFragment.getViewModel25(ModifyTryOnSettingsFragment.this).selectGender(id);
            }
        }));
        ((ToggleGroup)this.findViewByIdCached(R2.id.selectFaceSizeControl)).setOnCheckedChangeListener((ToggleGroup.OnCheckChangeListener)(new ToggleGroup.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(int id) {
                ModifyTryOnSettingsFragment.getViewModel25(ModifyTryOnSettingsFragment.this).selectFaceSize(id);
            }
        }));
    }

    /**
     * Maps each enum value to its button id, with NORMAL using the medium button and BIG the large
     * one; a value not listed throws NoWhenBranchMatchedException.
     */
    private final void updateControls() {
        int gender;
        switch(this.requireViewModel().getGender()) {
            case FEMALE:
                gender = com.sytetra.showcase.R.id.selectGenderFemaleBt;
                break;
            case MALE:
                gender = com.sytetra.showcase.R.id.selectGenderMaleBt;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        ((RadioGroup)this.findViewByIdCached(R2.id.selectGenderControl)).check(gender);
        int faceSize;
        switch (requireViewModel().getFaceSize()) {
            case SMALL:
                faceSize = com.sytetra.showcase.R.id.selectFaceSizeSmallBt;
                break;
            case NORMAL:
                faceSize = com.sytetra.showcase.R.id.selectFaceSizeMediumBt;
                break;
            case BIG:
                faceSize = com.sytetra.showcase.R.id.selectFaceSizeLargeBt;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        ((ToggleGroup)this.findViewByIdCached(R2.id.selectFaceSizeControl)).setChecked(faceSize);
    }

    private final ModifyTryOnSettingsViewModel requireViewModel() {
        return (ModifyTryOnSettingsViewModel) viewModelLazy.getValue();
    }

    /**
     * Returns null while the fragment has no view; a null result from findViewById is stored, but
     * since get then returns null, that id is looked up again next time.
     */
    @Override
    public View findViewByIdCached(int id) {
        if (this.viewCache25 == null) {
            this.viewCache25 = new HashMap();
        }

        View view = (View)this.viewCache25.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this.viewCache25.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache25 != null) {
            this.viewCache25.clear();
        }

    }

    /**
     * The cache is cleared so that a recreated view does not get views from the destroyed one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class Companion {
        /**
         * Stores the name under "profileName", the key onRenderViewCreated reads back.
         */
        public final Fragment newInstance(String profileName) {
            ModifyTryOnSettingsFragment fragment = new ModifyTryOnSettingsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("profileName", profileName);
            fragment.setArguments(bundle);
            return (Fragment) fragment;
        }

        private Companion() {
        }
    }

    /**
     * Zero-argument function, hence super(0), that viewModelLazy calls once to fetch the
     * fragment-scoped view model through the injected factory.
     */
    final class ViewModelInitializer extends Lambda implements Function0 {

        public final ModifyTryOnSettingsViewModel createViewModel() {
            return ViewModelProviders.of((Fragment) ModifyTryOnSettingsFragment.this, (ViewModelProvider.Factory)ModifyTryOnSettingsFragment.this.getViewModelFactory()).get(ModifyTryOnSettingsViewModel.class);
        }

        ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            return this.createViewModel();
        }
    }

}

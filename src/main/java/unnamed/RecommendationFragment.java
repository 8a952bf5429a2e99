/*
 * Screen where a gender radio group and three toggle groups send the position of the checked child
 * to the view model, and a button calls save(). Observers on the view model's values check the
 * matching children and enable or disable that button. The view model is created lazily through
 * the injected viewModelFactory. userPreferences is read as soon as the view is created, so both
 * fields must be set before then or a missing one throws. Views come from an id-keyed cache that
 * onDestroyView empties, and newInstance stores a flag that later reaches loadSelections.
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
import android.widget.RadioGroup;

import com.sytetra.showcase.ui.custom.ToggleGroup;
import com.sytetra.showcase.ui.setting.RecommendationViewModel;

import java.util.HashMap;

import unnamed.RecommendationFragment.Companion.ArgumentKey;

public final class RecommendationFragment extends InjectingFragment implements BackPressHandler {
    static final KProperty[] VIEW_MODEL_PROPERTIES = {(KProperty) Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(RecommendationFragment.class), "viewModel",
            "getViewModel()Lcom/sytetra/showcase/ui/setting/RecommendationViewModel;"))};
    /**
     * The constructor argument is ignored; it only delegates to the private constructor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Written by RecommendationFragmentInjector. It stays null until then, and getViewModelFactory
     * throws if it is read while still null.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Also written by the injector. setupListeners throws UninitializedPropertyAccessException if
     * this is still null when the view is created.
     */
    public UserPreferences userPreferences;
    /**
     * Map from view id to view behind findViewByIdCached. It stays null until the first lookup and
     * is emptied, not dropped, in onDestroyView.
     */
    private HashMap _$_findViewCache;
    /**
     * Nothing is built until getViewModel first reads this delegate.
     */
    private final Lazy viewModel$delegate;

    public RecommendationFragment() {
        // Runs on the first getViewModel call. ViewModelProviders returns a
        // RecommendationViewModel already stored for this fragment if one exists; otherwise it
        // asks the injected factory for a new one.
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return create();
            }

            public final RecommendationViewModel create() {
                return ViewModelProviders.of((Fragment) RecommendationFragment.this,
                        (ViewModelProvider.Factory) RecommendationFragment.this.getViewModelFactory())
                        .get(RecommendationViewModel.class);
            }

            ViewModelInitializer() {
                super(0);
            }
        }
        // Kotlin's lazy is synchronized by default, so a successful initializer runs once. If it
        // throws, for example because viewModelFactory is unset, the next read tries again.
        viewModel$delegate = LazyKt.lazy((Function0) new ViewModelInitializer());
    }

    /**
     * Fails fast: with no injected factory it throws UninitializedPropertyAccessException naming
     * the field instead of returning null.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        return factory;
    }

    @Override
    protected View onRenderCreateView(LayoutInflater inflater,
                                      ViewGroup container,
                                      Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment adds the returned view to container itself;
        // container only supplies layout parameters.
        return inflater.inflate(com.sytetra.showcase.R.layout.fragment_recommendation, container, false);
    }

    @Override
    protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The change listeners are registered before the observers. So when the gender observer
        // checks a different RadioGroup button, the gender listener also fires and sends that
        // index back through setGender.
        setupListeners();
        observeViewModel();
        RecommendationViewModel viewModel = this.getViewModel();
        final Bundle arguments = this.getArguments();
        // A fragment without arguments passes false. Bundle.getBoolean also yields false when the
        // key is absent, so only newInstance(true) makes this true.
        viewModel.loadSelections(arguments != null
                ? arguments.getBoolean(ArgumentKey.ExecutedByDialog.name()) : false);
    }

    private final void setupListeners() {
        // The status-bar inset is applied to the root content layout using the height from
        // userPreferences, which is where a missing injection first surfaces.
        CoordinatorLayout layout = (CoordinatorLayout) findViewByIdCached(AppR.id.main_content);
        Intrinsics.checkExpressionValueIsNotNull(layout, "main_content");
        final View v = (View) layout;
        UserPreferences preferences = this.userPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
        }
        LiveDataExt.applyStatusBarInset(v, preferences.getStatusBarHeight());
        ((Toolbar) findViewByIdCached(AppR.id.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The toolbar's navigation icon asks the view model to close the screen.
                getViewModel().close();
            }
        });
        ((Button) findViewByIdCached(AppR.id.tryOnButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Saves the current selections; whether this button is enabled is driven by the
                // selections observer below.
                getViewModel().save();
            }
        });
        ((RadioGroup) findViewByIdCached(AppR.id.selectGenderControl))
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                // Turns the checked button's id into its position among the group's children: with
                // three buttons, checking the second gives index 1. A cleared check (id -1) finds
                // no view, so indexOfChild returns -1, which is passed on unchanged.
                final int index = ((RadioGroup) findViewByIdCached(AppR.id.selectGenderControl))
                        .indexOfChild(group.findViewById(checkedId));
                getViewModel().setGender(index);
            }
        });
        ((ToggleGroup) findViewByIdCached(AppR.id.selectAgeGroupControl))
                .setOnCheckedChangeListener(new ToggleGroup.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(int checkedId) {
                // Same id-to-position conversion for the age-range group. The group is fetched
                // through the cache because ToggleGroup's callback supplies only the id.
                final int index = ((ToggleGroup) findViewByIdCached(AppR.id.selectAgeGroupControl))
                        .indexOfChild(((ToggleGroup) findViewByIdCached(AppR.id.selectAgeGroupControl)).findViewById(checkedId));
                getViewModel().setAgeRange(index);
            }
        });
        ((ToggleGroup) findViewByIdCached(AppR.id.selectAgeGroupDetailControl))
                .setOnCheckedChangeListener(new ToggleGroup.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(int checkedId) {
                final int index = ((ToggleGroup) findViewByIdCached(AppR.id.selectAgeGroupDetailControl))
                        .indexOfChild(((ToggleGroup) findViewByIdCached(AppR.id.selectAgeGroupDetailControl)).findViewById(checkedId));
                // The detail group's child position is sent as the category.
                getViewModel().setCategory(index);
            }
        });
        ((ToggleGroup) findViewByIdCached(AppR.id.selectFaceSizeControl))
                .setOnCheckedChangeListener(new ToggleGroup.OnCheckChangeListener() {
            @Override
            public void onCheckChanged(int checkedId) {
                final int index = ((ToggleGroup) findViewByIdCached(AppR.id.selectFaceSizeControl))
                        .indexOfChild(((ToggleGroup) findViewByIdCached(AppR.id.selectFaceSizeControl)).findViewById(checkedId));
                // The face-size group's child position is sent as the size.
                getViewModel().setSize(index);
            }
        });
    }

    private final void observeViewModel() {
        // selections is read as a stream of Booleans that only toggles the try-on button.
        LiveData selections = (LiveData) this.getViewModel().getSelections();
        // The fragment itself, not its view, is the lifecycle owner passed to every observation
        // below.
        final LifecycleOwner owner = (LifecycleOwner) this;
        // Adapts a Boolean observer to the Function1 form LiveDataExt.observe accepts: the Object
        // overload casts, delegates and returns Unit. A null value fails the not-null check with
        // IllegalStateException.
        final class TryOnEnabledObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Boolean) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Boolean isEnabled) {
                Button tryOnButton = (Button) findViewByIdCached(AppR.id.tryOnButton);
                Intrinsics.checkExpressionValueIsNotNull(tryOnButton, "tryOnButton");
                Intrinsics.checkExpressionValueIsNotNull(isEnabled, "it");
                tryOnButton.setEnabled(isEnabled);
            }

            TryOnEnabledObserver() {
                super(1);
            }
        }
        LiveDataExt.observe(selections, owner, (Function1) new TryOnEnabledObserver());
        // Checks the gender button at the given position through checkGender. A null index throws
        // IllegalStateException before anything is checked.
        final class GenderObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Integer) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Integer id) {
                final RadioGroup radioGroup = (RadioGroup) findViewByIdCached(AppR.id.selectGenderControl);
                Intrinsics.checkExpressionValueIsNotNull(radioGroup, "selectGenderControl");
                Intrinsics.checkExpressionValueIsNotNull(id, "it");
                checkGender(radioGroup, id.intValue());
            }

            GenderObserver() {
                super(1);
            }
        }
        LiveDataExt.observe((LiveData) this.getViewModel().getGender(), owner, (Function1) new GenderObserver());
        // Checks the age-range child at the given position through ToggleGroup.checkChildAt.
        final class AgeRangeObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Integer) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Integer id) {
                ToggleGroup group = (ToggleGroup) findViewByIdCached(AppR.id.selectAgeGroupControl);
                Intrinsics.checkExpressionValueIsNotNull(id, "it");
                group.checkChildAt(id.intValue());
            }

            AgeRangeObserver() {
                super(1);
            }
        }
        LiveDataExt.observe((LiveData) this.getViewModel().getAgeRange(), owner, (Function1) new AgeRangeObserver());
        // Same as above for the detail group driven by the category value.
        final class CategoryObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Integer) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Integer id) {
                ToggleGroup group = (ToggleGroup) findViewByIdCached(AppR.id.selectAgeGroupDetailControl);
                Intrinsics.checkExpressionValueIsNotNull(id, "it");
                group.checkChildAt(id.intValue());
            }

            CategoryObserver() {
                super(1);
            }
        }
        LiveDataExt.observe((LiveData) this.getViewModel().getCategory(), owner, (Function1) new CategoryObserver());
        // Same as above for the face-size group driven by the size value.
        final class SizeObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((Integer) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Integer id) {
                ToggleGroup group = (ToggleGroup) findViewByIdCached(AppR.id.selectFaceSizeControl);
                Intrinsics.checkExpressionValueIsNotNull(id, "it");
                group.checkChildAt(id.intValue());
            }

            SizeObserver() {
                super(1);
            }
        }
        LiveDataExt.observe((LiveData) this.getViewModel().getSize(), owner, (Function1) new SizeObserver());
    }

    @Override
    public boolean onBackPressed() {
        // Reports the press to the view model and returns false whatever cancel() does.
        this.getViewModel().cancel();
        return false;
    }

    /**
     * RadioGroup.check takes a view id, so the position is mapped to that child's id first: index
     * 0 checks the first button. An index outside the children makes getChildAt return null, and
     * the not-null check then throws IllegalStateException.
     */
    private final void checkGender(RadioGroup radioGroup, int index) {
        final View child = radioGroup.getChildAt(index);
        Intrinsics.checkExpressionValueIsNotNull(child, "getChildAt(index)");
        radioGroup.check(child.getId());
    }

    /**
     * Reading the delegate runs the initializer on first use; later calls return the same
     * instance.
     */
    private final RecommendationViewModel getViewModel() {
        Lazy delegate = viewModel$delegate;
        KProperty property = VIEW_MODEL_PROPERTIES[0];
        return (RecommendationViewModel) delegate.getValue();
    }

    // Caches looked-up views by id until the view is destroyed.
    @Override
    public View findViewByIdCached(int id) {
        // The map is created on demand; clearViewCache also copes with it still being null.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        // A cached null counts as a miss, so an id that was not found before is looked up again on
        // the next call.
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is gone, getView() is null; the method then
            // returns null and caches nothing.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // The boxed id is the key: a second call with AppR.id.toolbar returns the stored view
            // without searching the hierarchy again.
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
        // Emptied after the view is torn down, so a view created later is searched afresh instead
        // of returning children of the old hierarchy.
        clearViewCache();
    }

    public static final class Companion {
        /**
         * Stores the flag under the enum constant's name, the same key onRenderViewCreated reads.
         * newInstance(true) therefore leads to loadSelections(true).
         */
        public final Fragment newInstance(boolean executedByDialog) {
            RecommendationFragment fragment = new RecommendationFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(ArgumentKey.ExecutedByDialog.name(), executedByDialog);
            fragment.setArguments(bundle);
            return (Fragment) fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Keys for this fragment's argument bundle. name() supplies the string, so renaming the
         * constant changes the key for both the writer and the reader.
         */
        public enum ArgumentKey {
            ExecutedByDialog;

            ArgumentKey() {
            }
        }
    }
}

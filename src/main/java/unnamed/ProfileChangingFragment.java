/*
 * Hosts the profile-changing screen: it inflates the layout, wires clicks to a lazily created
 * ProfileChangingViewModel and mirrors that model's LiveData onto views. Two injected fields must
 * be set before the view is built, because the model factory and the status bar height are both
 * read there. A ViewPager shows one child fragment per GalleryTab, and the pager position and the
 * selected tab follow each other through onPageSelected and the tab observer. Views are looked up
 * through an id-keyed cache that is emptied when the view is destroyed.
 */
package unnamed;

import android.app.AlertDialog;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sytetra.showcase.R;
import com.sytetra.showcase.ui.profilechanging.ProfileChangingViewModel;
import com.sytetra.showcase.ui.profilechanging.ProfileGalleryViewPager;
import com.sytetra.showcase.ui.util.BoldCollapsingToolbarLayout;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileChangingFragment extends InjectingFragment implements BackPressHandler, ViewPager.OnPageChangeListener {

    /**
     * Set by ProfileChangingFragmentInjector; read on the first view model access, which throws if
     * it is still null.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Also injected; bindViews needs it for the status bar height and throws if it is unset.
     */
    public UserPreferences userPreferences;

    // Views already looked up by id, cleared when the view is destroyed
    private HashMap<Integer, View> viewCache;

    /**
     * Resolved on first getValue rather than at construction, when viewModelFactory cannot yet
     * have been set; ViewModelProviders keys the model to this fragment.
     */
    private final Lazy<ProfileChangingViewModel> viewModel;

    public ProfileChangingFragment() {
        viewModel = LazyKt.lazy(() -> ViewModelProviders
                .of(this, (ViewModelProvider.Factory) getViewModelFactory())
                .get(ProfileChangingViewModel.class));
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = viewModelFactory;
        if (factory == null) {
            // Kotlin lateinit-style check: it throws UninitializedPropertyAccessException naming
            // the field instead of returning null.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }
        return factory;
    }

    @Override
    protected View onRenderCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_changing, container, false);
    }

    @Override
    protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
        // Views are bound and observers attached before initialize runs, so whatever the model
        // publishes on start already has a view to land in.
        bindViews();
        observeViewModel();
        getViewModel().initialize();
    }

    private void bindViews() {
        CoordinatorLayout mainContent = (CoordinatorLayout) findViewByIdCached(AppR.id.main_content);
        UserPreferences preferences = userPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
        }
        // Applies the stored status bar height to the root coordinator layout as an inset.
        LiveDataExt.applyStatusBarInset(mainContent, preferences.getStatusBarHeight());
        BoldCollapsingToolbarLayout collapsingToolbar =
                (BoldCollapsingToolbarLayout) findViewByIdCached(AppR.id.collapsingToolbar);
        collapsingToolbar.setTitle(getString(R.string.profile_changing_title));
        ((Toolbar) findViewByIdCached(AppR.id.toolbar))
                .setNavigationOnClickListener(view -> getViewModel().onCloseClicked());

        ((ConstraintLayout) findViewByIdCached(AppR.id.gallery))
                .setOnClickListener(view -> getViewModel().requestStoragePermission());
        ((ConstraintLayout) findViewByIdCached(AppR.id.camera))
                .setOnClickListener(view -> getViewModel().requestCameraPermission());

        ((RadioButton) findViewByIdCached(AppR.id.myPhoto))
                .setOnClickListener(view -> getViewModel().selectTab(GalleryTab.MY_FACE));
        ((RadioButton) findViewByIdCached(AppR.id.model))
                .setOnClickListener(view -> getViewModel().selectTab(GalleryTab.DEFAULT));

        ((TextView) findViewByIdCached(AppR.id.edit))
                .setOnClickListener(view -> getViewModel().toggleSelectionMode());
        ((Button) findViewByIdCached(AppR.id.delete)).setOnClickListener(view -> {
            // The delete button first calls onDoneClicked, then opens the confirmation dialog,
            // whose two buttons route back to the model.
            getViewModel().onDoneClicked();
            showDeleteDialog();
        });
        ((Button) findViewByIdCached(AppR.id.tryOnSettings)).setOnClickListener(view -> {
            getViewModel().onCancelClicked();
        });

        ProfileGalleryViewPager galleryFragmentPager =
                (ProfileGalleryViewPager) findViewByIdCached(AppR.id.galleryFragmentPager);
        // Adapter pages follow GalleryTab order, so pager position equals tab ordinal; registering
        // this fragment as listener feeds swipes back into selectTab.
        galleryFragmentPager.setAdapter(new ProfileGalleryAdapter(getChildFragmentManager()));
        galleryFragmentPager.addOnPageChangeListener(this);
    }

    private void observeViewModel() {
        LifecycleOwner owner = this;
        // Keeps the pager and radio group in step with the model's tab; any tab other than MY_FACE
        // checks the model button.
        LiveDataExt.observe((LiveData) getViewModel().getTab(), owner, (Function1<GalleryTab, Unit>) tab -> {
            ProfileGalleryViewPager galleryFragmentPager =
                    (ProfileGalleryViewPager) findViewByIdCached(AppR.id.galleryFragmentPager);
            // Relies on the adapter's page order matching enum ordinals: MY_FACE is page 0 and
            // DEFAULT is page 1.
            galleryFragmentPager.setCurrentItem(tab.ordinal());
            ((RadioGroup) findViewByIdCached(AppR.id.profileGalleryTabs))
                    .check(tab == GalleryTab.MY_FACE ? R.id.myPhoto : R.id.model);
            return Unit.INSTANCE;
        });

        LiveDataExt.observe((LiveData) getViewModel().getSelectionMode(), owner, (Function1<SelectionMode, Unit>) mode -> {
            // Selection mode changes go straight back into the model as updateSelectionVisibility;
            // no view is touched here.
            getViewModel().updateSelectionVisibility(mode);
            return Unit.INSTANCE;
        });

        LiveDataExt.observe((LiveData) getViewModel().getColorResource(), owner, (Function1<Integer, Unit>) value -> {
            // The same round trip for the color resource value, passed as a plain int to
            // updateTabVisibility.
            getViewModel().updateTabVisibility(value.intValue());
            return Unit.INSTANCE;
        });

        LiveDataExt.observe((LiveData) getViewModel().getTabStateMediator(), owner, (Function1<Boolean, Unit>) enabled -> {
            // The Boolean is unboxed here, so this LiveData must not emit null.
            ViewExtensionsKt.setEnabledWithDefaultAlpha(findViewByIdCached(AppR.id.edit), enabled.booleanValue());
            return Unit.INSTANCE;
        });

        // Both values are resource ids: the text is looked up as a string resource, and the color
        // is resolved against the current context.
        LiveDataExt.observe(getViewModel().getEditButtonText(), owner, (Function1<Number, Unit>) text -> {
            ((TextView) findViewByIdCached(AppR.id.edit)).setText(text.intValue());
            return Unit.INSTANCE;
        });
        LiveDataExt.observe(getViewModel().getEditButtonColor(), owner, (Function1<Number, Unit>) color -> {
            ((TextView) findViewByIdCached(AppR.id.edit))
                    .setTextColor(ContextCompat.getColor(requireContext(), color.intValue()));
            return Unit.INSTANCE;
        });
        // Each of the next three flags only enables or disables a view: the gallery row, the
        // camera row and the model radio button, respectively.
        LiveDataExt.observe((LiveData) getViewModel().getSelectionIndicatorVisible(), owner, (Function1<Boolean, Unit>) enabled -> {
            ViewExtensionsKt.setEnabledWithDefaultAlpha(findViewByIdCached(AppR.id.gallery), enabled.booleanValue());
            return Unit.INSTANCE;
        });
        LiveDataExt.observe((LiveData) getViewModel().getShareButtonVisible(), owner, (Function1<Boolean, Unit>) enabled -> {
            ViewExtensionsKt.setEnabledWithDefaultAlpha(findViewByIdCached(AppR.id.camera), enabled.booleanValue());
            return Unit.INSTANCE;
        });
        LiveDataExt.observe((LiveData) getViewModel().getDeleteButtonVisible(), owner, (Function1<Boolean, Unit>) enabled -> {
            ViewExtensionsKt.setEnabledWithDefaultAlpha(findViewByIdCached(AppR.id.model), enabled.booleanValue());
            return Unit.INSTANCE;
        });
        // Turns swiping between tabs on or off through the custom pager.
        LiveDataExt.observe((LiveData) getViewModel().getReorderButtonVisible(), owner, (Function1<Boolean, Unit>) enabled -> {
            ((ProfileGalleryViewPager) findViewByIdCached(AppR.id.galleryFragmentPager)).setEnablePaging(enabled);
            return Unit.INSTANCE;
        });
        // These three emit View visibility constants, applied to the edit control row,
        // tryOnSettings and delete, respectively.
        LiveDataExt.observe((LiveData) getViewModel().getFirstTabVisibility(), owner, (Function1<Integer, Unit>) visibility -> {
            ((ConstraintLayout) findViewByIdCached(AppR.id.editControl)).setVisibility(visibility);
            return Unit.INSTANCE;
        });
        LiveDataExt.observe((LiveData) getViewModel().getSecondTabVisibility(), owner, (Function1<Integer, Unit>) visibility -> {
            ((Button) findViewByIdCached(AppR.id.tryOnSettings)).setVisibility(visibility);
            return Unit.INSTANCE;
        });
        LiveDataExt.observe((LiveData) getViewModel().getThirdTabVisibility(), owner, (Function1<Integer, Unit>) visibility -> {
            ((Button) findViewByIdCached(AppR.id.delete)).setVisibility(visibility);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        // Swipes pass the raw page index, which equals the tab ordinal; the tab observer then sets
        // that same item back on the pager.
        getViewModel().selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public boolean onBackPressed() {
        // Delegates the back-press decision to the model and returns its boolean unchanged to the
        // BackPressHandler caller.
        return getViewModel().exitMultipleSelection();
    }

    private void showDeleteDialog() {
        // Not cancelable, so it closes only through one of its two buttons, each of which calls
        // back into the view model.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
            .setMessage(R.string.profile_changing_delete_dialog_message)
            .setPositiveButton(R.string.profile_changing_delete_dialog_positive,
                (dialogInterface, which) -> getViewModel().onTakePhotoClicked())
            .setNegativeButton(R.string.profile_changing_delete_dialog_negative,
                (dialogInterface, which) -> getViewModel().onPickFromGalleryClicked())
            .setCancelable(false)
            .show();
        // Button colors are set after show(), since an AlertDialog's buttons exist only once it
        // has been shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ffdb4437));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.color_61000000));
    }

    private ProfileChangingViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public View findViewByIdCached(int id) {
        // The map is created on first use and then reused for every lookup.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A miss, including a previously cached null, triggers a fresh findViewById against the
        // current root.
        if (view == null) {
            View root = getView();
            if (root == null) {
                // Before the view exists or after it is gone there is no root, so null is returned
                // and nothing is cached.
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
        // Emptied after teardown so that lookups made once a new view is created do not return
        // views from the destroyed hierarchy.
        clearViewCache();
    }
}

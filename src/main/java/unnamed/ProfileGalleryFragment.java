/*
 * Shows a profile gallery in a two-column grid, where a tap selects a profile and the parent's
 * dismiss event commits the current choice. It builds a DefaultProfileGalleryViewModel lazily
 * through the injected factory, scoped to itself, and a ProfileChangingViewModel scoped to the
 * parent fragment. After the view is created, it sets up the grid, registers observers and loads
 * profiles. The observers push the list into GalleryAdapter, rebind the selected position and hand
 * the selected name to the parent.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytetra.showcase.ui.profilechanging.ProfileChangingViewModel;
import com.sytetra.showcase.ui.profilechanging.profilegallery.DefaultProfileGalleryViewModel;

import java.util.HashMap;
import java.util.List;

public final class ProfileGalleryFragment extends InjectingFragment implements GalleryAdapter.OnItemClickedListener {
    static final KProperty[] $$delegatedProperties;

    /**
     * Filled in by ProfileGalleryFragmentInjector; reading it before then throws.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Built on the first require call, after injection, not in the constructor.
     */
    private final Lazy viewModelLazy;
    private final Lazy profileChangingViewModelLazy;
    private final GalleryAdapter adapter;
    private HashMap _$_findViewCache;

    /**
     * Throws an uninitialized-property exception, rather than returning null, when injection has
     * not happened.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        return factory;
    }

    public ProfileGalleryFragment() {
        final class ViewModelCreator extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return this.create();
            }

            public final DefaultProfileGalleryViewModel create() {
                // Asking through this fragment returns the same stored instance on every request
                // from it.
                return ViewModelProviders.of((Fragment) ProfileGalleryFragment.this, (ViewModelProvider.Factory) ProfileGalleryFragment.this.getViewModelFactory()).get(DefaultProfileGalleryViewModel.class);
            }

            ViewModelCreator() {
                super(0);
            }
        }
        Function0 initializer = (Function0)(new ViewModelCreator());

        this.viewModelLazy = LazyKt.lazy(initializer);
        final class ProfileChangingViewModelCreator extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return this.create();
            }

            public final ProfileChangingViewModel create() {
                Fragment parentFragment = ProfileGalleryFragment.this.getParentFragment();
                if (parentFragment == null) {
                    // Requires a parent fragment; without one the first access throws a
                    // NullPointerException.
                    Intrinsics.throwNpe();
                }

                return ViewModelProviders.of(parentFragment, (ViewModelProvider.Factory) ProfileGalleryFragment.this.getViewModelFactory()).get(ProfileChangingViewModel.class);
            }

            ProfileChangingViewModelCreator() {
                super(0);
            }
        }
        initializer = (Function0)(new ProfileChangingViewModelCreator());

        this.profileChangingViewModelLazy = LazyKt.lazy(initializer);
        // Only a tap listener is passed; this adapter takes no long-click callback.
        this.adapter = new GalleryAdapter((GalleryAdapter.OnItemClickedListener)this);
    }

    @Override
    protected View onRenderCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.sytetra.showcase.R.layout.fragment_profile_gallery, container, false);

        return view;
    }

    @Override
    protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
        // The grid comes first, then the observers, then loadProfiles, so the adapter is attached
        // and the observers are in place when data arrives.
        this.setupRecyclerView();
        this.observeViewModels();
        this.requireViewModel().loadProfiles();
    }

    private final void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView)this.findViewByIdCached(AppR.id.profileListView);
        GridLayoutManager layoutManager = new GridLayoutManager(this.requireContext(), 2);
        recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
        // Uses the same spacing as the other gallery: 4dp on the sides and 8dp below.
        recyclerView.addItemDecoration((RecyclerView.ItemDecoration)(new ProfileGalleryItemDecoration(recyclerView)));
        recyclerView.setAdapter((RecyclerView.Adapter)this.adapter);
    }

    private final void observeViewModels() {
        LiveData liveData = (LiveData)this.requireViewModel().getProfiles();
        // The fragment itself is the lifecycle owner here, so these observers follow the
        // fragment's lifecycle rather than its view's.
        LifecycleOwner owner = (LifecycleOwner)this;
        final class ProfilesObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.handleProfiles((List)value);
                return Unit.INSTANCE;
            }

            public final void handleProfiles(List<GalleryItem> it) {
                // Hands the whole list to GalleryAdapter.setItems.
                ProfileGalleryFragment.this.adapter.setItems(it);
            }

            ProfilesObserver() {
                super(1);
            }
        }
        Function1 observer = (Function1)(new ProfilesObserver());
        LiveDataExt.observe(liveData, owner, observer);
        liveData = (LiveData)this.requireViewModel().getSelectedProfileName();
        final class SelectedProfileNameObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.handleSelectedProfileName((String)value);
                return Unit.INSTANCE;
            }

            public final void handleSelectedProfileName(String it) {
                ProfileChangingViewModel profileChangingViewModel = ProfileGalleryFragment.this.requireProfileChangingViewModel();
                // The parent stores the selected name through saveProfilePath.
                profileChangingViewModel.saveProfilePath(it);
            }

            SelectedProfileNameObserver() {
                super(1);
            }
        }
        observer = (Function1)(new SelectedProfileNameObserver());
        LiveDataExt.observe(liveData, owner, observer);
        liveData = (LiveData)this.requireViewModel().getSelectedPosition();
        final class SelectedPositionObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.handleSelectedPosition((Integer)value);
                return Unit.INSTANCE;
            }

            public final void handleSelectedPosition(Integer it) {
                GalleryAdapter galleryAdapter = ProfileGalleryFragment.this.adapter;
                // Rebinds only the item at the selected position; a null Integer would throw when
                // unboxed.
                galleryAdapter.notifyItemChanged(it.intValue());
            }

            SelectedPositionObserver() {
                super(1);
            }
        }
        observer = (Function1)(new SelectedPositionObserver());
        LiveDataExt.observe(liveData, owner, observer);
        // The parent's dismiss event is the point where the current choice is committed through
        // selectCurrentProfile.
        liveData = (LiveData)this.requireProfileChangingViewModel().getDismissEvent();
        final class DismissObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.handleDone((Unit)value);
                return Unit.INSTANCE;
            }

            public final void handleDone(Unit it) {
                ProfileGalleryFragment.this.requireViewModel().selectCurrentProfile();
            }

            DismissObserver() {
                super(1);
            }
        }
        observer = (Function1)(new DismissObserver());
        LiveDataExt.observe(liveData, owner, observer);
    }

    @Override
    public void onItemClicked(int position) {
        // Passes the tapped adapter position to selectProfile.
        this.requireViewModel().selectProfile(position);
    }

    private final DefaultProfileGalleryViewModel requireViewModel() {
        Lazy lazy = this.viewModelLazy;
        KProperty property = $$delegatedProperties[0];
        return (DefaultProfileGalleryViewModel)lazy.getValue();
    }

    /**
     * Resolved lazily; the first call needs a parent fragment to exist.
     */
    private final ProfileChangingViewModel requireProfileChangingViewModel() {
        Lazy lazy = this.profileChangingViewModelLazy;
        KProperty property = $$delegatedProperties[1];
        return (ProfileChangingViewModel)lazy.getValue();
    }

    /**
     * Returns null while there is no root view and otherwise caches each id's lookup, so a later
     * call skips findViewById.
     */
    @Override
    public View findViewByIdCached(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        View rootView;
        if (view == null) {
            rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache so the next view's lookups start fresh.
        this.clearViewCache();
    }

    static {
        // Property references for the two lazy view models: index 0 is the gallery view model and
        // index 1 is the parent's.
        $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileGalleryFragment.class), "viewModel", "getViewModel()Lcom/sytetra/showcase/ui/profilechanging/profilegallery/DefaultProfileGalleryViewModel;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ProfileGalleryFragment.class), "profileChangingViewModel", "getProfileChangingViewModel()Lcom/sytetra/showcase/ui/profilechanging/ProfileChangingViewModel;"))};
    }
}

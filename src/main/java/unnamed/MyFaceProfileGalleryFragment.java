/*
 * Shows the user's own profiles in a two-column grid and relays state between its gallery view
 * model and the parent screen's ProfileChangingViewModel. Both view models are built lazily
 * through the injected ViewModelFactory: the gallery one is scoped to this fragment, the other to
 * the parent fragment, so any fragment asking the same parent gets the same instance. Once the
 * view exists, the grid is set up, observers are registered and loading starts. Gallery data flows
 * to the adapter and the parent view model, and parent events flow back as calls such as
 * setSelectionMode, deleteSelected and onDoneClicked.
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
import android.widget.LinearLayout;

import com.sytetra.showcase.ui.profilechanging.ProfileChangingViewModel;
import com.sytetra.showcase.ui.profilechanging.profilegallery.MyFaceProfileGalleryViewModel;

import java.util.HashMap;
import java.util.List;

public final class MyFaceProfileGalleryFragment extends InjectingFragment implements ThumbnailAdapter.OnItemClickedListener, ThumbnailAdapter.OnItemLongClickListener {
    static final KProperty[] $$delegatedProperties;
    public static final MyFaceProfileGalleryFragment.Companion Companion = new MyFaceProfileGalleryFragment.Companion((DefaultConstructorMarker)null);
    /**
     * Set from outside by MyFaceProfileGalleryFragmentInjector; it must be set before either view
     * model is first requested.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Holds the gallery view model, built on first access rather than in the constructor, which
     * runs before the injector can set the factory.
     */
    private final Lazy viewModelLazy;
    private final Lazy profileChangingViewModelLazy;
    private final ThumbnailAdapter adapter;
    /**
     * Maps view ids to views found under the current root view; it is created on the first lookup
     * and emptied when the view is destroyed.
     */
    private HashMap _$_findViewCache;

    /**
     * Throws an uninitialized-property exception, rather than returning null, when the injector
     * has not run yet.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        return factory;
    }

    public MyFaceProfileGalleryFragment() {
        final class ViewModelCreator extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return this.create();
            }

            public final MyFaceProfileGalleryViewModel create() {
                // Scoped to this fragment, so repeated requests from it return one stored
                // instance.
                return ViewModelProviders.of((Fragment) MyFaceProfileGalleryFragment.this, (ViewModelProvider.Factory) MyFaceProfileGalleryFragment.this.getViewModelFactory()).get(MyFaceProfileGalleryViewModel.class);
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
                Fragment parentFragment = MyFaceProfileGalleryFragment.this.getParentFragment();
                // Works only for a fragment nested in a parent fragment; otherwise the first
                // access throws a NullPointerException.
                if (parentFragment == null) {
                    Intrinsics.throwNpe();
                }

                return ViewModelProviders.of(parentFragment, (ViewModelProvider.Factory) MyFaceProfileGalleryFragment.this.getViewModelFactory()).get(ProfileChangingViewModel.class);
            }

            ProfileChangingViewModelCreator() {
                super(0);
            }
        }
        initializer = (Function0)(new ProfileChangingViewModelCreator());

        this.profileChangingViewModelLazy = LazyKt.lazy(initializer);
        // This fragment serves as both click listeners, so taps and long presses on grid items end
        // in onItemClicked and onItemLongClicked below.
        this.adapter = new ThumbnailAdapter((ThumbnailAdapter.OnItemClickedListener)this, (ThumbnailAdapter.OnItemLongClickListener)this);
    }

    @Override
    protected View onRenderCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.sytetra.showcase.R.layout.fragment_myface_profile_gallery, container, false);

        return view;
    }

    @Override
    protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: the grid gets its adapter before any data arrives, and the observers are
        // in place before loadProfiles starts.
        this.setupRecyclerView();
        this.observeViewModels();
        this.requireViewModel().loadProfiles();
    }

    private final void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView)this.findViewByIdCached(AppR.id.profileListView);
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this.requireContext(), 2);
        recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
        recyclerView.addItemDecoration((RecyclerView.ItemDecoration)(new MyFaceItemDecoration(recyclerView)));
        recyclerView.setAdapter((RecyclerView.Adapter)this.adapter);
        // With no item animator, the notifyItemChanged calls from the toggled-position observer
        // redraw items without a change animation.
        recyclerView.setItemAnimator((RecyclerView.ItemAnimator)null);
    }

    private final void observeViewModels() {
        LiveData liveData = (LiveData)this.requireViewModel().getContents();
        // Observers are bound to the view's lifecycle, so they stop when the view is destroyed and
        // are registered again on the next onRenderViewCreated.
        LifecycleOwner owner = this.getViewLifecycleOwner();
        final class ProfilesObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.handleProfiles((List)value);
                return Unit.INSTANCE;
            }

            public final void handleProfiles(List<GalleryItem> it) {
                // The adapter copies the list into its own list, and then the count sets the
                // parent flag: 14 or more items give true, 13 give false.
                MyFaceProfileGalleryFragment.this.adapter.setContents(it);
                // tells the parent screen whether the profile limit is reached
                MyFaceProfileGalleryFragment.this.requireProfileChangingViewModel().setProfileReachedMax(it.size() >= 14);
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
                ProfileChangingViewModel profileChangingViewModel = MyFaceProfileGalleryFragment.this.requireProfileChangingViewModel();
                // Passes the selected name to the parent, which stores it through saveProfilePath.
                profileChangingViewModel.saveProfilePath(it);
            }

            SelectedProfileNameObserver() {
                super(1);
            }
        }
        observer = (Function1)(new SelectedProfileNameObserver());
        LiveDataExt.observe(liveData, owner, observer);
        liveData = (LiveData)this.requireViewModel().getSelectedPosition();
        final class CurrentPositionObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.handleSelectedPosition((Integer)value);
                return Unit.INSTANCE;
            }

            public final void handleSelectedPosition(Integer it) {
                // The selected position is written unchanged into the parent's colorResource
                // LiveData.
                MyFaceProfileGalleryFragment.this.requireProfileChangingViewModel().getColorResource().setValue(it);
            }

            CurrentPositionObserver() {
                super(1);
            }
        }
        observer = (Function1)(new CurrentPositionObserver());
        LiveDataExt.observe(liveData, owner, observer);
        liveData = (LiveData)this.requireViewModel().getToggledPosition();
        final class ToggledPositionObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.handleItemChanged((Integer)value);
                return Unit.INSTANCE;
            }

            public final void handleItemChanged(Integer it) {
                ThumbnailAdapter thumbnailAdapter = MyFaceProfileGalleryFragment.this.adapter;
                // Rebinds only the item at that position; a null value would throw when unboxed.
                thumbnailAdapter.notifyItemChanged(it.intValue());
            }

            ToggledPositionObserver() {
                super(1);
            }
        }
        observer = (Function1)(new ToggledPositionObserver());
        LiveDataExt.observe(liveData, owner, observer);
        liveData = (LiveData)this.requireViewModel().getSelectionMode();
        final class SelectionModeObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.handleSelectionMode((SelectionMode)value);
                return Unit.INSTANCE;
            }

            public final void handleSelectionMode(SelectionMode it) {
                // Mirrors this screen's selection mode into the parent;
                // ParentSelectionModeObserver carries it in the other direction.
                MyFaceProfileGalleryFragment.this.requireProfileChangingViewModel().getSelectionMode().setValue(it);
            }

            SelectionModeObserver() {
                super(1);
            }
        }
        observer = (Function1)(new SelectionModeObserver());
        LiveDataExt.observe(liveData, owner, observer);
        final class EmptyObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.handleEmpty(((Boolean)value).booleanValue());
                return Unit.INSTANCE;
            }

            public final void handleEmpty(boolean isEmpty) {
                LinearLayout emptyView = (LinearLayout)MyFaceProfileGalleryFragment.this.findViewByIdCached(AppR.id.profileEmptyView);

                byte visibility;
                // 0 and 8 are View.VISIBLE and View.GONE, so the empty view shows only while the
                // list is empty, and the parent's header collapses at the same time.
                if (isEmpty) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }

                emptyView.setVisibility(visibility);
                MyFaceProfileGalleryFragment.this.requireProfileChangingViewModel().getHeaderCollapsed().setValue(isEmpty);
            }

            EmptyObserver() {
                super(1);
            }
        }
        LiveDataExt.observe(this.requireViewModel().getIsEmpty(), owner, (Function1)(new EmptyObserver()));
        final class CloseObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.handleClose((Unit)value);
                return Unit.INSTANCE;
            }

            public final void handleClose(Unit it) {
                // Forwards the close event to the parent as its dismiss event.
                MyFaceProfileGalleryFragment.this.requireProfileChangingViewModel().getDismissEvent().setValue(it);
            }

            CloseObserver() {
                super(1);
            }
        }
        LiveDataExt.observe((LiveData)this.requireViewModel().getCloseEvent(), owner, (Function1)(new CloseObserver()));
        final class ParentSelectionModeObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.handleSelectionMode((SelectionMode)value);
                return Unit.INSTANCE;
            }

            /**
             * The parent's selection mode is fed back into this view model, so a mode set on
             * either side reaches the other.
             */
            public final void handleSelectionMode(SelectionMode it) {
                MyFaceProfileGalleryViewModel viewModel = MyFaceProfileGalleryFragment.this.requireViewModel();
                viewModel.setSelectionMode(it);
            }

            ParentSelectionModeObserver() {
                super(1);
            }
        }
        LiveDataExt.observe((LiveData)this.requireProfileChangingViewModel().getSelectionMode(), owner, (Function1)(new ParentSelectionModeObserver()));
        final class CameraRequestObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.handleDelete((Unit)value);
                return Unit.INSTANCE;
            }

            public final void handleDelete(Unit it) {
                // A camera-request event from the parent deletes the selected profiles here.
                MyFaceProfileGalleryFragment.this.requireViewModel().deleteSelected();
            }

            CameraRequestObserver() {
                super(1);
            }
        }
        LiveDataExt.observe((LiveData)this.requireProfileChangingViewModel().getCameraRequestEvent(), owner, (Function1)(new CameraRequestObserver()));
        final class CancelObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.handleDone((Unit)value);
                return Unit.INSTANCE;
            }

            public final void handleDone(Unit it) {
                // The parent's cancel event arrives here as onDoneClicked.
                MyFaceProfileGalleryFragment.this.requireViewModel().onDoneClicked();
            }

            CancelObserver() {
                super(1);
            }
        }
        LiveDataExt.observe((LiveData)this.requireProfileChangingViewModel().getCancelEvent(), owner, (Function1)(new CancelObserver()));
    }

    @Override
    public void onItemClicked(int position) {
        // A tap toggles the profile at that adapter position.
        this.requireViewModel().toggleProfile(position);
    }

    @Override
    public boolean onItemLongClicked(int position) {
        // The view model's answer becomes the long-click result, so false leaves the press
        // unconsumed.
        return this.requireViewModel().startMultiSelect(position);
    }

    private final MyFaceProfileGalleryViewModel requireViewModel() {
        Lazy lazy = this.viewModelLazy;
        KProperty property = $$delegatedProperties[0];
        // The first call runs ViewModelCreator; later calls return the same object.
        return (MyFaceProfileGalleryViewModel)lazy.getValue();
    }

    private final ProfileChangingViewModel requireProfileChangingViewModel() {
        Lazy lazy = this.profileChangingViewModelLazy;
        KProperty property = $$delegatedProperties[1];
        return (ProfileChangingViewModel)lazy.getValue();
    }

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
        // Clearing after the view is gone stops the cache from handing out views of a destroyed
        // layout once a new view is created.
        this.clearViewCache();
    }

    static {
        // Reflected references for the two lazily held properties: index 0 is the gallery view
        // model and index 1 is the parent's.
        $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyFaceProfileGalleryFragment.class), "viewModel", "getViewModel()Lcom/sytetra/showcase/ui/profilechanging/profilegallery/MyFaceProfileGalleryViewModel;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MyFaceProfileGalleryFragment.class), "profileChangingViewModel", "getProfileChangingViewModel()Lcom/sytetra/showcase/ui/profilechanging/ProfileChangingViewModel;"))};
    }

    /**
     * Has no members besides its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

/*
 * Shows the brand list of an activity-scoped BrandViewModel in a RecyclerView, with a toolbar back
 * button and a back-to-top button. The click listener, adapter, view model, layout manager and
 * divider are each created lazily on first use and then kept for the fragment's lifetime. Views
 * are looked up through a per-id cache that is emptied when the view is destroyed. Scrolling
 * pushes the list's vertical offset to the view model; observing that value toggles the
 * back-to-top button, and observing the brand list refills the adapter.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.sytetra.showcase.ui.main.BrandViewModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public final class BrandListFragment extends InjectingFragment {
    /**
     * Built by BrandClickListenerProvider. The adapter's lazy initializer reads it, so it is
     * created the first time the adapter is.
     */
    private final Lazy onItemClickListener$delegate = LazyKt.lazy((Function0) new BrandClickListenerProvider(this));
    private final Lazy brandListAdapter$delegate;
    private final Lazy viewModel$delegate;
    private final Lazy linearLayoutManager$delegate;
    private final Lazy itemDecoration$delegate;
    private final RecyclerView.OnScrollListener scrollListener;

    /**
     * Holds newInstance, which packs the Category into a new fragment's arguments.
     */
    public static final BrandListFragment.BrandListFactory Companion = new BrandListFactory(null);
    /**
     * BrandListFragmentBinder sets this field. The lazy view model reads it through
     * getViewModelFactory, which throws while it is still null.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Read only in setupViews, for the status bar height, so it must be set before the view is
     * created.
     */
    public UserPreferences userPreferences;

    /**
     * One property reference per lazy delegate, in declaration order: 0 click listener, 1 adapter,
     * 2 view model, 3 layout manager, 4 item decoration. Each getter reads its matching index.
     */
    static final KProperty[] propertyDelegates =
            new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BrandListFragment.class),
                    "onItemClickListener", "getOnItemClickListener()Lcom/sytetra/showcase/ui/brand/BrandListFragment" +
                    "$onItemClickListener$2$1;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass
                    (BrandListFragment.class), "brandListAdapter", "getBrandListAdapter()Lcom/sytetra/showcase/ui" +
                    "/brand/list/BrandListAdapter;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection
                    .getOrCreateKotlinClass(BrandListFragment.class), "viewModel", "getViewModel()Lcom/sytetra/showcase/ui/main" +
                    "/BrandViewModel;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass
                    (BrandListFragment.class), "linearLayoutManager", "getLinearLayoutManager()Landroid/support/v7" +
                    "/widget/LinearLayoutManager;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection
                    .getOrCreateKotlinClass(BrandListFragment.class), "itemDecoration", "getItemDecoration()Landroid/support/v7/widget" +
                    "/DividerItemDecoration;"))};
    /**
     * Per-id view cache for this fragment. It is created on the first lookup and emptied by
     * clearViewCache.
     */
    private HashMap viewCache3;

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when the factory was
     * never assigned.
     */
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
        // Inflated without attaching to the container (false), because the fragment manager adds
        // the returned view itself.
        return inflater.inflate(com.sytetra.showcase.R.layout.fragment_brand_list, container, false);
    }

    @Override
    protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // setupViews attaches the adapter and finds toTopButton before the observers that update
        // them are registered.
        this.setupViews();
        this.observeViewModel();
    }

    private final void setupViews() {
        CoordinatorLayout mainContent = (CoordinatorLayout) this.findViewByIdCached(R2.Ids.main_content);
        Intrinsics.checkExpressionValueIsNotNull(mainContent, "main_content");
        UserPreferences preferences = this.userPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
        }

        // Applies the stored status bar height to the root layout. The preferences must be
        // injected first, or the check above throws.
        LiveDataExt.applyStatusBarInset((View) mainContent, preferences.getStatusBarHeight());
        ((Toolbar) this.findViewByIdCached(R2.Ids.toolbar)).setNavigationOnClickListener((View.OnClickListener)
                (new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        BrandListFragment.access$getViewModel$p(BrandListFragment.this).navigateBack();
                    }
                }));
        RecyclerView brandListView = (RecyclerView) this.findViewByIdCached(R2.Ids.brandListView);
        // The same lazy layout manager and decoration are reused each time the view is recreated.
        // onDestroyView detaches the layout manager so it can be attached to the next
        // RecyclerView.
        brandListView.setLayoutManager((RecyclerView.LayoutManager) this.getLinearLayoutManager());
        brandListView.addItemDecoration((RecyclerView.ItemDecoration) this.getItemDecoration());
        brandListView.addOnScrollListener((RecyclerView.OnScrollListener) this.scrollListener);
        brandListView.setAdapter((RecyclerView.Adapter) this.getBrandListAdapter());
        ((ImageButton) this.findViewByIdCached(R2.Ids.toTopButton)).setOnClickListener(
                (View.OnClickListener) (new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Only asks the view model to reset. The list scrolls to the top only when
                        // the observed selected position then becomes 0.
                        BrandListFragment.access$getViewModel$p(BrandListFragment.this).resetSelection();
                    }
                }));
    }

    private final void observeViewModel() {
        // Each new brand list replaces the adapter's contents and triggers a full rebind, because
        // setBrands sends no notification itself.
        LiveDataExt.observe((LiveData) this.getViewModel().getBrands(), (LifecycleOwner) this, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                onBrandsChanged((List<BrandItem>) value);
                return Unit.INSTANCE;
            }

            public final void onBrandsChanged(List<BrandItem> it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                BrandListFragment.this.getBrandListAdapter().setBrands(it);
                BrandListFragment.this.getBrandListAdapter().notifyDataSetChanged();
            }
        }));
        // The selected position is the pixel scroll offset pushed by scrollListener, so 0 means
        // the list is at its very top.
        LiveDataExt.observe((LiveData) this.getViewModel().getSelectedPosition(), (LifecycleOwner) this, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                onSelectedPositionChanged((Integer) value);
                return Unit.INSTANCE;
            }

            public final void onSelectedPositionChanged(Integer selected) {
                // Example: an offset of 0 hides the button and scrolls to row 0; an offset of 120
                // shows the button, and so does a null value.
                if (selected != null && selected == 0) {
                    ImageButton button = (ImageButton) BrandListFragment.this.findViewByIdCached(R2.Ids.toTopButton);
                    Intrinsics.checkExpressionValueIsNotNull(button, "toTopButton");
                    button.setVisibility(View.GONE);
                    ((RecyclerView) BrandListFragment.this.findViewByIdCached(R2.Ids.brandListView)).scrollToPosition(0);
                } else {
                    ImageButton button = (ImageButton) BrandListFragment.this.findViewByIdCached(R2.Ids.toTopButton);
                    Intrinsics.checkExpressionValueIsNotNull(button, "toTopButton");
                    button.setVisibility(View.VISIBLE);
                }
            }
        }));
    }

    /**
     * The first call to a lazy getter runs the initializer set up in the constructor; later calls
     * return the same object.
     */
    private final BrandListAdapter.BrandClickListener getOnItemClickListener() {
        Lazy delegate = this.onItemClickListener$delegate;
        KProperty property = propertyDelegates[0];
        return (BrandListAdapter.BrandClickListener) delegate.getValue();
    }

    private final BrandListAdapter getBrandListAdapter() {
        Lazy delegate = this.brandListAdapter$delegate;
        KProperty property = propertyDelegates[1];
        return (BrandListAdapter) delegate.getValue();
    }

    private final BrandViewModel getViewModel() {
        Lazy delegate = this.viewModel$delegate;
        KProperty property = propertyDelegates[2];
        return (BrandViewModel) delegate.getValue();
    }

    private final LinearLayoutManager getLinearLayoutManager() {
        Lazy delegate = this.linearLayoutManager$delegate;
        KProperty property = propertyDelegates[3];
        return (LinearLayoutManager) delegate.getValue();
    }

    private final DividerItemDecoration getItemDecoration() {
        Lazy delegate = this.itemDecoration$delegate;
        KProperty property = propertyDelegates[4];
        return (DividerItemDecoration) delegate.getValue();
    }

    /**
     * These static accessors let the anonymous and local classes reach the private lazy getters.
     */
    public static final LinearLayoutManager access$getLinearLayoutManager$p(BrandListFragment $this) {
        return $this.getLinearLayoutManager();
    }

    public static final BrandViewModel access$getViewModel$p(BrandListFragment $this) {
        return $this.getViewModel();
    }

    public static final BrandListAdapter access$getBrandListAdapter$p(BrandListFragment $this) {
        return $this.getBrandListAdapter();
    }

    public static final BrandListAdapter.BrandClickListener access$getOnItemClickListener$p(BrandListFragment $this) {
        return $this.getOnItemClickListener();
    }

    public BrandListFragment() {
        super();
        // The local classes below are the lazy initializers; each runs at most once, when its
        // property is first read.
        final class createAdapter extends Lambda implements Function0 {
            createAdapter() {
                super(0);
            }

            @Override
            public Object invoke() {
                return create();
            }

            public final BrandListAdapter create() {
                // Reading the click listener here creates it as well, so the adapter and the
                // listener come into being together.
                return new BrandListAdapter(BrandListFragment.access$getOnItemClickListener$p(BrandListFragment.this));
            }
        }
        this.brandListAdapter$delegate = LazyKt.lazy((Function0) (new createAdapter()));
        final class createViewModel extends Lambda implements Function0 {
            createViewModel() {
                super(0);
            }

            @Override
            public Object invoke() {
                return create();
            }

            public final BrandViewModel create() {
                // Scoped to the activity, so every fragment of that activity asking through this
                // factory gets the same BrandViewModel. requireActivity throws if the fragment is
                // not attached at first access.
                return ViewModelProviders.of(BrandListFragment.this.requireActivity(),
                        (ViewModelProvider.Factory) BrandListFragment.this.getViewModelFactory()).get(BrandViewModel.class);
            }
        }
        this.viewModel$delegate = LazyKt.lazy((Function0) (new createViewModel()));
        final class createLayoutManager extends Lambda implements Function0 {
            createLayoutManager() {
                super(0);
            }

            @Override
            public Object invoke() {
                return create();
            }

            public final LinearLayoutManager create() {
                // Built from the fragment's context with LinearLayoutManager's default vertical
                // orientation, which the divider below reuses.
                return new LinearLayoutManager(BrandListFragment.this.requireContext());
            }
        }
        this.linearLayoutManager$delegate = LazyKt.lazy((Function0) (new createLayoutManager()));
        final class createDecoration extends Lambda implements Function0 {
            createDecoration() {
                super(0);
            }

            @Override
            public Object invoke() {
                return create();
            }

            public final DividerItemDecoration create() {
                // The divider takes the layout manager's orientation, so asking for the decoration
                // also creates the layout manager.
                DividerItemDecoration decoration = new DividerItemDecoration(BrandListFragment.this.requireContext(),
                        BrandListFragment.access$getLinearLayoutManager$p(BrandListFragment.this).getOrientation());
                Drawable drawable = ContextCompat.getDrawable(BrandListFragment.this.requireContext(),
                        com.sytetra.showcase.R.drawable.brand_list_divider);
                // If the brand_list_divider drawable is missing, the decoration keeps the theme's
                // default list divider.
                if (drawable != null) {
                    decoration.setDrawable(drawable);
                }
                return decoration;
            }
        }
        this.itemDecoration$delegate = LazyKt.lazy((Function0) (new createDecoration()));
        this.scrollListener = (RecyclerView.OnScrollListener) (new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Called on every scroll step with the total vertical scroll offset in pixels. A
                // null RecyclerView reports 0, as if the list were at the top.
                BrandListFragment.access$getViewModel$p(BrandListFragment.this)
                        .setSelectedPosition(recyclerView != null ? recyclerView.computeVerticalScrollOffset() : 0);
            }
        });
    }

    @Override
    public View findViewByIdCached(int id) {
        // Created lazily, so no map is allocated until the first lookup.
        if (this.viewCache3 == null) {
            this.viewCache3 = new HashMap();
        }

        View result = (View) this.viewCache3.get(id);
        // A null result is stored too, but because get then returns null the lookup is repeated
        // next time; in effect only views that were found are cached.
        if (result == null) {
            View root = this.getView();
            // Before onCreateView, or after the view is gone, there is nothing to search, so null
            // is returned and the cache is left untouched.
            if (root == null) {
                return null;
            }

            result = root.findViewById(id);
            this.viewCache3.put(id, result);
        }

        return result;
    }

    /**
     * Must run when the view is destroyed; otherwise later lookups would return views from the
     * discarded hierarchy.
     */
    @Override
    public void clearViewCache() {
        if (this.viewCache3 != null) {
            this.viewCache3.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // A LayoutManager can belong to only one RecyclerView at a time, so detaching the
        // long-lived lazy one lets the next view creation attach it again. This must happen before
        // the cache is cleared, while the cached list is still reachable.
        RecyclerView brandListView = (RecyclerView) this.findViewByIdCached(R2.Ids.brandListView);
        if (brandListView != null) {
            brandListView.setLayoutManager(null);
        }
        // InjectingFragment.onDestroyView also calls clearViewCache, which resolves to this
        // class's override.
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class BrandListFactory {
        private BrandListFactory() {
        }

        public BrandListFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Example: newInstance(category) stores the category under the key "Category"
         * (ArgumentKey.Category.name()) in a fresh arguments Bundle.
         */
        public final BrandListFragment newInstance(Category category) {
            Intrinsics.checkParameterIsNotNull(category, "category");
            BrandListFragment fragment = new BrandListFragment();
            Bundle args = new Bundle();
            // Category is cast to Serializable, so it must implement that interface or this throws
            // ClassCastException.
            args.putSerializable(ArgumentKey.Category.name(), (Serializable) category);
            fragment.setArguments(args);
            return fragment;
        }

        public enum ArgumentKey {
            Category;
        }
    }
}

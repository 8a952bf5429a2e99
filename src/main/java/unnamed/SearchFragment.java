/*
 * Search screen that wires the search box, the clear, back and to-top buttons and a three-column
 * result grid to a SearchViewModel. User input flows one way into view-model calls: keyword on
 * submit, scroll reports, clear, exit and open product. The view model's LiveData flows back
 * through observers that set the query text, results, empty notice, app bar, to-top button and
 * result area. The layout manager, scroll listener, view model and adapter are lazy and live as
 * long as the fragment. Views are found through an id cache that is emptied when the view is
 * destroyed.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView;
import com.jakewharton.rxbinding2.support.v7.widget.SearchViewQueryTextEvent;
import com.sytetra.showcase.ui.search.SearchViewModel;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * 검색 화면 Fragment
 */
public final class SearchFragment extends InjectingFragment {

    /**
     * Kotlin property metadata for the four lazy delegates, indexed in the order the getters read
     * them: 0 layout manager, 1 scroll listener, 2 view model, 3 adapter.
     */
    static final KProperty[] propertyReferences = new KProperty[]{
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchFragment.class), "gridLayoutManager", "getGridLayoutManager()Landroid/support/v7/widget/GridLayoutManager;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchFragment.class), "onScrollListener", "getOnScrollListener()Lcom/sytetra/showcase/ui/search/SearchFragment$onScrollListener$2$1;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchFragment.class), "searchViewModel", "getSearchViewModel()Lcom/sytetra/showcase/ui/search/SearchViewModel;")),
            (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchFragment.class), "searchListAdapter", "getSearchListAdapter()Lcom/sytetra/showcase/ui/search/list/SearchListAdapter;"))
    };

    /**
     * Written from outside by SearchFragmentInjector and read through getViewModelFactory, which
     * throws while it is still null.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Also written by SearchFragmentInjector; bindViews throws if it is still null when the view
     * is created.
     */
    public UserPreferences userPreferences;

    /**
     * Maps view ids to views found under the current root view. It is created on the first lookup
     * and emptied by clearViewCache.
     */
    private HashMap _$_findViewCache;

    // 검색 결과 목록을 여러 개의 SpanCount로 보여주기 위해 GridLayoutManager 사용함.
    private final Lazy gridLayoutManager = LazyKt.lazy(
            new Function0<GridLayoutManager>() {
                @Override
                public GridLayoutManager invoke() {
                    // Three spans per row. SearchSpanSizeLookup gives position 0 all three and
                    // every other position one, so the header fills a row and products sit three
                    // to a row. requireContext throws if this first runs while the fragment is
                    // detached.
                    GridLayoutManager manager
                            = new GridLayoutManager(SearchFragment.this.requireContext(), 3);
                    manager.setSpanSizeLookup(new SearchSpanSizeLookup());
                    return manager;
                }
            });

    // 검색 결과 목록 스크롤 리스너 (ViewModel 에 전달됨)
    private final Lazy onScrollListener = LazyKt.lazy(
            new Function0<RecyclerView.OnScrollListener>() {
                @Override
                public RecyclerView.OnScrollListener invoke() {
                    return new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            GridLayoutManager layoutManager = getGridLayoutManager();

                            // Adapter positions of the first and last rows at least partly on
                            // screen; both are -1 when no row is visible.
                            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                            // Total vertical offset scrolled so far, in pixels, whereas dy is only
                            // this step's change and is positive when scrolling down.
                            int scrollY
                                    = ((RecyclerView) SearchFragment.this.findViewByIdCached(R.id.searchResultListView)).computeVerticalScrollOffset();

                            // All four values go to the view model on every scroll step, in this
                            // argument order.
                            getSearchViewModel().onListScrolled(firstVisiblePosition, lastVisiblePosition, scrollY, dy);
                        }
                    };
                }
            });

    // 검색 화면 ViewModel
    private final Lazy searchViewModel = LazyKt.lazy(
            new Function0<SearchViewModel>() {
                @Override
                public SearchViewModel invoke() {
                    // Scoped to this fragment through the injected factory; getViewModelFactory
                    // throws if injection has not happened before this first access.
                    return ViewModelProviders.of(
                            (Fragment) SearchFragment.this, (ViewModelProvider.Factory) getViewModelFactory()).get(SearchViewModel.class);
                }
            });

    // 검색 결과 목록 adapter
    private final Lazy searchListAdapter = LazyKt.lazy(
            new Function0<SearchResultAdapter>() {

                @Override
                public SearchResultAdapter invoke() {
                    // Clicks on product rows come back here with the clicked item and are passed
                    // to openProduct; header rows never call this.
                    return new SearchResultAdapter(
                            new SearchResultAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(SearchItem item) {
                                    Intrinsics.checkParameterIsNotNull(item, "item");
                                    getSearchViewModel().openProduct(item);
                                }
                            }
                    );
                }
            });

    /**
     * Throws UninitializedPropertyAccessException while the field is unset, in the manner of a
     * Kotlin lateinit, instead of returning null.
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
        // attachToRoot is false, so the caller adds the returned view to the container.
        return inflater.inflate(com.sytetra.showcase.R.layout.fragment_search, container, false);
    }

    @Override
    protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Listeners, the layout manager and the adapter are set before the observers that feed
        // them are registered, and stopSearching is issued only after every observer is in place.
        this.bindViews();
        this.observeViewModel();
        this.getSearchViewModel().stopSearching();
    }

    @Override
    protected void onRenderDestroyView() {
        super.onRenderDestroyView();
        // The layout manager and scroll listener outlive the view and are attached again to the
        // new list in bindViews. A RecyclerView layout manager can belong to only one list at a
        // time, so both are detached from the old list here.
        RecyclerView recyclerView = (RecyclerView) this.findViewByIdCached(R.id.searchResultListView);
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(this.getOnScrollListener());
            recyclerView.setLayoutManager((RecyclerView.LayoutManager) null);
        }
    }

    private final void bindViews() {

        CoordinatorLayout mainContent = (CoordinatorLayout) this.findViewByIdCached(R.id.main_content);

        Intrinsics.checkExpressionValueIsNotNull(mainContent, "main_content");
        UserPreferences preferences = this.userPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
        }
        // The status bar height stored in the injected preferences is handed to
        // applyStatusBarInset for the root content view.
        LiveDataExt.applyStatusBarInset((View) mainContent, preferences.getStatusBarHeight());
        // RxBinding emits an event for each text change of the search box and for each submit. The
        // filter keeps only submits, and the map turns them into plain strings.
        Observable<SearchViewQueryTextEvent> events = RxSearchView.queryTextChangeEvents((SearchView) this.findViewByIdCached(R.id.searchInputEdit));
        Function1 onError = PrintStackTraceFunction.INSTANCE;

        Intrinsics.checkExpressionValueIsNotNull(events, "RxSearchView.queryTextChangeEvents(this)");


        Observable<String> queryTexts = events.filter(QueryTextFilter.INSTANCE)
                .map(QueryTextMapper.INSTANCE);


        Intrinsics.checkExpressionValueIsNotNull(queryTexts, "searchInputEdit.queryTex….queryText().toString() }");
        // In this call the arguments are onError, onComplete and onNext. Errors are printed,
        // completion does nothing, and each submitted query goes to onSearchKeywordChanged.
        SubscribersKt.subscribeBy
                (queryTexts, onError, () -> Unit.INSTANCE, new KeywordChangeFunction(this.getSearchViewModel()));

        ((ImageButton) this.findViewByIdCached(R.id.searchClearButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Clearing goes through the view model; the keyword observer then writes the new
                // value back into the search box.
                SearchFragment.this.getSearchViewModel().clearKeyword();
            }
        });

        RecyclerView searchResultListView = (RecyclerView) this.findViewByIdCached(R.id.searchResultListView);

        // With no animator, the inserts, removals and changes that SortedList sends after
        // replaceItems appear at once.
        searchResultListView.setItemAnimator((RecyclerView.ItemAnimator) null);

        // 검색 결과 아이템의 SPACING 처리를 위해 DECORATION 추가
        searchResultListView.addItemDecoration(new SpacingItemDecoration(searchResultListView));

        // The same manager, adapter and listener instances are used on every view creation;
        // onRenderDestroyView detaches the manager and the listener again.
        searchResultListView.setLayoutManager(this.getGridLayoutManager());
        searchResultListView.setAdapter(this.getSearchListAdapter());
        searchResultListView.addOnScrollListener(this.getOnScrollListener());
        Toolbar toolbar = (Toolbar) this.findViewByIdCached(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The toolbar's navigation icon leaves the search screen through exitSearch.
                SearchFragment.this.getSearchViewModel().exitSearch();
            }
        });

        // 최상단으로 이동 버튼 클릭 리스너
        ((ImageButton) this.findViewByIdCached(R.id.toTopButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ((RecyclerView) SearchFragment.this.findViewByIdCached(R.id.searchResultListView)).scrollToPosition(0);
                // The list jumps to its first row without smooth scrolling, and the view model is
                // then told to reset the scroll position it keeps, which feeds the app bar
                // observer.
                SearchFragment.this.getSearchViewModel().resetScrollPosition();
            }
        });
    }

    private final void observeViewModel() {
        // Every observer below uses the fragment itself as its lifecycle owner, so values arrive
        // only while the fragment is at least started.
        LifecycleOwner owner = (LifecycleOwner) this;

        // 검색 키워드 변경 LiveData 구독
        this.getSearchViewModel().getKeyword().observe(owner, new Observer<String>() {
            // setQuery with submit false only changes the text. That emits no submitted event, so
            // this write-back cannot loop into onSearchKeywordChanged.
            @Override
            public void onChanged(String it) {
                ((SearchView) SearchFragment.this.findViewByIdCached(R.id.searchInputEdit)).setQuery((CharSequence) it, false);
            }
        });

        // 검색 결과 변경 LiveData 구독
        LiveData products = (LiveData) this.getSearchViewModel().getProducts();
        // Each observer is a Kotlin Function1 whose generic invoke casts the value and forwards it
        // to a typed invoke; LiveDataExt.observe registers it with the owner.
        Function1 resultsObserver = new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((List) value);
                return Unit.INSTANCE;
            }

            public final void invoke(List<SearchItem> it) {
                SearchResultAdapter searchListAdapter = SearchFragment.this.getSearchListAdapter();

                Intrinsics.checkExpressionValueIsNotNull(it, "it");

                // The new list replaces the adapter content, which SortedList sorts by order and
                // diffs against the rows on screen.
                searchListAdapter.replaceItems(it);
            }
        };

        LiveDataExt.observe(products, owner, resultsObserver);

        // 검색 진행바 / 검색 결과 없음 표시 변경 때 변경 여부 LiveData 구독
        LiveData showProgress = (LiveData) this.getSearchViewModel().getEmptyViewVisibility();
        // getEmptyViewVisibility emits a View visibility int, such as 0 for visible or 8 for gone,
        // and it drives the empty notice.
        Function1 emptyNoticeObserver = new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Integer) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Integer it) {
                TextView emptyNoticeView = (TextView) SearchFragment.this.findViewByIdCached(R.id.emptyNoticeView);
                Intrinsics.checkExpressionValueIsNotNull(emptyNoticeView, "emptyNoticeView");
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // The visibility is applied unchanged, so the view model chooses the constant; a
                // null value makes the check above throw first.
                emptyNoticeView.setVisibility(it.intValue());
            }
        };

        LiveDataExt.observe(showProgress, owner, emptyNoticeObserver);

        LiveData scrollPosition = (LiveData) this.getSearchViewModel().getScrollPosition();
        Function1 expandedObserver = new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Integer) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Integer it) {
                AppBarLayout appbar = (AppBarLayout) SearchFragment.this.findViewByIdCached(R.id.appbar);
                // A null value makes this check throw before the app bar is touched.
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // The app bar is expanded at the top of the list and collapsed elsewhere.
                appbar.setExpanded(it.intValue() == 0);
            }
        };

        // 앱바 펼침 여부에 따라 변경되는 LiveData 구독
        LiveDataExt.observe(scrollPosition, owner, expandedObserver);

        // Same LiveData as the empty notice observer, read a second time to drive the to-top
        // button.
        LiveData emptyViewVisibility = (LiveData) this.getSearchViewModel().getEmptyViewVisibility();
        Function1 toTopObserver = new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Integer) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Integer it) {
                // This is the inverse of the empty notice: when the notice is visible (0) the
                // button is gone (8), and for any other value or null the button is shown. For
                // example, 8 shows the button.
                if (it == null || it.intValue() != 0) {
                    ImageButton toTopButton = (ImageButton) SearchFragment.this.findViewByIdCached(R.id.toTopButton);
                    Intrinsics.checkExpressionValueIsNotNull(toTopButton, "toTopButton");
                    toTopButton.setVisibility(0);
                } else {
                    ImageButton toTopButton = (ImageButton) SearchFragment.this.findViewByIdCached(R.id.toTopButton);
                    Intrinsics.checkExpressionValueIsNotNull(toTopButton, "toTopButton");
                    toTopButton.setVisibility(8);
                }
            }
        };

        // 최상단으로 이동 버튼 표시 여부에 따라 변경되는 LiveData 구독
        LiveDataExt.observe(emptyViewVisibility, owner, toTopObserver);

        // Drives the whole result area from the view model's searching flag.
        LiveData isSearching = (LiveData) this.getSearchViewModel().isSearching();
        Function1 resultViewObserver = new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Boolean) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Boolean it) {
                ConstraintLayout resultView = (ConstraintLayout) SearchFragment.this.findViewByIdCached(R.id.resultView);
                Intrinsics.checkExpressionValueIsNotNull(resultView, "resultView");
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                // true gives 0 and shows the result area; false gives 8 and removes it from
                // layout.
                resultView.setVisibility(it.booleanValue() ? 0 : 8);
            }
        };

        // 검색 진행 여부에 따라 결과 화면 표시를 위한 LiveData 구독
        LiveDataExt.observe(isSearching, owner, resultViewObserver);
    }

    /**
     * Each of the four getters builds its value on the first call and returns the same instance
     * afterwards; the property reference read alongside matches the delegate's slot in
     * propertyReferences.
     */
    private final GridLayoutManager getGridLayoutManager() {
        Lazy lazy = this.gridLayoutManager;
        KProperty property = propertyReferences[0];
        return (GridLayoutManager) lazy.getValue();
    }

    private final RecyclerView.OnScrollListener getOnScrollListener() {
        Lazy lazy = this.onScrollListener;
        KProperty property = propertyReferences[1];
        return (RecyclerView.OnScrollListener) lazy.getValue();
    }

    private final SearchViewModel getSearchViewModel() {
        Lazy lazy = this.searchViewModel;
        KProperty property = propertyReferences[2];
        return (SearchViewModel) lazy.getValue();
    }

    private final SearchResultAdapter getSearchListAdapter() {
        Lazy lazy = this.searchListAdapter;
        KProperty property = propertyReferences[3];
        return (SearchResultAdapter) lazy.getValue();
    }

    @Override
    public View findViewByIdCached(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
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
        // The cache is emptied only after the base class has finished tearing down the view.
        super.onDestroyView();
        this.clearViewCache();
    }
}

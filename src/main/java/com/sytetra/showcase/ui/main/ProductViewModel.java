/*
 * Backs a paged product list: it fetches pages through the detail use case, turns each response
 * into items with the list use case on a single-thread executor, and publishes the total count and
 * item list through LiveData. start must run before any load, because fetchProductPage reads
 * pageType and category. Scroll callbacks derive a center page from the visible range and request
 * neighbouring pages, and requestedPages lets each page be requested at most once until a failure
 * or reset removes it. Selection moves the fitting flag, records a scroll-position pair and
 * notifies the listener, while resetAndLoad wipes all state and restarts at page 1.
 */
package com.sytetra.showcase.ui.main;

import android.arch.lifecycle.LiveData;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import unnamed.AndroidSchedulers;
import unnamed.Category;
import unnamed.Collections2;
import unnamed.CompletableSubscribers;
import unnamed.CompositeDisposable;
import unnamed.ProductListUseCase2;
import unnamed.Disposable;
import unnamed.Intrinsics;
import unnamed.MutableLiveData;
import unnamed.NavigationManager;
import unnamed.ProductDetailUseCase;
import unnamed.ProductItem;
import unnamed.ProductListFragment;
import unnamed.ProductViewData;
import unnamed.Recommendation;
import unnamed.RecommendationViewModel2;
import unnamed.SytetraEvent;
import unnamed.Schedulers;
import unnamed.Single;
import unnamed.SortTab;
import unnamed.Unit;
import unnamed.ViewModel;
import unnamed.ActionProvider;
import unnamed.Completable;

/**
 * View model of a product list page.
 */
public final class ProductViewModel extends ViewModel implements ActionProvider {

    private final NavigationManager navigationManager;
    private final ProductDetailUseCase getProductListTask;
    private final ProductListUseCase2 createProductItemTask;
    private final SytetraEvent sytetraEvent;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ProductViewModel(
            NavigationManager navigationManager,
            ProductDetailUseCase getProductListTask,
            ProductListUseCase2 createProductItemTask,
            SytetraEvent sytetraEvent,
            RecommendationViewModel2 recommendationRepository
    ) {
        this.navigationManager = navigationManager;
        this.getProductListTask = getProductListTask;
        this.createProductItemTask = createProductItemTask;
        this.sytetraEvent = sytetraEvent;
        // The recommendation LiveData is taken once here, and fetchProductPage reads its current
        // value each time a For You page is fetched.
        recommendations = recommendationRepository.getRecommendation();
    }

    // Living data
    private final MutableLiveData<ProductItem> selectedItem = new MutableLiveData<>();
    private final MutableLiveData<ScrollPositionChange> scrollPosition = new MutableLiveData<>();
    private final MutableLiveData<List<ProductItem>> productList = new MutableLiveData<>();
    private final MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    private final MutableLiveData<Integer> fabVisibility = new MutableLiveData<>();
    private final MutableLiveData<Unit> refreshSignal = new MutableLiveData<>();
    private final MutableLiveData<Integer> currentPage = new MutableLiveData<>();
    private final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    private final LiveData<Recommendation> recommendations;

    // Loading configuration
    private final int pageSize = 30;
    /**
     * Page numbers already asked for, so the same page is not fetched twice; cleared on reset and
     * trimmed when a fetch fails.
     */
    private final HashSet<Integer> requestedPages = new HashSet<>();
    /**
     * Shared list handed to every page conversion in fetchProductPage; only resetAndLoad empties
     * it.
     */
    private final List<ProductItem> products = new ArrayList<>();
    /**
     * One thread for all page conversions, so pages reach createProductItemTask one at a time and
     * never touch products concurrently.
     */
    private final ExecutorService fetchExecutor = Executors.newSingleThreadExecutor();

    // Initial configuration
    private SortTab pageType;
    private ProductListFragment.SelectionListener listener;
    private Category category;
    private Integer startId;

    @Override
    public CompositeDisposable getAction() {
        return disposables;
    }

    public void addDisposable(Disposable disposable) {
        ActionProvider.DefaultImpls.addDisposable(this, disposable);
    }

    // Data access
    public final MutableLiveData<ProductItem> getSelectedItem() {
        return selectedItem;
    }

    public final MutableLiveData<ScrollPositionChange> getScrollPosition() {
        return scrollPosition;
    }

    public final MutableLiveData<List<ProductItem>> getProductList() {
        return productList;
    }

    public final MutableLiveData<Integer> getTotalCount() {
        return totalCount;
    }

    public final MutableLiveData<Integer> getFabVisibility() {
        return fabVisibility;
    }

    public final MutableLiveData<Unit> getRefreshSignal() {
        return refreshSignal;
    }

    public final MutableLiveData<Integer> getCurrentPage() {
        return currentPage;
    }

    public final MutableLiveData<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    public final LiveData<Recommendation> getRecommendations() {
        return recommendations;
    }

    /**
     * Start the view model
     *
     * @param pageType The page type
     * @param category The category
     * @param listener The selection listener
     * @param startId  The start id
     */
    public final void start(
            SortTab pageType,
            Category category,
            ProductListFragment.SelectionListener listener,
            Integer startId
    ) {
        this.pageType = pageType;
        this.category = category;
        this.listener = listener;
        this.startId = startId;

        // The brands tab goes through a full reset before loading, while the other tabs request
        // page 1 directly on the existing state.
        if (pageType == SortTab.BRANDS) {
            resetAndLoad();
        } else {
            loadPage(1);
        }
    }

    private void loadPage(final int page) {
        // Pages below 1 are ignored, and HashSet.add returns false for a page already requested,
        // so duplicates return without a fetch.
        if (page > 0 && requestedPages.add(page)) {
            Single<ProductViewData> pageSingle = fetchProductPage(page)
                    .a(AndroidSchedulers.mainThread()); // Return to ui thread.

            addDisposable(CompletableSubscribers.subscribeBy(pageSingle,
                    (error) -> {
                        error.printStackTrace();
                        // Forgetting the failed page lets a later scroll or reset request it
                        // again.
                        requestedPages.remove(page);
                        return Unit.INSTANCE;
                    }, (result) -> {
                        // Each successful page replaces the published list with the items returned
                        // for that page's result.
                        getTotalCount().setValue(result.getProductsCount());
                        getProductList().setValue(result.getProductItems());
                        return Unit.INSTANCE;
                    }));
        }
    }

    private void resetAndLoad() {
        getAction().c();
        refreshSignal.setValue(Unit.INSTANCE);
        selectedItem.setValue(null);
        scrollPosition.setValue(null);
        productList.setValue(null);
        totalCount.setValue(null);
        products.clear();
        // Must be cleared before loadPage(1), otherwise page 1 would still count as requested and
        // the reload would be skipped.
        requestedPages.clear();
        loadPage(1);
    }

    /**
     * Sets the category and reloads data.
     *
     * @param category The category.
     */
    public final void setCategory(Category category) {
        this.category = category;
        resetAndLoad();
    }

    /**
     * Reload data for the For You tab.
     */
    public final void reloadForYou() {
        // Does nothing on any other tab.
        if (pageType == SortTab.FOR_YOU) {
            resetAndLoad();
        }
    }

    /**
     * Perform actions based on the view port position.
     *
     * @param start       The start position of the visible view port.
     * @param end         The end position of the visible view port.
     * @param selectedId  The currently selected item id.
     * @param scrollDelta Positive number indicates scrolling down, negative number indicates
     *                    scrolling up, 0 indicates not scrolling.
     */
    public final void onScrolled(int start, int end, Integer selectedId, int scrollDelta) {
        // Publishes the selectedId argument itself, not the computed page number.
        currentPage.setValue(selectedId);

        // Pages are 1-based over a 30-item page size; for start 40 and end 80 the midpoint is 60,
        // giving 60 / 30 + 1 = 3, so scrolling down requests page 4.
        final int centerPage = ((start + end) / 2) / pageSize + 1;
        int nextPage;

        if (scrollDelta > 0) {
            // Load next page
            nextPage = centerPage + 1;
            loadPage(nextPage);
        } else if (scrollDelta < 0) {
            // Load prev page
            nextPage = centerPage - 1;
            // Near the top the previous page can come out as 0, which loadPage rejects.
            loadPage(nextPage);
        } else {
            // Try loading both prev and next page
            // Load next page
            nextPage = centerPage + 1;
            // With no scroll direction both neighbours are requested, e.g. pages 4 and 2 around
            // center page 3.
            loadPage(nextPage);
            // Load previous page
            nextPage = centerPage - 1;
            loadPage(nextPage);
        }
    }

    /**
     * Select the item at the index.
     *
     * @param index The index of the item.
     */
    public final void selectItem(int index) {
        List<ProductItem> productItems = productList.getValue();
        if (productItems != null) {
            final ProductItem productItem = Collections2.a(productItems, index);
            if (productItem != null) {
                selectItemAt(productItem, index);
            }
        }
    }

    /**
     * Method to accept clicks.
     *
     * @param clicked The clicked item
     */
    public final void openItem(final ProductItem clicked) {
        List<ProductItem> productItems = productList.getValue();
        if (productItems != null) {
            // indexOf yields -1 when the clicked item is not in the current list.
            selectedIndex.setValue(productItems.indexOf(clicked));
        }

        Completable timer = Completable.a(100L, TimeUnit.MILLISECONDS)
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread()); // Report back to ui thread.
        // Errors from the timer go to ErrorLogger; on completion navigation pops back to home.
        CompletableSubscribers.subscribeBy(timer, ErrorLogger.INSTANCE, () -> {
            navigationManager.popToHome();
            return Unit.INSTANCE;
        });
    }

    private void selectItemAt(ProductItem productItem, int index) {
        // Set the new selected item
        final ProductItem oldSelectedItem = selectedItem.getValue();
        if (oldSelectedItem != null) {
            oldSelectedItem.setFitting(false);
        }
        productItem.setFitting(true);
        // Checked before selectedItem is updated, so productsFitting is only sent when a previous
        // selection is being replaced, not on the first selection.
        if (selectedItem.getValue() != null) {
            sytetraEvent.productsFitting();
        }
        selectedItem.setValue(productItem);
        // Update scroll position
        scrollPosition.setValue(updateScrollPosition(scrollPosition.getValue(), index));

        // The listener is optional and only exists after start has supplied one.
        if (listener != null) {
            listener.onItemSelected(pageType, productItem);
        }
    }

    /**
     * Navigate to the details page.
     */
    public final void navigate() {
        navigationManager.popToHome();
    }

    /**
     * Reset the current page location variables. (in case there is any).
     */
    public final void resetCurrentPage() {
        currentPage.setValue(0);
    }

    private Single<ProductViewData> fetchProductPage(final int page) {
        String gender = null;
        // Only the For You tab sends the tag filter, built as the gender tag, a comma, the face
        // size tag and a trailing comma; otherwise it stays null.
        if (pageType == SortTab.FOR_YOU) {
            Recommendation recommendation = recommendations.getValue();
            if (recommendation != null) {
                gender = recommendation.getGender().getTagName() + "," + recommendation.getFaceSize().getTagName() + ",";
            }
        }

        // category and pageType must already be set by start or setCategory, since both are
        // dereferenced here.
        ProductDetailUseCase.ProductDetailParams params = new ProductDetailUseCase.ProductDetailParams(
                page,
                pageSize,
                pageType.getSortBy().toString(),
                category.getId(),
                startId,
                null,
                gender
        );

        // The same products list goes into every page conversion together with that page's
        // response and number.
        Single<ProductViewData> pageSingle = getProductListTask.execute(params)
                .a(response -> {
                    return createProductItemTask.execute(new ProductListUseCase2.ProductListParams(
                            page,
                            pageSize,
                            products,
                            response
                    ));
                })
                .b(Schedulers.from(fetchExecutor)); // Convert to fetch thread

        return pageSingle;
    }

    /**
     * Toggle the visibility of the FAB.
     */
    public final void toggleFabVisibility() {
        Integer value = fabVisibility.getValue();
        // null or any non-visible value becomes VISIBLE only when non-null; a null value and
        // VISIBLE both become INVISIBLE, so the first toggle hides the FAB.
        fabVisibility.setValue(value != null && value != View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
    }


    @Override
    protected void onCleared() {
        getAction().c();
        super.onCleared();
    }

    /**
     * Notify the listener on a selection event.
     */
    public final void notifyListenerOfSelection() {
        // Re-sends the current selection, and does nothing when there is no selection or no
        // listener.
        ProductItem value = selectedItem.getValue();
        if (value != null && listener != null) {
            listener.onItemSelected(pageType, value);
        }
    }

    /**
     * Pairs the previously selected index with the new one so observers can tell where the list is
     * moving from; oldPosition is null for the first selection.
     */
    public static final class ScrollPositionChange {

        private final Integer oldPosition;
        private final int newPosition;

        public ScrollPositionChange(Integer oldPosition, int newPosition) {
            this.oldPosition = oldPosition;
            this.newPosition = newPosition;
        }

        public final int getNewPosition() {
            return newPosition;
        }

        public final Integer getOldPosition() {
            return oldPosition;
        }

        /**
         * Returns the target position for keeping/changing the scroll position.
         */
        public final int getTargetPosition() {
            // Currently the same as the new position.
            return newPosition;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o instanceof ScrollPositionChange) {
                ScrollPositionChange that = (ScrollPositionChange) o;
                // Equal only when both positions match, with a null oldPosition matching only
                // another null.
                return Intrinsics.areEqual(oldPosition, that.oldPosition) &&
                        newPosition == that.newPosition;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A null oldPosition hashes as 0, keeping the hash consistent with equals.
            int result = oldPosition != null ? oldPosition.hashCode() : 0;
            result = 31 * result + newPosition;
            return result;
        }

        @Override
        public String toString() {
            return "ScrollPositionChange(old=" + oldPosition + ", new=" + newPosition + ")";
        }
    }

    /**
     * The previous pair's new position becomes the old one: selecting index 5 first gives (null,
     * 5), then index 8 gives (5, 8).
     */
    private ScrollPositionChange updateScrollPosition(ScrollPositionChange old, int newPosition) {
        return old == null
                ? new ScrollPositionChange(null, newPosition)
                : new ScrollPositionChange(old.getNewPosition(), newPosition);
    }

}

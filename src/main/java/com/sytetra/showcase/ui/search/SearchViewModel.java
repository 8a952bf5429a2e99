/*
 * Drives a paged product search. A new keyword fetches page 1 of 30 best-selling results, then
 * rebuilds the list as a count row plus one placeholder slot per result, and writes the fetched
 * items into their slots. Scrolling fetches further pages into the same list. requestedPages is
 * shared by the keyword path, the scroll path and their error handlers, so each page is fetched
 * once and a failed page can be requested again. Fetches run on the io scheduler and list resets
 * run on the main thread. Every subscription goes into one CompositeDisposable that onCleared
 * clears.
 */
package com.sytetra.showcase.ui.search;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import unnamed.Action;
import unnamed.ActionProvider;
import unnamed.AndroidSchedulers;
import unnamed.CollectionsKt;
import unnamed.Completable;
import unnamed.CompletableSource;
import unnamed.CompletableSubscribers;
import unnamed.CompositeDisposable;
import unnamed.DefaultConstructorMarker;
import unnamed.Disposable;
import unnamed.Function;
import unnamed.Function1;
import unnamed.KeyboardHider;
import unnamed.IntIterator;
import unnamed.IntRange;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.MutableLiveData;
import unnamed.NavigationManager;
import unnamed.ProductDetailUseCase;
import unnamed.SearchItem;
import unnamed.SearchResultPage;
import unnamed.Schedulers;
import unnamed.Single;
import unnamed.SortOrder;
import unnamed.Unit;
import unnamed.ViewModel;

public final class SearchViewModel extends ViewModel implements ActionProvider {
   /**
    * Holds one list that the load steps change in place. Slot 0 is the result-count row and slots
    * 1..count are placeholders or fetched products, so the list is re-emitted after each change to
    * notify observers.
    */
   private final MutableLiveData<List<SearchItem>> products;
   private final MutableLiveData<String> keyword;
   private final MutableLiveData<Boolean> showProgress;
   private final MutableLiveData<Integer> scrollPosition;
   private final MutableLiveData<Boolean> searching;
   private final MutableLiveData<Integer> emptyViewVisibility;
   /**
    * Page numbers already requested or in flight. HashSet.add returning false is what stops a
    * duplicate fetch, and the error handlers remove a page so it can be retried.
    */
   private final HashSet<Integer> requestedPages;
   private final CompositeDisposable disposables;
   private final KeyboardHider hideKeyboardTask;
   private final ProductDetailUseCase getProductListTask;
   private final NavigationManager navigationManager;
   public static final SearchViewModel.Companion Companion = new SearchViewModel.Companion((DefaultConstructorMarker)null);

   public final MutableLiveData<List<SearchItem>> getProducts() {
      return this.products;
   }

   public final MutableLiveData<String> getKeyword() {
      return this.keyword;
   }

   public final MutableLiveData<Boolean> getShowProgress() {
      return this.showProgress;
   }

   public final MutableLiveData<Integer> getScrollPosition() {
      return this.scrollPosition;
   }

   public final MutableLiveData<Boolean> isSearching() {
      return this.searching;
   }

   public final MutableLiveData<Integer> getEmptyViewVisibility() {
      return this.emptyViewVisibility;
   }

   @Override
   public CompositeDisposable getAction() {
      return this.disposables;
   }

   public void addDisposable(Disposable $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
      ActionProvider.DefaultImpls.addDisposable(this, $receiver);
   }

   public final void stopSearching() {
      this.searching.setValue(false);
   }

   /**
    * The keyword must be set before fetchProductPage, which reads it when building the request.
    * Page 1 is marked as requested up front, so scroll callbacks that arrive during the fetch skip
    * it.
    */
   public final void onSearchKeywordChanged(String searchKeyword) {
      Intrinsics.checkParameterIsNotNull(searchKeyword, "searchKeyword");
      this.searching.setValue(true);
      this.keyword.setValue(searchKeyword);
      this.hideKeyboard();
      this.requestedPages.add(1);
      // The list is reset only once page 1 arrives, so the old results stay visible until then.
      // The steps then run in order: reset, count row, placeholders for the whole result count,
      // page 1 into its slots, re-emit, empty check.
      Completable loadFirstPage = this.fetchProductPage(1).flatMapCompletable((Function)(new Function() {
         @Override
         public Object apply(Object o) {
            return onPageLoaded((SearchResultPage) o);
         }

         public final Completable onPageLoaded(SearchResultPage it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return resetResultsFor(SearchViewModel.this).andThen((CompletableSource)showResultCountFor(SearchViewModel.this, it.getSearchResultCount())).andThen((CompletableSource)addPlaceholdersFor(SearchViewModel.this, it.getSearchResultCount())).andThen((CompletableSource)replacePageFor(SearchViewModel.this, it)).andThen((CompletableSource)refreshListFor(SearchViewModel.this));
         }
      })).andThen((CompletableSource)this.checkIfEmpty2());
      Intrinsics.checkExpressionValueIsNotNull(loadFirstPage, "loadPage(1)\n            … .andThen(checkIfEmpty())");
      final class FirstPageErrorHandler extends Lambda implements Function1 {
         @Override
         public Object invoke(Object o) {
            onError((Throwable) o);
            return Unit.INSTANCE;
         }

         public final void onError(Throwable it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            it.printStackTrace();
            // Un-marking page 1 lets a later call request it again after this failure.
            getRequestedPages(SearchViewModel.this).remove(1);
         }

         FirstPageErrorHandler() {
            super(1);
         }
      }
      // Subscribes with only an error handler. The disposable joins the composite, so onCleared
      // stops a pending load.
      this.addDisposable(CompletableSubscribers.subscribeBy$default(loadFirstPage, (Function1)(new FirstPageErrorHandler()), null, 2, null));
   }

   /**
    * Shows the empty view (0, View.VISIBLE) when the list holds at most the count row, and hides
    * it (8, View.GONE) otherwise. A null list counts as size 1, so it also shows the view. For
    * example, the count row plus 3 items gives size 4, hence 8.
    */
   private final Completable checkIfEmpty2() {
      Completable completable = Completable.fromAction((Action)(new Action() {
         @Override
         public final void run() {
            List<SearchItem> l = (List) SearchViewModel.this.getProducts().getValue();
            int productsSize = l != null ? l.size() : 1;
            SearchViewModel.this.getEmptyViewVisibility().setValue(productsSize > 1 ? 8 : 0);
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…se View.VISIBLE\n        }");
      return completable;
   }

   /**
    * Starts a fresh list and clears requestedPages before re-adding page 1, since the in-flight
    * first page is the only request valid for the new keyword. It runs on the main thread because
    * setValue must be called there.
    */
   private final Completable resetResults() {
      Completable completable = Completable.fromAction((Action)(new Action() {
         @Override
         public final void run() {
            SearchViewModel.this.getProducts().setValue((List) new ArrayList<>());
            SearchViewModel.this.getScrollPosition().setValue(0);
            SearchViewModel.this.getShowProgress().setValue(true);
            getRequestedPages(SearchViewModel.this).clear();
            getRequestedPages(SearchViewModel.this).add(1);
         }
      })).subscribeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…dSchedulers.mainThread())");
      return completable;
   }

   /**
    * Picks a page from item positions using 30-item pages and a 15-item offset. When dy is not
    * positive it uses firstItem: firstItem 50 gives 35 / 30 + 1 = 2. When dy > 0 it uses
    * visibleItemCount instead: 20 gives 35 / 30 + 1 = 2. Integer division truncates toward zero,
    * so firstItem 0 gives -15 / 30 + 1 = 1.
    */
   public final void onListScrolled(int firstItem, int visibleItemCount, int totalItemCount, int dy) {
      this.scrollPosition.setValue(totalItemCount);
      int requestPageIndex = (firstItem - 15) / 30 + 1;
      int nextPageIndex = (visibleItemCount + 15) / 30 + 1;
      if (dy > 0) {
         requestPageIndex = nextPageIndex;
      }
      // Only a page not yet in requestedPages is fetched; the add call both checks and marks it.
      if (requestPageIndex >= 0 && this.requestedPages.add(requestPageIndex)) {
         Completable loadPage = this.fetchProductPage(requestPageIndex).flatMapCompletable((Function)(new Function() {
            @Override
            public Object apply(Object o) {
               return onPageLoaded((SearchResultPage) o);
            }

            public final Completable onPageLoaded(SearchResultPage it) {
               Intrinsics.checkParameterIsNotNull(it, "it");
               // Later pages only fill their slots. List.set needs those slots to exist already,
               // so this relies on the placeholders added when page 1 loaded.
               return replacePageFor(SearchViewModel.this, it);
            }
         })).andThen((CompletableSource)this.refreshList2());
         Intrinsics.checkExpressionValueIsNotNull(loadPage, "loadPage(requestPageInde…  .andThen(refreshList())");
         // Captured so the error handler un-marks exactly the page that failed.
         final int page = requestPageIndex;
         final class PageErrorHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
               onError((Throwable) o);
               return Unit.INSTANCE;
            }

            public final void onError(Throwable it) {
               Intrinsics.checkParameterIsNotNull(it, "it");
               it.printStackTrace();
               getRequestedPages(SearchViewModel.this).remove(page);
            }

            PageErrorHandler() {
               super(1);
            }
         }
         this.addDisposable(CompletableSubscribers.subscribeBy$default(loadPage, (Function1)(new PageErrorHandler()), null, 2, null));
      }
   }

   /**
    * Requests pageNumber with 30 items, best-selling order and the keyword current at call time,
    * then maps the response to slot-numbered items. The 30 here must match the page size used by
    * PageResponseMapper and onListScrolled.
    */
   private final Single<SearchResultPage> fetchProductPage(int pageNumber) {
      Single pageSingle = this.getProductListTask.execute(new ProductDetailUseCase.ProductDetailParams(pageNumber, 30, SortOrder.BEST_SELLING.toString(), null, null, this.keyword.getValue(), null, 72, null)).map((Function)(new PageResponseMapper<>(pageNumber))).subscribeOn(Schedulers.io());
      Intrinsics.checkExpressionValueIsNotNull(pageSingle, "getProductListTask.execu…scribeOn(Schedulers.io())");
      return pageSingle;
   }

   /**
    * Appends the count row, formatted with grouping (12345 becomes 12,345 in an English locale).
    * Does nothing while the list is null.
    */
   private final Completable showResultCount(int searchResultCount) {
      Completable completable = Completable.fromAction((Action)(new Action() {
         @Override
         public final void run() {
            List<SearchItem> l = (List) SearchViewModel.this.getProducts().getValue();
            if (l != null) {
               l.add(new SearchItem(0, 0, 0, null, null, null, (new DecimalFormat("#,###,###")).format(Integer.valueOf(searchResultCount)), 60, null));
            }
         }
      })).subscribeOn(Schedulers.io());
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…scribeOn(Schedulers.io())");
      return completable;
   }

   /**
    * Appends one placeholder per result, so the list grows to count + 1 entries. A count below 1
    * makes the range empty and adds nothing.
    */
   private final Completable addPlaceholders(int pageSize) {
      Completable completable = Completable.fromAction((Action)(new Action() {
         @Override
         public final void run() {
            List<SearchItem> l = (List) SearchViewModel.this.getProducts().getValue();
            if (l != null) {
               Iterable<Integer> range = (Iterable) (new IntRange(1, pageSize));
               Collection placeholders = (Collection) (new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10)));
               Iterator<Integer> iterator = range.iterator();
               int index = 1;
               while (iterator.hasNext()) {
                  ((IntIterator) iterator).nextInt();
                  // Each placeholder is numbered by the slot it fills, 1..count (the count row is 0).
                  placeholders.add(new SearchItem(1, index, 0, null, null, null, null, 124, null));
                  index++;
               }
               l.addAll((Collection) CollectionsKt.toMutableList((Collection) (List) placeholders));
            }
         }
      })).subscribeOn(Schedulers.io());
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…scribeOn(Schedulers.io())");
      return completable;
   }

   /**
    * Writes each item at its order index with List.set, replacing a placeholder. The index must
    * already exist; otherwise set throws and the load chain ends in its error handler.
    */
   private final Completable replacePage(SearchResultPage page) {
      Completable completable = Completable.fromAction((Action)(new Action() {
         @Override
         public final void run() {
            List<SearchItem> l = (List) SearchViewModel.this.getProducts().getValue();
            if (l != null) {
               for (SearchItem item : page.getSearchResultList()) {
                  l.set(item.getOrder(), item);
               }
            }
         }
      })).subscribeOn(Schedulers.io());
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…scribeOn(Schedulers.io())");
      return completable;
   }

   /**
    * Re-posts the same list instance so observers see the in-place edits. postValue may be called
    * from any thread and delivers on the main thread.
    */
   private final Completable refreshList2() {
      Completable completable = Completable.fromAction((Action)(new Action() {
         @Override
         public final void run() {
            SearchViewModel.this.getProducts().postValue(SearchViewModel.this.getProducts().getValue());
         }
      })).subscribeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…dSchedulers.mainThread())");
      return completable;
   }

   public final void clearKeyword() {
      this.keyword.setValue(null);
   }

   public final void exitSearch() {
      this.navigationManager.popBackStack();
      this.hideKeyboard();
   }

   public final void resetScrollPosition() {
      this.scrollPosition.setValue(0);
   }

   /**
    * Errors from hiding the keyboard are only printed, through StackTracePrinter.
    */
   private final void hideKeyboard() {
      this.addDisposable(CompletableSubscribers.subscribeBy$default(this.hideKeyboardTask.hideKeyboard(), (Function1)StackTracePrinter.INSTANCE, null, 2, null));
   }

   @Override
   protected void onCleared() {
      // Clearing disposes every pending page fetch and keyboard task before the ViewModel goes
      // away.
      this.getAction().clear();
      super.onCleared();
   }

   public final void openProduct(SearchItem item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      this.navigationManager.showProductDetail(item.getName(), item.getProductIndex(), item.getDesc(), item.getImage());
   }

   /**
    * All LiveData start with no value, so products stays null until the first page load resets it.
    */
   public SearchViewModel(KeyboardHider hideKeyboardTask, ProductDetailUseCase getProductListTask, NavigationManager navigationManager) {
      super();
      Intrinsics.checkParameterIsNotNull(hideKeyboardTask, "hideKeyboardTask");
      Intrinsics.checkParameterIsNotNull(getProductListTask, "getProductListTask");
      Intrinsics.checkParameterIsNotNull(navigationManager, "navigationManager");
      this.hideKeyboardTask = hideKeyboardTask;
      this.getProductListTask = getProductListTask;
      this.navigationManager = navigationManager;
      this.products = new MutableLiveData<>();
      this.keyword = new MutableLiveData<>();
      this.showProgress = new MutableLiveData<>();
      this.scrollPosition = new MutableLiveData<>();
      this.searching = new MutableLiveData<>();
      this.emptyViewVisibility = new MutableLiveData<>();
      this.requestedPages = new HashSet<>();
      this.disposables = new CompositeDisposable();
   }

   /**
    * Static bridges that the anonymous callbacks use to reach the private load steps and
    * requestedPages.
    */
   public static final Completable resetResultsFor(SearchViewModel $receiver) {
      return $receiver.resetResults();
   }

   public static final Completable showResultCountFor(SearchViewModel $receiver, int searchResultCount) {
      return $receiver.showResultCount(searchResultCount);
   }

   public static final Completable replacePageFor(SearchViewModel $receiver, SearchResultPage page) {
      return $receiver.replacePage(page);
   }

   public static final Completable refreshListFor(SearchViewModel $receiver) {
      return $receiver.refreshList2();
   }

   public static final Completable addPlaceholdersFor(SearchViewModel $receiver, int pageSize) {
      return $receiver.addPlaceholders(pageSize);
   }

   public static final HashSet getRequestedPages(SearchViewModel $receiver) {
      return $receiver.requestedPages;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}

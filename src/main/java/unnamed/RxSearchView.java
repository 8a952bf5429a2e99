/*
 * Entry point that wraps a non-null SearchView in an observable of query text events, starting
 * with the view's current query.
 */
package unnamed;

import android.support.v7.widget.SearchView;

public final class RxSearchView {

    public static InitialValueObservable<SearchViewQueryTextEvent> queryTextChanges(SearchView searchView) {
        RxPreconditions.checkNotNull(searchView, "view == null");
        return new SearchViewQueryTextObservable(searchView);
    }

}

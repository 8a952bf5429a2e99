/*
 * Emits SearchViewQueryTextEvent values for one SearchView. On subscribe it registers a
 * QueryTextListener as the view's query listener, then emits the current query as an unsubmitted
 * event. After that, each text change emits an unsubmitted event and each submit emits a submitted
 * one, until disposal clears the view's listener.
 */
package unnamed;

import android.support.v7.widget.SearchView;

final class SearchViewQueryTextObservable extends InitialValueObservable {
    final SearchView view;

    SearchViewQueryTextObservable(SearchView searchView) {
        this.view = searchView;
    }

    @Override
    protected void attachListener(Observer observer) {
        if (!RxPreconditions.checkMainThread(observer)) return;

        QueryTextListener listener = new QueryTextListener(view, observer);
        observer.onSubscribe(listener);
        // setOnQueryTextListener replaces any listener already on the view, so a later
        // subscription takes over the events from an earlier one.
        view.setOnQueryTextListener(listener);
    }

    protected SearchViewQueryTextEvent currentValue() {
        return SearchViewQueryTextEvent.create(view, view.getQuery(), false);
    }

    @Override
    protected Object initialValue() {
        return this.currentValue();
    }

    final class QueryTextListener extends MainThreadDisposable implements SearchView.OnQueryTextListener {
        private final SearchView view;
        private final Observer<? super SearchViewQueryTextEvent> observer;

        QueryTextListener(SearchView searchView, Observer<? super SearchViewQueryTextEvent> observer) {
            this.view = searchView;
            this.observer = observer;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // Once disposed, returning false leaves the change to the SearchView's default
            // handling.
            if(!this.isDisposed()) {
                SearchViewQueryTextEvent event = SearchViewQueryTextEvent.create(SearchViewQueryTextObservable.this.view, query, false);
                observer.onNext(event);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            if(!this.isDisposed()) {
                // Submit events carry the view's current query from getQuery rather than the
                // string passed in.
                SearchViewQueryTextEvent event = SearchViewQueryTextEvent.create(SearchViewQueryTextObservable.this.view, SearchViewQueryTextObservable.this.view.getQuery(), true);
                observer.onNext(event);
                return true;
            } else {
                return false;
            }
        }

        @Override
        protected void onDispose() {
            this.view.setOnQueryTextListener(null);
        }
    }
}

/*
 * Abstract value for a SearchView query event: the view, its text and whether it was submitted.
 * create always returns AutoValueSearchViewQueryTextEvent, and the package-private constructor
 * keeps subclasses inside this package.
 */
package unnamed;

import android.support.v7.widget.SearchView;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SearchViewQueryTextEvent {
    public static SearchViewQueryTextEvent create(SearchView searchView, CharSequence charSequence, boolean bl) {
        return new AutoValueSearchViewQueryTextEvent(searchView, charSequence, bl);
    }

    SearchViewQueryTextEvent() {
    }

    public abstract CharSequence queryText();

    public abstract boolean isSubmitted();

    public abstract SearchView view();
}

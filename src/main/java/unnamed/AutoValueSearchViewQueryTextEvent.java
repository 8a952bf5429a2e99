/*
 * Immutable value implementation of SearchViewQueryTextEvent, holding a SearchView, its query text
 * and whether that text was submitted. The constructor rejects a null view or a null text, so
 * equals, hashCode and toString can dereference both fields without checks.
 */
package unnamed;

import android.support.v7.widget.SearchView;

final class AutoValueSearchViewQueryTextEvent
extends SearchViewQueryTextEvent {
    private final SearchView view;
    private final CharSequence queryText;
    private final boolean submitted;

    /**
     * The checks run in field order, so a null view is reported before a null query text; bl
     * becomes the submitted flag.
     */
    AutoValueSearchViewQueryTextEvent(SearchView searchView, CharSequence charSequence, boolean bl) {
        if (searchView == null) {
            throw new NullPointerException("Null view");
        }
        this.view = searchView;
        if (charSequence == null) {
            throw new NullPointerException("Null queryText");
        }
        this.queryText = charSequence;
        this.submitted = bl;
    }

    @Override
    public CharSequence queryText() {
        return this.queryText;
    }

    @Override
    public boolean isSubmitted() {
        return this.submitted;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SearchViewQueryTextEvent{view=");
        stringBuilder.append(this.view);
        stringBuilder.append(", queryText=");
        stringBuilder.append(this.queryText);
        stringBuilder.append(", isSubmitted=");
        stringBuilder.append(this.submitted);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object object) {
        boolean bl = true;
        if (object == this) {
            return true;
        }
        // Equality is tested against any SearchViewQueryTextEvent through its accessors, not only
        // against this class, so any implementation with an equal view, equal text and the same
        // flag compares equal.
        if (object instanceof SearchViewQueryTextEvent) {
            SearchViewQueryTextEvent searchViewQueryTextEvent = (SearchViewQueryTextEvent)object;
            if (this.view.equals(searchViewQueryTextEvent.view()) && this.queryText.equals(searchViewQueryTextEvent.queryText()) && this.submitted == searchViewQueryTextEvent.isSubmitted()) {
                return bl;
            }
            bl = false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0xF4243 is 1000003, so the hash is ((viewHash ^ 1000003) * 1000003 ^ textHash) *
        // 1000003, XORed with 1231 for true or 1237 for false, the values Boolean.hashCode uses;
        // int overflow wraps silently.
        int n = ((this.view.hashCode() ^ 0xF4243) * 1000003 ^ this.queryText.hashCode()) * 1000003;
        int n2 = this.submitted ? 1231 : 1237;
        return n ^ n2;
    }

    @Override
    public SearchView view() {
        return this.view;
    }
}

/*
 * Stateless mapping from a search-view query event to its query text as a String, applied after
 * the submit filter in the fragment's query stream.
 */
package unnamed;

import com.jakewharton.rxbinding2.support.v7.widget.SearchViewQueryTextEvent;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class QueryTextMapper implements Function<SearchViewQueryTextEvent, String> {
    public static final QueryTextMapper INSTANCE = new QueryTextMapper();

    @Override
    public final String apply(SearchViewQueryTextEvent it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.queryText().toString();
    }
}

/*
 * Stateless predicate that lets through only query-text events whose submitted flag is set, so
 * searching follows a submit rather than each keystroke.
 */
package unnamed;

import com.jakewharton.rxbinding2.support.v7.widget.SearchViewQueryTextEvent;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

final class QueryTextFilter implements Predicate<SearchViewQueryTextEvent> {
    public static final QueryTextFilter INSTANCE = new QueryTextFilter();

    @Override
    public final boolean test(SearchViewQueryTextEvent it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.isSubmitted();
    }
}

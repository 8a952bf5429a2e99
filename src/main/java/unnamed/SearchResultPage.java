/*
 * Holds one page of results as a list together with a count. Both are set once in the constructor,
 * and the count is kept exactly as given, separate from the list's size.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 검색 결과 목록과 개수를 담는 클래스
 */
public final class SearchResultPage {

    private final List<SearchItem> searchResultList;
    private final int searchResultCount;


    public SearchResultPage(List<SearchItem> searchResultList, int searchResultCount) {
        // The list must not be null; an empty list is accepted.
        Intrinsics.checkParameterIsNotNull(searchResultList, "searchResultList");

        this.searchResultList = searchResultList;
        this.searchResultCount = searchResultCount;
    }

    public final List<SearchItem> getSearchResultList() {
        return this.searchResultList;
    }

    public final int getSearchResultCount() {
        return this.searchResultCount;
    }
}

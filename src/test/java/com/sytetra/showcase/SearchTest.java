package com.sytetra.showcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;
import unnamed.SearchFragment;

/** Searching products: the search button, a submitted keyword, the result grid and its empty branches. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private ShopServer server;
    private AppRunner app;

    @Before
    public void openSearch() throws IOException {
        server = ShopServer.startLocal();
        app = new AppRunner().launch().passIntro();
        app.top().findViewById(R.id.searchButton).performClick();
        app.settle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void submit(String keyword) {
        ((SearchView) app.top().findViewById(R.id.searchInputEdit)).setQuery(keyword, true);
        app.settle();
    }

    private List<String> searches() {
        List<String> searches = new ArrayList<>();
        for (String request : server.requests()) {
            if (request.contains("searchKeyword")) {
                searches.add(request);
            }
        }
        return searches;
    }

    @Test
    public void aSubmittedKeywordListsTheMatchingProducts() {
        assertTrue(app.topFragment() instanceof SearchFragment);

        submit("aviator");

        assertEquals(Arrays.asList("/product_list.php?searchKeyword=aviator&exceptSellPriceConsultation=true"
                + "&orderKey=bestselling&page=1&rowsPerPage=30"), searches());
        List<String> texts = AppRunner.texts(app.top().findViewById(R.id.searchResultListView));
        assertEquals(Arrays.asList("4", "Eastline Aviator Frame", "Aviator metal frame", "Cedar Aviator Sun",
                "Aviator metal frame", "Eastline Aviator Frame", "Aviator acetate frame", "Cedar Aviator Sun",
                "Aviator acetate frame"), texts);
        assertEquals(View.GONE, app.top().findViewById(R.id.emptyNoticeView).getVisibility());
    }

    @Test
    public void aKeywordWithoutMatchesShowsTheEmptyNotice() {
        submit("zzz");

        assertEquals(1, searches().size());
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.emptyNoticeView).getVisibility());
        assertEquals(1, ((RecyclerView) app.top().findViewById(R.id.searchResultListView)).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyKeywordIsNotSubmitted() {
        submit("aviator");
        app.top().findViewById(R.id.searchClearButton).performClick();
        app.settle();

        submit("");
        submit("   ");

        assertEquals(1, searches().size());
    }
}

/*
 * Tests the search screen against a shop server started before each test and stopped after it. The
 * tests cover the exact request a keyword sends, the rendered list, the empty notice, blank
 * keywords, and paging over a generated catalogue. openSearch() launches the app past the intro,
 * submit() sends a query the way the keyboard's submit does, and searches() picks the keyword
 * requests, in order, out of everything the server recorded.
 */
package com.sytetra.showcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ShopServer;
import unnamed.SearchFragment;

/** Searching products: the search button, a submitted keyword, the result grid and its empty branches. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Not final, because the paging test replaces it; stopServer() stops whichever server is
     * current.
     */
    private ShopServer server;
    private AppRunner app;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void startServer() throws IOException {
        server = ShopServer.startLocal();
    }

    private void openSearch() {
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

    /**
     * Other requests the app makes are dropped, so counts cover keyword searches only.
     */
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
        openSearch();
        assertTrue(app.topFragment() instanceof SearchFragment);

        submit("aviator");

        // Exactly one request, for page 1 with 30 rows, sorted by best selling.
        assertEquals(Arrays.asList("/product_list.php?searchKeyword=aviator&exceptSellPriceConsultation=true"
                + "&orderKey=bestselling&page=1&rowsPerPage=30"), searches());
        List<String> texts = AppRunner.texts(app.top().findViewById(R.id.searchResultListView));
        // The first text is the count 4, followed by two texts per product: 1 + 4 × 2 = 9 strings.
        assertEquals(Arrays.asList("4", "Eastline Aviator Frame", "Aviator metal frame", "Cedar Aviator Sun",
                "Aviator metal frame", "Eastline Aviator Frame", "Aviator acetate frame", "Cedar Aviator Sun",
                "Aviator acetate frame"), texts);
        assertEquals(View.GONE, app.top().findViewById(R.id.emptyNoticeView).getVisibility());
    }

    @Test
    public void aKeywordWithoutMatchesShowsTheEmptyNotice() {
        openSearch();
        submit("zzz");

        assertEquals(1, searches().size());
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.emptyNoticeView).getVisibility());
        // The one item left is the list's non-product item, not a result.
        assertEquals(1, ((RecyclerView) app.top().findViewById(R.id.searchResultListView)).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyKeywordIsNotSubmitted() {
        openSearch();
        submit("aviator");
        app.top().findViewById(R.id.searchClearButton).performClick();
        app.settle();

        // Neither an empty nor a blank keyword sends a request, so only the first search is
        // counted.
        submit("");
        submit("   ");

        assertEquals(1, searches().size());
    }

    @Test
    public void furtherPagesLoadOnceEachAsTheListScrolls() throws IOException {
        // The default server is stopped first so the replacement can take the same port.
        server.stop();
        // This relative path is resolved against the working directory.
        JsonObject catalogue = new JsonParser().parse(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/catalogue.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray products = catalogue.getAsJsonArray("products");
        for (int i = 1; i <= 36; i++) {
            JsonObject product = products.get(0).getAsJsonObject().deepCopy();
            product.addProperty("product_index", 2000000 + i);
            product.addProperty("name", String.format("Zeta Lens %02d", i));
            // The copies get ids 2000001 to 2000036, names Zeta Lens 01 to 36, and sales from 999
            // down to 964, so best-selling order matches name order.
            product.addProperty("sales", 1000 - i);
            products.add(product);
        }
        Files.write(new File(folder.getRoot(), "catalogue.json").toPath(), catalogue.toString().getBytes(StandardCharsets.UTF_8));
        // The new server reads the catalogue from the temporary folder, which JUnit deletes after
        // the test.
        server = new ShopServer(ShopServer.PORT, folder.getRoot(), new File("src/main/assets/0_user_profile"));
        server.start();
        openSearch();

        submit("zeta");
        RecyclerView list = app.top().findViewById(R.id.searchResultListView);
        // 37 items: one non-product item plus the 36 matches.
        assertEquals(37, list.getAdapter().getItemCount());
        list.scrollToPosition(30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Position 30 holds Zeta Lens 30 because position 0 is the non-product item.
        assertTrue(AppRunner.texts(list).toString(), AppRunner.texts(list).contains("Zeta Lens 30"));
        list.scrollBy(0, 100000);
        app.settle();
        // Scrolling to the end a second time must not request a page that was already asked for.
        list.scrollBy(0, 100000);
        app.settle();

        // 36 matches at 30 rows per page make two pages, so exactly page 1 and page 2 were
        // requested.
        assertEquals(Arrays.asList("/product_list.php?searchKeyword=zeta&exceptSellPriceConsultation=true"
                + "&orderKey=bestselling&page=1&rowsPerPage=30", "/product_list.php?searchKeyword=zeta"
                + "&exceptSellPriceConsultation=true&orderKey=bestselling&page=2&rowsPerPage=30"), searches());
        assertEquals(37, list.getAdapter().getItemCount());
        assertTrue(AppRunner.texts(list).toString(), AppRunner.texts(list).contains("Zeta Lens 36"));
    }
}

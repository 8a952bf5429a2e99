/*
 * Drives the app from launch through the intro to a search for aviator frames, then opens a result
 * in the product fitting screen. It checks what that open leaves behind: download requests on the
 * local server, the model folder, the rendered images, the share dialog and the saved product
 * record. The @Before method runs before each test, so every test starts from a freshly launched
 * app showing the result list. settle() follows each click so the next lookup sees the finished
 * screen.
 */
package com.sytetra.showcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ProductFittingFragment;
import unnamed.ShareDialog;
import unnamed.SearchFragment;

/** Product fitting, reached from a search result: download and install, render, details, saved date, gestures. */
@RunWith(RobolectricTestRunner.class)
public class ProductFittingTest {
    @Rule
    public final LocalServer local = new LocalServer();
    private AppRunner app;

    @Before
    public void searchAviators() {
        // Each test gets a fresh runner, assigned here and shared by the helpers below.
        app = new AppRunner().launch().passIntro();
        app.top().findViewById(R.id.searchButton).performClick();
        app.settle();
        ((SearchView) app.top().findViewById(R.id.searchInputEdit)).setQuery("aviator", true);
        app.settle();
    }

    /** Opens a result: 1 is Eastline Aviator Frame (1002009), 2 Cedar Aviator Sun (1001009). */
    private void openResult(int position) {
        RecyclerView list = app.top().findViewById(R.id.searchResultListView);
        // Adapter position 0 is not a product, since an empty search still leaves one item, so
        // results start at 1. The holder must already be laid out or this lookup gives null.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        app.settle();
    }

    private int downloads(String productId) {
        // Only exact matches are counted, so the zip path with any query text appended would not
        // be counted.
        return Collections.frequency(local.server.requests(), "/vf/" + productId + ".zip");
    }

    @Test
    public void aResultOpensInProductFittingDownloadedAndRendered() throws IOException {
        openResult(1);

        assertTrue(app.topFragment() instanceof ProductFittingFragment);
        View screen = app.topFragment().getView();
        List<String> texts = AppRunner.texts(screen);
        assertTrue(texts.toString(), texts.contains("Eastline Aviator Frame") && texts.contains("Aviator metal frame"));
        // Exactly one request: opening a result must not fetch the same zip twice.
        assertEquals(1, downloads("1002009"));
        File files = app.top().getFilesDir();
        // The model ends up in a folder named by the product id under the files directory.
        assertTrue(new File(files, "o2/assets/1_glasses_model/1002009").isDirectory());
        assertNotNull(((ImageView) screen.findViewById(R.id.profileImageView)).getDrawable());
        assertNotNull(((ImageView) screen.findViewById(R.id.thumbnail)).getDrawable());
        screen.findViewById(R.id.shareButton).performClick();
        app.settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, screen.findViewById(R.id.fittingProgressBar).getVisibility());
        String saved = new String(Files.readAllBytes(new File(files, "realm/com.sytetra.showcase.data.realm.Product.json").toPath()), StandardCharsets.UTF_8);
        // The product record, read as UTF-8, must hold the id and the expected date text, which
        // the reopen in the next test depends on.
        assertTrue(saved, saved.contains("1002009") && saved.contains("Sun, 09 Aug 2026 09:00:00 GMT"));
    }

    @Test
    public void theSavedDateMakesTheNextOpenNotModified() {
        openResult(2);
        File zip = new File(app.top().getFilesDir(), "o2/temp/1001009.zip");
        // The delete must succeed, which proves the first open left the zip in the temp folder.
        assertTrue(zip.delete());
        app.top().onBackPressed();
        app.settle();
        assertTrue(app.describe(), app.topFragment() instanceof SearchFragment);

        openResult(2);

        // Two requests: the reopen still asks for the zip, but no zip is written again and the
        // picture is still drawn, so the model from the first open is what renders.
        assertEquals(app.describe(), 2, downloads("1001009"));
        assertFalse(zip.exists());
        assertNotNull(((ImageView) app.topFragment().getView().findViewById(R.id.profileImageView)).getDrawable());
    }

    private void touch(View view, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal and y stays at 300, so only the action and x differ
        // between calls. Each event is settled before the next.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 300, 0));
        app.settle();
    }

    @Test
    public void aSwipeTurnsTheFaceAndATapHidesTheDetailsUntilBack() {
        openResult(1);
        View screen = app.topFragment().getView();
        ImageView profile = screen.findViewById(R.id.profileImageView);
        Drawable fitted = profile.getDrawable();

        touch(profile, MotionEvent.ACTION_DOWN, 400);
        touch(profile, MotionEvent.ACTION_MOVE, 300);
        touch(profile, MotionEvent.ACTION_UP, 300);
        // Down at 400 and a move to 300 make a 100-pixel drag to the left. The check needs a new
        // drawable instance, not just changed pixels.
        assertNotSame(fitted, profile.getDrawable());

        touch(profile, MotionEvent.ACTION_DOWN, 400);
        touch(profile, MotionEvent.ACTION_UP, 400);
        assertEquals(View.GONE, screen.findViewById(R.id.toolbarLayout).getVisibility());

        // The first back press only brings back the hidden details, and the fitting screen stays
        // on top.
        app.top().onBackPressed();
        app.settle();
        assertTrue(app.topFragment() instanceof ProductFittingFragment);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.toolbarLayout).getVisibility());
    }
}

/*
 * Checks the main screen's paging and caching rules against the local server's request log. Both
 * tests start from mainScreen, which launches the app, passes the intro and dismisses the
 * suggestion dialog with its next-time button. The first test counts product-list page requests,
 * then deletes the downloaded zip so that the second visit to For You can only show the product
 * through the server's 304 reply. The second test stops the server and checks that the shown
 * profile image and the progress bar stay as they were.
 */
package com.sytetra.showcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


/** The rules the main screen's browsing rests on: paging, an unchanged product (304), a failed download. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenRulesTest {
    @Rule
    public final LocalServer local = new LocalServer();

    private AppRunner mainScreen() {
        AppRunner app = new AppRunner().launch().passIntro();
        ((DialogFragment) app.topFragment()).getDialog().findViewById(R.id.nextTimeButton).performClick();
        return app.settle();
    }

    /**
     * Reads the bitmap behind the profile ImageView and expects the drawable to be a
     * BitmapDrawable. Pixels are then compared with Bitmap.sameAs rather than by reference.
     */
    private static Bitmap profileImage(AppRunner app) {
        return ((BitmapDrawable) ((ImageView) app.top().findViewById(R.id.profileImageView)).getDrawable()).getBitmap();
    }

    @Test
    public void pagesAreAskedOnceAndAnUnchangedProductIsNotDownloadedAgain() {
        AppRunner app = mainScreen();
        List<String> requests = local.server.requests();
        // The page number is appended to this prefix. With rowsPerPage 30, pages 1 and 2 must each
        // be asked exactly once, and page 0 never.
        String page = "/product_list.php?categoryIndex=1001&exceptSellPriceConsultation=true&orderKey=recommend&page=";
        assertEquals(1, Collections.frequency(requests, page + "1&rowsPerPage=30"));
        assertEquals(1, Collections.frequency(requests, page + "2&rowsPerPage=30"));
        assertFalse(requests.contains(page + "0&rowsPerPage=30"));
        File zip = new File(app.top().getFilesDir(), "o2/temp/1001005.zip");
        // The zip must still be absent after it is asked for again, which is how the 304 answer
        // shows up in this test.
        assertTrue(zip.delete());
        Bitmap forYou = profileImage(app);

        app.top().findViewById(R.id.tabItemBest).performClick();
        app.settle();
        app.top().findViewById(R.id.tabItemForYou).performClick();
        app.settle();

        // asked again with its Last-Modified: the server answers 304 and the installed product is shown
        assertEquals(2, Collections.frequency(local.server.requests(), "/vf/1001005.zip"));
        assertFalse(zip.exists());
        assertTrue(profileImage(app).sameAs(forYou));
    }

    @Test
    public void aFailedDownloadKeepsThePreviousProductOnTheFace() {
        AppRunner app = mainScreen();
        Bitmap forYou = profileImage(app);
        // With the server stopped, switching to the Best tab makes that tab's product download
        // fail.
        local.server.stop();

        app.top().findViewById(R.id.tabItemBest).performClick();
        app.settle();

        assertTrue(profileImage(app).sameAs(forYou));
        // The fitting progress bar must be hidden again after the failed download.
        assertEquals(View.GONE, app.top().findViewById(R.id.fittingProgressBar).getVisibility());
    }
}

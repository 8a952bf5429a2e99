/*
 * Covers the see-all screens. The current tab's product grid sends a tapped product to be tried on
 * the main screen. The brand list opens a fitting screen for a tapped brand's products, with
 * share, gesture and back navigation. click() settles after every tap, and withText() finds a
 * visible text in the top fragment, so tests can tap rows by their label.
 */
package com.sytetra.showcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AllProductsFragment;
import unnamed.BrandFittingFragment;
import unnamed.BrandListFragment;
import unnamed.MainFragment;

/** Jobs 6 and 7: see all products of a tab or all brands of a category, and try on one brand's products. */
@RunWith(RobolectricTestRunner.class)
public class SeeAllAndBrandFittingTest {
    @Rule
    public final LocalServer local = new LocalServer();
    private AppRunner app;

    @Before
    public void start() {
        // A user who has already seen the gesture hints (they belong to the main screen's own job).
        RuntimeEnvironment.getApplication().getSharedPreferences("USER_PREFERENCES", Context.MODE_PRIVATE)
                .edit().putInt("DisplayedTipAnimation", 99).commit();
        app = new AppRunner().launch().passIntro();
    }

    @Test
    public void seeAllShowsTheTabsGridAndATappedProductIsTriedOnTheMainScreen() {
        click(app.top().findViewById(R.id.seeAllBt));

        assertTrue(app.topFragment() instanceof AllProductsFragment);
        List<String> texts = AppRunner.texts(app.topFragment().getView());
        // The text right after the Total label must be 11, which relies on the label and its count
        // being adjacent in view order.
        assertEquals("11", texts.get(texts.indexOf("Total") + 1));
        assertTrue(texts.contains("CE-102"));

        click(withText("CE-102"));

        assertTrue(app.topFragment() instanceof MainFragment);
        // Trying on the tapped product downloads its zip.
        assertTrue(local.server.requests().contains("/vf/1001003.zip"));
    }

    @Test
    public void seeAllOnBrandsListsTheBrandsAndABrandIsTriedOnWithItsProducts() {
        click(app.top().findViewById(R.id.tabItemBrands));
        click(app.top().findViewById(R.id.seeAllBt));

        assertTrue(app.topFragment() instanceof BrandListFragment);
        // containsAll ignores the order and any other brands shown.
        assertTrue(AppRunner.texts(app.topFragment().getView()).containsAll(java.util.Arrays.asList(
                "Acme Optics", "Blue Frames", "Cedar Eyewear", "Dune Shades", "Eastline", "Fjord Vision")));

        click(withText("Cedar Eyewear"));

        assertTrue(app.topFragment() instanceof BrandFittingFragment);
        View screen = app.topFragment().getView();
        assertEquals("Cedar Eyewear", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        // The brand's products are requested by category and brand index: the first page of 30,
        // best selling first.
        assertTrue(local.server.requests().contains("/product_list.php?categoryIndex=1001&brandIndex=12"
                + "&exceptSellPriceConsultation=true&orderKey=bestselling&page=1&rowsPerPage=30"));
        assertTrue(local.server.requests().contains("/vf/1001009.zip"));
        assertNotNull(((ImageView) screen.findViewById(R.id.profileImageView)).getDrawable());

        click(screen.findViewById(R.id.shareButton));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // A one-finger drag up (nose) re-renders the profile.
        ImageView profile = screen.findViewById(R.id.profileImageView);
        Object before = profile.getDrawable();
        long now = android.os.SystemClock.uptimeMillis();
        profile.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 160, 300, 0));
        profile.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_MOVE, 160, 240, 0));
        profile.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, 160, 240, 0));
        app.settle();
        // A move from y 300 to 240 at a fixed x is a 60-pixel drag upward, with events 50 ms
        // apart. A different drawable instance after settling shows a re-render.
        assertTrue(profile.getDrawable() != before);

        app.top().onBackPressed();
        app.settle();
        // Back returns to the brand list, not to the main screen.
        assertTrue(app.topFragment() instanceof BrandListFragment);
    }

    private void click(View view) {
        // Climbs to the nearest ancestor with a click listener, since a row's label may have none.
        // Some ancestor must have one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        app.settle();
    }

    private View withText(String text) {
        View found = find(app.topFragment().getView(), text);
        // Fails with the searched text as the message when nothing matches.
        assertNotNull(text, found);
        return found;
    }

    private static View find(View view, String text) {
        // Depth-first, and the first match wins. contentEquals compares any CharSequence exactly,
        // and isShown() skips views hidden themselves or through an ancestor.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

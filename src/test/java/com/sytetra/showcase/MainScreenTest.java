/*
 * Covers the main screen's browsing, try-on, head-turning gesture, About link, hint animations,
 * tooltip and drawer. Each test starts from mainScreen, which runs after the intro and the
 * suggestion dialog. The checks read two things: the local server's request log, where
 * requestsFrom(before) isolates the requests one step caused, and the profile ImageView's bitmap,
 * compared by pixels to see whether a new product or pose was drawn. Timed behaviour is advanced
 * in two ways. animate moves the main looper's clock in 50 ms frames while drawing the window, and
 * waitFor polls a condition for up to 15 seconds. SharedPreferences under USER_PREFERENCES hold
 * the stored tip step and the tooltip's closed flag.
 */
package com.sytetra.showcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.content.SharedPreferences;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.MainFragment;
import unnamed.ProfileChangingFragment;
import unnamed.TutorialStep;
import unnamed.UseTipsFragment;
import unnamed.WebViewFragment;

/** The main screen: browse and try on, gestures, About, drawer and back (jobs 3, 4, 5, 20). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    @Rule
    public final LocalServer local = new LocalServer();

    /** Starts the app, walks the intro and puts the suggestion dialog off ("next time"). */
    private AppRunner mainScreen() {
        AppRunner app = new AppRunner().launch().passIntro();
        DialogFragment suggestion = (DialogFragment) app.topFragment();
        suggestion.getDialog().findViewById(R.id.nextTimeButton).performClick();
        app.settle();
        // Fails at once if anything other than MainFragment is on top after the dialog closes, so
        // later lookups by view id run against the main screen.
        assertTrue(app.topFragment() instanceof MainFragment);
        return app;
    }

    /**
     * Returns the profile image's bitmap and assumes the ImageView holds a BitmapDrawable.
     */
    private static Bitmap profileImage(AppRunner app) {
        ImageView image = app.top().findViewById(R.id.profileImageView);
        return ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    /**
     * Copies the requests logged from index from to the end into a new list. With from taken as
     * the log's size before an action, the result is exactly what that action asked for.
     */
    private List<String> requestsFrom(int from) {
        List<String> requests = local.server.requests();
        return new ArrayList<>(requests.subList(from, requests.size()));
    }

    /** Lets the drawer's slide run: moves the clock on and draws the window, frame by frame. */
    private static void animate(AppRunner app) {
        View window = app.top().getWindow().getDecorView();
        // Math.max(1, ...) keeps the bitmap at least 1×1, because createBitmap rejects a zero
        // width or height when the window has not been measured.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()),
                Bitmap.Config.ARGB_8888));
        // Thirty frames of 50 ms move the clock on by 1.5 s in total. Drawing the window on every
        // frame lets the views do their per-frame work.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            window.draw(canvas);
        }
        app.settle();
    }

    @Test
    public void browsingListsTheServersProductsAndTheSelectedOneIsTriedOn() {
        AppRunner app = mainScreen();

        List<String> requests = local.server.requests();
        // Each of the three sort orders must have its first page (page 1, 30 rows) requested for
        // category 1001.
        for (String order : new String[] {"recommend", "bestselling", "recent"}) {
            assertTrue(requests.contains("/product_list.php?categoryIndex=1001&exceptSellPriceConsultation=true&orderKey="
                    + order + "&page=1&rowsPerPage=30"));
        }
        assertTrue(requests.contains("/brand_list.php?categoryIndex=1001&orderKey=name"));
        RecyclerView strip = app.top().findViewById(R.id.productDiscreteScrollView);
        // The For You strip is expected to hold 11 items for what the local server returns.
        assertEquals(11, strip.getAdapter().getItemCount());
        // For You's first product is tried on; the other tabs' strips select too, but are not shown
        assertTrue(requests.contains("/vf/1001005.zip"));
        assertFalse(requests.contains("/vf/1001006.zip"));
        Bitmap forYou = profileImage(app);

        int before = local.server.requests().size();
        app.top().findViewById(R.id.tabItemBest).performClick();
        app.settle();
        // Switching to Best must cause exactly one request: the download of that tab's selected
        // product, 1001006.
        assertEquals(List.of("/vf/1001006.zip"), requestsFrom(before));
        app.settle(); // the download's render comes from a background thread
        Bitmap best = profileImage(app);
        assertFalse(best.sameAs(forYou));

        before = local.server.requests().size();
        TabLayout categories = app.top().findViewById(R.id.categoryTabLayout);
        ((View) categories.getTabAt(1).view).performClick();
        app.settle();
        List<String> glasses = requestsFrom(before);
        assertTrue(glasses.toString(), glasses.contains(
                "/product_list.php?categoryIndex=1002&exceptSellPriceConsultation=true&orderKey=bestselling&page=1&rowsPerPage=30"));
        assertTrue(glasses.contains("/brand_list.php?categoryIndex=1002&orderKey=name"));
        // the refilled Best strip selects its first glasses and tries them on
        app.settle();
        // requestsFrom is called afresh after the second settle so that the download following the
        // refill is included.
        assertTrue(requestsFrom(before).toString(), requestsFrom(before).contains("/vf/1002011.zip"));
        assertFalse(profileImage(app).sameAs(best));
    }

    @Test
    public void aOneFingerSwipeOnTheProfileTurnsTheHead() {
        AppRunner app = mainScreen();
        Bitmap before = profileImage(app);

        View image = app.top().findViewById(R.id.profileImageView);
        long down = SystemClock.uptimeMillis();
        // One pointer goes down at (100, 200) and moves right in 30-pixel steps to x=190 with y
        // unchanged, so only a horizontal one-finger drag is performed. Each move's event time is
        // offset from down by its x value.
        image.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 200, 0));
        for (int x = 130; x <= 190; x += 30) {
            image.dispatchTouchEvent(MotionEvent.obtain(down, down + x, MotionEvent.ACTION_MOVE, x, 200, 0));
        }
        image.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, 190, 200, 0));
        app.settle();

        Bitmap after = profileImage(app);
        // assertNotSame requires a new Bitmap object, and sameAs then requires its pixels to
        // differ as well.
        assertNotSame(before, after);
        assertFalse(after.sameAs(before));
    }

    @Test
    public void aboutOpensTheWebPage() {
        AppRunner app = mainScreen();

        app.top().findViewById(R.id.aboutBt).performClick();
        app.settle();

        assertTrue(app.topFragment() instanceof WebViewFragment);
    }

    /** Runs the main looper on, 50 ms at a time, until done holds (at most 15 s). */
    private static void waitFor(AppRunner app, java.util.function.BooleanSupplier done) throws InterruptedException {
        // The loop ends when done holds or after 15 s of wall time. It never fails on its own, so
        // the caller's following assert is what reports a timeout.
        for (long end = System.currentTimeMillis() + 15000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // idleFor runs the main looper's posted work for 50 ms of clock time, while the real
            // sleep gives background threads time to progress.
            Thread.sleep(50);
        }
    }

    @Test
    public void fromTheThirdTriedOnProductTheOneFingerHintsPlayAndTheirStepIsStored() throws InterruptedException {
        AppRunner app = mainScreen();
        // Best and then the second category make the third product tried on (1001005, then
        // 1001006, then the glasses), and that is when the hint appears.
        app.top().findViewById(R.id.tabItemBest).performClick();
        app.settle();
        ((View) ((TabLayout) app.top().findViewById(R.id.categoryTabLayout)).getTabAt(1).view).performClick();
        app.settle();

        TextView description = app.top().findViewById(R.id.gestureDescriptionTextView);
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals(app.top().getString(R.string.single_h_description), description.getText().toString());
        assertEquals(View.VISIBLE, app.top().findViewById(R.id.fingerImageView).getVisibility());
        SharedPreferences prefs = app.top().getSharedPreferences("USER_PREFERENCES", 0);
        // The stored step must reach SingleHorizontal's ordinal, and the text must then change to
        // the vertical description. Together these show the hints play in order.
        waitFor(app, () -> prefs.getInt("DisplayedTipAnimation", 0) == TutorialStep.SingleHorizontal.ordinal());
        waitFor(app, () -> description.getText().toString().equals(app.top().getString(R.string.single_v_description)));
        assertEquals(app.top().getString(R.string.single_v_description), description.getText().toString());
    }

    @Test
    public void theTooltipFollowsTheAboutAnimationOpensTheProfilesAndStaysClosedOnceCancelled() throws InterruptedException {
        AppRunner app = mainScreen();
        View tooltip = app.top().findViewById(R.id.tooltipView);
        // The tooltip appears only after a delay, so waitFor polls for it. By then the About
        // button's text must be empty.
        waitFor(app, () -> tooltip.getVisibility() == View.VISIBLE);
        assertEquals("", ((TextView) app.top().findViewById(R.id.aboutBt)).getText().toString());
        assertEquals(View.VISIBLE, tooltip.getVisibility());

        tooltip.findViewById(R.id.tooltip).performClick();
        app.settle();
        assertTrue(app.topFragment() instanceof ProfileChangingFragment);
        app.top().onBackPressed();
        app.settle();

        // do_not_show_again hides the tooltip at once and stores IsUserClosedTooltip as true.
        tooltip.findViewById(R.id.do_not_show_again).performClick();
        assertEquals(View.GONE, tooltip.getVisibility());
        assertTrue(app.top().getSharedPreferences("USER_PREFERENCES", 0).getBoolean("IsUserClosedTooltip", false));
    }

    @Test
    public void theDrawerOpensAndNavigatesAndBackClosesItThenAsksBeforeExiting() {
        AppRunner app = mainScreen();
        DrawerLayout drawer = app.top().findViewById(R.id.drawerLayout);
        View menu = app.top().findViewById(R.id.navigatioView);

        app.top().findViewById(R.id.navButton).performClick();
        animate(app);
        // Back with the drawer open closes the drawer instead of leaving the screen.
        assertTrue(drawer.isDrawerOpen(menu));
        app.top().onBackPressed();
        animate(app);
        assertFalse(drawer.isDrawerOpen(menu));

        app.top().findViewById(R.id.navButton).performClick();
        animate(app);
        app.top().findViewById(R.id.navItemUseTips).performClick();
        animate(app);
        assertTrue(app.topFragment() instanceof UseTipsFragment);
        assertFalse(drawer.isDrawerOpen(menu));
        app.top().onBackPressed();
        app.settle();
        assertTrue(app.topFragment() instanceof MainFragment);

        // The first back on the main screen only shows the exit toast. The activity is held in
        // main before the second back so that the finishing check applies to the same instance.
        app.top().onBackPressed();
        assertEquals(app.top().getString(R.string.exit_on_back_press_again), ShadowToast.getTextOfLatestToast());
        assertFalse(app.top().isFinishing());
        android.app.Activity main = app.top();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}

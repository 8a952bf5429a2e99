/*
 * Drives the app from launch through its three-page intro and checks that finishing it sets a flag
 * that skips the intro on the next launch. The single test walks forward with the button, steps
 * back with the back key, jumps to the last page as a swipe would, then presses the button to
 * leave. Each action is followed by app.settle() before the pager, the button or the top fragment
 * is checked.
 */
package com.sytetra.showcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.Button;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.IntroFragment;

/** The intro job: three pages walked with the button, a swipe and back, then the main screen, once. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {
    @Rule
    public final LocalServer local = new LocalServer();

    @Test
    public void theIntroIsWalkedOnceThenTheMainScreenOpens() {
        AppRunner app = new AppRunner().launch();
        IntroFragment intro = (IntroFragment) app.topFragment();
        ViewPager pager = intro.getView().findViewById(R.id.introViewPager);
        Button button = intro.getView().findViewById(R.id.introBt);
        assertTrue(AppRunner.texts(pager).contains(app.top().getString(R.string.intro_desc_text_0)));

        button.performClick();
        app.settle();
        assertEquals(1, pager.getCurrentItem());
        // On the middle page (index 1) the button still reads Next; only the last page, index 2,
        // shows Start.
        assertEquals("Next", button.getText().toString());

        // Back steps the pager back one page and does not leave the intro fragment.
        app.top().onBackPressed();
        app.settle();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(app.topFragment() instanceof IntroFragment);

        pager.setCurrentItem(2); // a swipe to the last page
        app.settle();
        assertEquals("Start", button.getText().toString());
        assertTrue(AppRunner.texts(pager).contains(app.top().getString(R.string.intro_desc_text_2)));

        button.performClick();
        app.settle();
        // After the final click the button is disabled and MainFragment is on top.
        assertFalse(button.isEnabled());
        assertTrue(app.describe().contains("fragment: unnamed.MainFragment\n"));
        assertTrue(app.top().getSharedPreferences("USER_PREFERENCES", 0).getBoolean("WatchedIntro", false));

        // A fresh launch must read the stored WatchedIntro flag and go straight to MainFragment,
        // with no IntroFragment anywhere in the description.
        AppRunner second = new AppRunner().launch();
        String shown = second.describe();
        assertTrue(shown, shown.contains("fragment: unnamed.MainFragment\n") && !shown.contains("IntroFragment"));
    }
}

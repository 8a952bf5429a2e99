/*
 * Checks the pages reached from the main screen's drawer, and the suggestion dialog, by driving
 * the app through AppRunner. open reaches the main screen with the dialog dismissed; click and
 * clickInPage press a view and settle; toolbarBack presses the toolbar's navigation button.
 * productRequests reads back the product-list requests recorded by the LocalServer rule.
 * Recommendation answers are checked both as checked buttons on reopening and as tags in the
 * decoded product query.
 */
package com.sytetra.showcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.MainFragment;
import unnamed.OpenSourceFragment;
import unnamed.RecommendationFragment;
import unnamed.SettingFragment;
import unnamed.UseTipsFragment;
import unnamed.WebViewFragment;

/** The drawer's pages (settings, licences, web pages, use tips, recommendation) and the suggestion dialog. */
@RunWith(RobolectricTestRunner.class)
public class DrawerPagesTest {
    /**
     * Its server's request log is what productRequests reads.
     */
    @Rule
    public final LocalServer local = new LocalServer();
    /**
     * Set by each test; one test replaces it with a second runner to relaunch the app.
     */
    private AppRunner app;

    /** The main screen after the intro, with the suggestion dialog closed ("next time"). */
    private void open() {
        app = new AppRunner().launch().passIntro();
        suggestionDialog().getView().findViewById(R.id.nextTimeButton).performClick();
        app.settle();
    }

    /**
     * Searches only the top fragment's view, so the id must belong to the page currently shown.
     */
    private View view(int id) {
        return app.topFragment().getView().findViewById(id);
    }

    /**
     * Searches the whole activity window, which reaches drawer items outside the top fragment.
     */
    private void click(int id) {
        app.top().findViewById(id).performClick();
        app.settle();
    }

    private void clickInPage(int id) {
        view(id).performClick();
        app.settle();
    }

    /**
     * A Toolbar adds its navigation icon as an ImageButton child, so pressing each ImageButton
     * child presses it.
     */
    private void toolbarBack() {
        Toolbar toolbar = (Toolbar) view(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        app.settle();
    }

    private DialogFragment suggestionDialog() {
        // Found by tag, so it is null once the dialog has been dismissed.
        return (DialogFragment) ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentByTag("SuggestionDialog");
    }

    /**
     * Request strings are paths with queries; decoding as UTF-8 turns percent-escaped tags back
     * into text that contains can match.
     */
    private List<String> productRequests() throws Exception {
        List<String> found = new ArrayList<>();
        for (String request : local.server.requests()) {
            if (request.startsWith("/product_list.php")) {
                found.add(URLDecoder.decode(request, StandardCharsets.UTF_8.name()));
            }
        }
        return found;
    }

    /**
     * Presses the answers in order, settling after each so every choice is applied before the
     * next.
     */
    private void answer(int... buttons) {
        for (int button : buttons) {
            clickInPage(button);
        }
    }

    @Test
    public void settingsShowTheVersionMailTheInquiryAndOpenTheLicencesAndTheTerms() {
        open();
        click(R.id.navSettingsButton);
        assertTrue(app.topFragment() instanceof SettingFragment);
        // The version shown must be "1.0.0", the same value expected in the mail body below.
        assertEquals("1.0.0", ((TextView) view(R.id.currentVersionTextView)).getText().toString());

        // Clicked without settle on purpose: settle pops started intents into AppRunner.started,
        // which would leave nothing for getNextStartedActivity.
        view(R.id.inquiryButton).performClick();
        Intent mail = shadowOf(app.top()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // SENDTO uses a bare "mailto:" URI, with the recipient placed in EXTRA_EMAIL.
        assertEquals("mailto:", mail.getDataString());
        assertEquals(app.top().getString(R.string.contact_us_mail_to), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The body must hold a line made of the version label, a space and "1.0.0".
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(app.top().getString(R.string.contact_us_app_version) + " 1.0.0\n"));

        clickInPage(R.id.openSourceButton);
        assertTrue(app.topFragment() instanceof OpenSourceFragment);
        assertTrue(((TextView) view(R.id.licenseInfoTextView)).getText().toString().contains("RxJava 2.2.21"));
        toolbarBack();
        assertTrue(app.topFragment() instanceof SettingFragment);

        clickInPage(R.id.termsButton);
        assertTrue(app.topFragment() instanceof WebViewFragment);
        // The web page must load exactly the terms address kept in resources.
        assertEquals(app.top().getString(R.string.terms_of_use_web), shadowOf((WebView) view(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void useTipsOpenFromTheDrawerAndGoBack() {
        open();
        click(R.id.navItemUseTips);
        assertTrue(app.topFragment() instanceof UseTipsFragment);
        toolbarBack();
        assertTrue(app.topFragment() instanceof MainFragment);
    }

    @Test
    public void savedRecommendationSwitchesMainToForYouWithItsTagsAndShowsOnReopening() throws Exception {
        open();
        click(R.id.navItemRecSettings);
        assertTrue(app.topFragment() instanceof RecommendationFragment);
        // All four questions are answered: gender, two age choices and face size.
        answer(R.id.selectGenderFemaleBt, R.id.selectAgeGroup30sBt, R.id.selectAgeGroupMidBt, R.id.selectFaceSizeSmallBt);
        clickInPage(R.id.tryOnButton);

        assertTrue(app.topFragment() instanceof MainFragment);
        List<String> requests = productRequests();
        // The last product request must carry the tags for the chosen gender and face size, in
        // that order and comma-terminated.
        assertTrue(requests.toString(), requests.get(requests.size() - 1).contains("tags=여성 스타일,작은 프레임,"));

        // Reopening the page shows all four saved answers checked.
        click(R.id.navItemRecSettings);
        assertTrue(((CompoundButton) view(R.id.selectGenderFemaleBt)).isChecked());
        assertTrue(((CompoundButton) view(R.id.selectAgeGroup30sBt)).isChecked());
        assertTrue(((CompoundButton) view(R.id.selectAgeGroupMidBt)).isChecked());
        assertTrue(((CompoundButton) view(R.id.selectFaceSizeSmallBt)).isChecked());
    }

    @Test
    public void withAnAnswerMissingSavingDoesNothing() throws Exception {
        open();
        click(R.id.navItemRecSettings);
        // The second age choice is left out, so the save button stays disabled and its click does
        // nothing.
        answer(R.id.selectGenderMaleBt, R.id.selectAgeGroup20sBt, R.id.selectFaceSizeLargeBt);
        assertFalse(view(R.id.tryOnButton).isEnabled());
        clickInPage(R.id.tryOnButton);

        assertTrue(app.topFragment() instanceof RecommendationFragment);
        // No product request may carry the male tag, showing the incomplete answers were never
        // applied.
        for (String request : productRequests()) {
            assertFalse(request, request.contains("남성 스타일"));
        }
    }

    @Test
    public void theSuggestionDialogShowsOnTheFirstMainScreenAndSetUpOpensTheRecommendation() {
        app = new AppRunner().launch().passIntro();
        // Shown on the first main screen, right after the intro.
        assertTrue(suggestionDialog().getDialog().isShowing());

        suggestionDialog().getView().findViewById(R.id.setupButton).performClick();
        app.settle();

        assertNull(suggestionDialog());
        assertTrue(app.topFragment() instanceof RecommendationFragment);
    }

    @Test
    public void afterNextTimeTheSuggestionIsNotShownAgain() {
        open();
        assertNull(suggestionDialog());
        assertTrue(app.topFragment() instanceof MainFragment);

        // Relaunched without passIntro: the intro is skipped, and the "next time" choice persists,
        // so no dialog appears.
        app = new AppRunner().launch();
        assertTrue(app.topFragment() instanceof MainFragment);
        assertNull(suggestionDialog());
    }

    @Test
    public void withoutAMailAppTheInquiryStartsNothingAndTheSettingsStay() {
        open();
        click(R.id.navSettingsButton);
        // Makes starting an intent with no matching activity fail, as on a device without a mail
        // app.
        shadowOf(app.top().getApplication()).checkActivities(true);

        clickInPage(R.id.inquiryButton);

        // Nothing was queued as started, and the settings page stays on top.
        assertNull(shadowOf(app.top()).getNextStartedActivity());
        assertTrue(app.topFragment() instanceof SettingFragment);
    }
}

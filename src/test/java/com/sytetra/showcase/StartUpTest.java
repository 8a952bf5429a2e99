package com.sytetra.showcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.sytetra.showcase.ui.MainActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.IntroFragment;

/** The start-up job: launcher, splash chain against the stand-in server, routing, and its failure dialogs. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    @Rule
    public final LocalServer local = new LocalServer();

    @Test
    public void firstStartInstallsTheO2ResourcesAndOpensTheIntro() {
        AppRunner app = new AppRunner().launch();

        assertTrue(app.top() instanceof MainActivity);
        assertTrue(app.topFragment() instanceof IntroFragment);
        // The list must match exactly, in this order: the version check, then the common zip. Any
        // repeated or extra request fails the test.
        assertEquals(Arrays.asList("/version.php?os=android", "/vf/common.zip"), local.server.requests());
        // The zip is expected to be unpacked under files/o2/assets. One face picture and one model
        // properties file stand for the two trees it installs.
        File assets = new File(app.top().getFilesDir(), "o2/assets");
        assertTrue(new File(assets, "9_o2/0_user_profile/20_f/07.jpg").isFile());
        assertTrue(new File(assets, "1_glasses_model/0000000/model.properties").isFile());
    }

    @Test
    public void withoutANetworkTheNotConnectedDialogShows() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is what the app reads as having no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        new AppRunner().launch();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.error_msg_not_connected_network), shadowOf(dialog).getMessage());
        // The connection check runs before the version request, so the server must have seen
        // nothing.
        assertTrue(local.server.requests().isEmpty());
    }

    @Test
    public void aServerThatRefusesLeadsToTheTerminationDialog() {
        // A 503 on the version endpoint should stop the chain at its first step, so the zip is
        // never fetched (see the request check below).
        local.server.setVersionStatus(503);

        new AppRunner().launch();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_msg_app_will_be_terminated),
                shadowOf(dialog).getMessage());
        assertEquals(Arrays.asList("/version.php?os=android"), local.server.requests());
    }
}

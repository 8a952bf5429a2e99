/*
 * Checks how the profile screen's camera tile asks for the camera permission through Dexter, and
 * where each answer leads. tapCameraTile goes from launch to the camera tile; denyAtThePrompt then
 * expects Dexter's activity on top, checks that CAMERA was requested and answers with a denial.
 * The permission state is set on the application's shadow before the tile is tapped. A grant leads
 * on to the shooting guide, a denial with the rationale flag ends on PermissionFragment, and a
 * denial without it shows an AlertDialog. Settings intents are read from the last entry of
 * app.started.
 */
package com.sytetra.showcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.karumi.dexter.DexterActivity;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.PermissionFragment;
import unnamed.PreShootingGuideFragment;

/** The permission job: the profile screen's camera tile asks through Dexter; a denial opens the permission screen. */
@RunWith(RobolectricTestRunner.class)
public class PermissionTest {
    private final Application application = RuntimeEnvironment.getApplication();
    @Rule
    public final LocalServer local = new LocalServer();

    /** Main screen → profile screen → its camera tile. */
    private AppRunner tapCameraTile() {
        AppRunner app = new AppRunner().launch().passIntro();
        app.top().findViewById(R.id.changeFaceBt).performClick();
        app.settle();
        app.top().findViewById(R.id.camera).performClick();
        return app.settle();
    }

    /** Dexter asks through its own activity; the test answers the system's prompt with a denial. */
    private static AppRunner denyAtThePrompt(AppRunner app) {
        Activity dexter = app.top();
        // app.describe() serves as the failure message, so a wrong top activity reports what was
        // on screen.
        assertTrue(app.describe(), dexter instanceof DexterActivity);
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // The denial is delivered with the request code and permissions Dexter itself used, so it
        // answers that pending request.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        return app.settle();
    }

    @Test
    public void aGrantedCameraContinuesToTheShootingGuide() {
        // With CAMERA already granted there is no prompt to answer, and the guide must be on top
        // straight after the tap.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);

        AppRunner app = tapCameraTile();

        assertTrue(app.describe(), app.topFragment() instanceof PreShootingGuideFragment);
    }

    @Test
    public void aDeniedCameraOpensThePermissionScreenWhoseButtonLeadsToTheAppSettings() {
        shadowOf(application).denyPermissions(Manifest.permission.CAMERA);
        // denied once before, not for good: Android asks for a rationale, which the app skips
        shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        AppRunner app = denyAtThePrompt(tapCameraTile());

        assertEquals(application.getString(R.string.permission_camera_denied_toast_message), ShadowToast.getTextOfLatestToast());
        assertTrue(app.describe(), app.topFragment() instanceof PermissionFragment);

        app.top().findViewById(R.id.settingsButton).performClick();
        app.settle();
        // The settings button must start the app-details settings screen for this package; that is
        // the last started intent.
        Intent settings = app.started.get(app.started.size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + application.getPackageName(), settings.getDataString());

        // Back from the settings with the permission still denied: the screen stays; granted: back to the profile screen.
        shadowOf(app.top()).receiveResult(settings, Activity.RESULT_CANCELED, null);
        app.settle();
        assertTrue(app.topFragment() instanceof PermissionFragment);
        // Granting before the second round makes the next returning result lead back to
        // ProfileChangingFragment.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        app.top().findViewById(R.id.settingsButton).performClick();
        app.settle();
        shadowOf(app.top()).receiveResult(app.started.get(app.started.size() - 1), Activity.RESULT_CANCELED, null);
        app.settle();
        assertTrue(app.describe(), app.topFragment() instanceof unnamed.ProfileChangingFragment);
    }

    @Test
    public void aCameraDeniedForGoodShowsTheSettingsDialogInstead() {
        // No rationale flag is set this time. The denial ends with the settings dialog over the
        // profile screen instead of PermissionFragment.
        shadowOf(application).denyPermissions(Manifest.permission.CAMERA);
        AppRunner app = denyAtThePrompt(tapCameraTile());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRunner.texts(dialog.getWindow().getDecorView())
                .contains(application.getString(R.string.permission_camera_denied_dialog_message)));
        assertTrue(app.topFragment() instanceof unnamed.ProfileChangingFragment);
        // The dialog's positive button opens the same app-details settings as the permission
        // screen's button.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        app.settle();
        Intent settings = app.started.get(app.started.size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + application.getPackageName(), settings.getDataString());
    }
}

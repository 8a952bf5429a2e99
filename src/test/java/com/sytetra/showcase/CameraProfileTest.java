/*
 * Drives the camera flow end to end under Robolectric. setUp registers one front camera with the
 * shadow CameraManager and gives every media source a one-second length. openCamera walks from
 * launch to the camera, and each test then feeds frames with drawUntil, sends swipes, or calls the
 * fragment's callbacks directly, checking the screens, files and dialogs that follow. Every test
 * builds its own AppRunner, so app state from one test is not carried into the next.
 */
package com.sytetra.showcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.util.Size;
import android.util.SizeF;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import unnamed.CameraFragment;
import unnamed.CameraRenderer;
import unnamed.MainFragment;
import unnamed.MyFaceProfileGalleryFragment;
import unnamed.ShootingGuideFragment;
import unnamed.ShootingResultFragment;
import unnamed.TryOnSettingsFragment;

/**
 * The camera job: profile screen → pre-shooting guide → shooting-guide video → camera → countdown → head turn → analysis → result → try-on
 * settings → the my-face gallery. The host has a camera only as Robolectric's camera2 shadow and no GL: the test plays the GL thread by
 * calling the renderer's own callbacks (surface created/changed, draw frame); GL calls themselves do nothing here.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = CameraDeviceWithLooperHandler.class)
public class CameraProfileTest {
    /**
     * The rule is active for every test in the class; these tests do not inspect what it records.
     */
    @Rule
    public final LocalServer local = new LocalServer();
    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // MediaInfo takes a duration and a preparation delay, so each video lasts 1000 ms and is
        // ready at once; the 2 s idle in openCamera therefore runs past its end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics camera = org.robolectric.shadow.api.Shadow.extract(front);
        camera.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        // 270 degrees is the usual mounting of a front sensor, so the app has to rotate frames to
        // portrait as on a real device.
        camera.set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        camera.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        // 1280x720 is the only output size offered, so any preview size the app picks must be this
        // one.
        camera.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.PRIVATE, new Size(1280, 720)).build());
        // With a 3.5 mm lens and a 4.8 x 3.6 mm sensor, the horizontal view angle is 2·atan(4.8 /
        // (2·3.5)), about 69°.
        camera.set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[] {3.5f});
        camera.set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, new SizeF(4.8f, 3.6f));
        // Id "1" is the only camera known to the shadow manager.
        shadowOf((CameraManager) application.getSystemService(Context.CAMERA_SERVICE)).addCamera("1", front);
    }

    /** From the main screen to the camera, through the pre-shooting guide (left with the given button) and the video. */
    private AppRunner openCamera(int guideButton) {
        // Granted up front, so the camera tile does not go through the permission request that the
        // denied-camera test covers.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA);
        AppRunner app = new AppRunner().launch().passIntro();
        // Each click is followed by settle so the next findViewById sees the screen the click
        // opened.
        app.top().findViewById(R.id.changeFaceBt).performClick();
        app.settle();
        app.top().findViewById(R.id.camera).performClick();
        app.settle();
        // The button chosen here decides whether the guide is skipped later: the first test passes
        // doNotViewAgainButton, the second nextButton.
        app.top().findViewById(guideButton).performClick();
        app.settle();
        assertTrue(app.describe(), app.topFragment() instanceof ShootingGuideFragment);
        // Advancing the main clock 2 s lets the one-second guide video finish, after which the
        // tests expect the camera screen on top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        app.settle();
        return app;
    }

    /** Plays the GL thread: creates the surface, then draws frames while the clock runs, until done holds. */
    private static void drawUntil(CameraFragment fragment, BooleanSupplier done) throws Exception {
        // The renderer is a private field of the camera view's class, read by reflection; renaming
        // that field breaks every camera test.
        Field field = fragment.getView().findViewById(R.id.cameraView).getClass().getDeclaredField("renderer");
        field.setAccessible(true);
        CameraRenderer renderer = (CameraRenderer) field.get(fragment.getView().findViewById(R.id.cameraView));
        renderer.onSurfaceCreated(null, null);
        // A 1080x1920 portrait surface, passed with null GL objects since GL calls do nothing
        // here.
        renderer.onSurfaceChanged(null, 1080, 1920);
        // The 50 s cap ends the loop without failing; a timeout surfaces in the caller's next
        // assertion instead.
        long end = System.currentTimeMillis() + 50000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Each pass draws one frame, advances the main clock 100 ms and sleeps 30 ms of real
            // time so background threads can progress.
            renderer.onDrawFrame(null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /**
     * Sends down, move and up 50 ms apart at y = 600 from x = 400; a positive dx drags right, a
     * negative one left.
     */
    private static void swipe(View view, int dx) {
        long down = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 400, 600, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_MOVE, 400 + dx, 600, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 100, android.view.MotionEvent.ACTION_UP, 400 + dx, 600, 0));
        // Runs whatever the touch handling posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCaptureFromTheProfileScreenBecomesANewProfileWithTryOnSettings() throws Exception {
        AppRunner app = openCamera(R.id.doNotViewAgainButton);
        CameraFragment camera = (CameraFragment) app.topFragment();

        // Drawing stops as soon as the camera fragment has a child fragment, which is expected to
        // be the shooting result.
        drawUntil(camera, () -> !camera.getChildFragmentManager().getFragments().isEmpty());
        app.settle();
        // The message carries the guide, face and process states so a failure shows where the flow
        // stopped.
        assertEquals("result shown " + CameraFragment.getCameraViewModel(camera).getGuideState().getValue() + " "
                + CameraFragment.getCameraViewModel(camera).getFaceState().getValue() + " "
                + CameraFragment.getCameraViewModel(camera).getProcessResult().getValue(), 1,
                camera.getChildFragmentManager().getFragments().size());
        ShootingResultFragment result = (ShootingResultFragment) camera.getChildFragmentManager().getFragments().get(0);
        String name = camera.getO2ProfileRecorder().getRecordingName();
        File assets = new File(application.getFilesDir(), "o2/assets");
        // Index 14 is the last of the 15 angles 00–14; one copy sits under the temp profile
        // folder, and angle 07 must exist in the saved profile folder.
        assertTrue(new File(assets, "8_temp/0_user_profile/" + name + "/14.jpg").isFile());
        assertTrue(new File(assets, "0_user_profile/" + name + "/07.jpg").isFile());

        // a one-finger swipe stops the sweep through the 15 angles, the next one turns the head by one angle
        View picture = result.getView().findViewById(R.id.shootingResult);
        swipe(picture, 120);
        String shown = CameraFragment.getCameraViewModel(camera).getCurrentFaceName().getValue();
        // Face names end in a two-digit angle and ".jpg", e.g. ".../07.jpg": the characters from
        // length-6 to length-4 give "07", i.e. 7.
        int angle = Integer.parseInt(shown.substring(shown.length() - 6, shown.length() - 4));
        // Below the last angle it swipes right and expects one more, e.g. 7 to 08.jpg; at 14 it
        // swipes left and expects 13.
        swipe(picture, angle < 14 ? 120 : -120);
        // Real time is given to background work before the looper is drained and the name is read
        // again.
        Thread.sleep(600);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CameraFragment.getCameraViewModel(camera).getCurrentFaceName().getValue()
                .endsWith(String.format("%02d.jpg", angle < 14 ? angle + 1 : angle - 1)));

        result.getView().findViewById(R.id.nextButton).performClick();
        app.settle();
        assertTrue(app.topFragment() instanceof TryOnSettingsFragment);
        View settings = app.topFragment().getView();
        // tap fails unless each button is laid out and visible; choosing a gender and a face size
        // enables try-on, which returns to the main screen.
        app.tap(settings.findViewById(R.id.selectGenderMaleBt)).tap(settings.findViewById(R.id.selectFaceSizeSmallBt))
                .tap(settings.findViewById(R.id.tryOnButton)).settle();
        assertTrue(app.describe(), app.topFragment() instanceof MainFragment);

        app.top().findViewById(R.id.changeFaceBt).performClick();
        app.settle();
        Fragment gallery = app.topFragment().getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof MyFaceProfileGalleryFragment).findFirst().get();
        // Exactly one item means the capture above became the only profile in the my-face gallery.
        assertEquals(1, ((RecyclerView) gallery.getView().findViewById(R.id.profileListView)).getAdapter().getItemCount());

        // "Don't show again" was chosen: the camera tile now opens the camera at once
        app.top().findViewById(R.id.camera).performClick();
        app.settle();
        assertTrue(app.describe(), app.topFragment() instanceof CameraFragment);
    }

    /**
     * Reads the text of the dialog's standard message view, which AlertDialog uses for its
     * message.
     */
    private static String message(android.app.Dialog dialog) {
        return ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void anAnalysisFailureShowsItsDialogAndRetakeDetectsAgain() throws Exception {
        AppRunner app = openCamera(R.id.nextButton);
        CameraFragment camera = (CameraFragment) app.topFragment();

        // The failure callback is called directly, with no frames drawn, so only the error
        // handling is exercised.
        camera.onFinished(unnamed.ErrorCode.FACE_NOT_DETECTED);
        app.settle();
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(application.getString(R.string.shooting_failed_message_face_not_detected), message(dialog));
        // The positive button is the retake: the dialog closes and the view model reports busy
        // again, meaning detection restarted.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        assertTrue(!dialog.isShowing() && CameraFragment.getCameraViewModel(camera).getBusy().getValue());
        assertTrue(app.topFragment() instanceof CameraFragment);

        // A timeout is reported with the network-error text, not a face message.
        camera.onFinished(unnamed.ErrorCode.TIMEOUT);
        app.settle();
        dialog = (android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(application.getString(R.string.shooting_failed_message_network_error), message(dialog));
        // The negative button leaves the camera and returns to the shooting guide.
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        app.settle();
        assertTrue(app.topFragment() instanceof ShootingGuideFragment);
    }

    @Test
    public void aDeniedCameraShowsTheToastAndOpensThePermissionScreen() {
        // With a rationale to show and the permission not granted, the camera tile leads to the
        // permission request instead of the camera.
        shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        AppRunner app = new AppRunner().launch().passIntro();
        app.top().findViewById(R.id.changeFaceBt).performClick();
        app.settle();
        android.app.Activity main = app.top();
        main.findViewById(R.id.camera).performClick();
        app.settle();

        // The activity on top after the click is the one the app started to ask for the
        // permission; the result is delivered to it by hand, with the camera denied.
        android.app.Activity dexter = app.top();
        dexter.onRequestPermissionsResult(42, new String[] {Manifest.permission.CAMERA},
                new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        app.settle();

        // Denial both shows the toast and replaces the screen with the permission fragment.
        assertEquals(application.getString(R.string.permission_camera_denied_toast_message),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(app.topFragment() instanceof unnamed.PermissionFragment);
    }
}

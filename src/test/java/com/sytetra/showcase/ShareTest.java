/*
 * Tests the share sheet opened from the main screen: its three items, saving a cropped,
 * watermarked picture to the gallery, and what the two social items do with and without their apps
 * installed or storage permission. MediaScanner replaces the system scanner for every test in the
 * class: it records each path and calls back at once. openSheet() and pick() open a fresh sheet
 * per choice, deny() answers the app's last permission request, and external() keeps only intents
 * addressed to other apps.
 */
package com.sytetra.showcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;


/** The share job: the share sheet on the main screen and its Facebook, Instagram and gallery items. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareTest.MediaScanner.class)
public class ShareTest {
    /** The system's media scanner: it indexes each file it is given and answers with its content URI. */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        /**
         * Static, so it outlives a single test, which is why clearScans() empties it.
         */
        static final List<String> scanned = new ArrayList<>();

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                scanned.add(path);
                // The callback runs at once on the calling thread. Each URI is numbered by the
                // scans so far: the first path gets 1, the second 2.
                callback.onScanCompleted(path, Uri.parse("content://media/external/images/media/" + scanned.size()));
            }
        }
    }

    @Rule
    public final LocalServer local = new LocalServer();

    @Before
    public void clearScans() {
        MediaScanner.scanned.clear();
    }

    /** Opens the share sheet from the main screen's share button. */
    private static RecyclerView openSheet(AppRunner app) {
        app.top().findViewById(R.id.shareButton).performClick();
        app.settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet.findViewById(R.id.sharableListView);
    }

    private static void pick(AppRunner app, int item) {
        // The item is a child index among the laid-out rows: 0 and 1 are the social items and 2 is
        // Save.
        openSheet(app).getChildAt(item).findViewById(R.id.shareButton).performClick();
        app.settle();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void theSheetOffersFacebookInstagramAndGalleryAndTheGallerySavesTheCroppedImage() {
        AppRunner app = new AppRunner().launch().passIntro();
        // As on a device, the public Pictures folder lies in the external storage the FileProvider's external-path names.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Granted up front so the save runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        assertEquals(Arrays.asList("Facebook", "Instagram", "Save"), AppRunner.texts(openSheet(app)));
        // Closed because pick() opens its own sheet.
        ShadowDialog.getLatestDialog().dismiss();
        pick(app, 2);

        // The saved file is looked for in the folder under the public Pictures directory named
        // here.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "acme").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        // Only the shape is checked: width over height must be within 0.01 of 360 / 470, about
        // 0.766.
        assertEquals(360f / 470f, (float) image.getWidth() / image.getHeight(), 0.01f);
        assertWatermarked(image);
        assertEquals(Arrays.asList(saved[0].getAbsolutePath()), MediaScanner.scanned);
        assertEquals(text(R.string.share_gallery_success), ShadowToast.getTextOfLatestToast());
    }

    /** The watermark sits bottom-right at 23.3 % of the width, as far from the right edge as from the bottom. */
    private static void assertWatermarked(Bitmap image) {
        Bitmap mark = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), R.drawable.watermark);
        float width = image.getWidth() * 0.23333333f;
        float height = width * mark.getHeight() / mark.getWidth();
        // For a 360 × 470 image, the mark is 84 wide and the margin is the smaller of 20 and
        // 14.6875, so 14.6875.
        float margin = Math.min(image.getWidth() / 18f, image.getHeight() * 0.03125f);
        int expected = mark.getPixel(mark.getWidth() / 10, mark.getHeight() / 2);
        // Going 0.9 of the mark's width left from its right edge lands one tenth into the mark,
        // matching the expected pixel; y is the mark's middle row. For a width of 360, x = 360 −
        // 14.6875 − 75.6, truncated to 269.
        int actual = image.getPixel((int) (image.getWidth() - margin - width * 0.9f), (int) (image.getHeight() - margin - height / 2));
        for (int shift = 0; shift < 32; shift += 8) {
            // Each 8-bit channel may differ by up to 8, which allows for JPEG compression; >>>
            // binds tighter than &.
            assertEquals(expected >>> shift & 0xff, actual >>> shift & 0xff, 8);
        }
    }

    @Test
    public void withoutTheirAppsFacebookAndInstagramOpenTheStorePage() {
        AppRunner app = new AppRunner().launch().passIntro();

        pick(app, 0);
        pick(app, 1);

        // With neither app installed, each pick starts one external view intent, in pick order.
        assertEquals(2, external(app).size());
        assertEquals(Intent.ACTION_VIEW, external(app).get(0).getAction());
        assertEquals(Uri.parse("market://details?id=com.facebook.katana"), external(app).get(0).getData());
        // The store details page is opened for each app's package.
        assertEquals(Uri.parse("market://details?id=com.instagram.android"), external(app).get(1).getData());
    }

    @Test
    public void instagramGetsTheImageThroughTheFileProvider() throws IOException {
        ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(instagram);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // A main launcher activity is registered under the package before launch, so the package
        // manager can resolve it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(instagram, launcher);
        AppRunner app = new AppRunner().launch().passIntro();

        pick(app, 1);

        Intent send = external(app).get(0);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.instagram.android", send.getPackage());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.acme.gallery.acmefileprovider", image.getAuthority());
        // The stream URI's authority is the file provider's, and reading it through the content
        // resolver must give an image that decodes.
        assertNotNull(BitmapFactory.decodeStream(app.top().getContentResolver().openInputStream(image)));
    }

    @Test
    public void aDeniedStoragePermissionShowsAToastAndAPermanentDenialTheSettingsDialog() {
        AppRunner app = new AppRunner().launch().passIntro();
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // While a rationale is still to be shown, the first denial is answered with a toast.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);

        pick(app, 2);
        deny(app, permission);
        assertEquals(text(R.string.permission_share_denied_toast_message), ShadowToast.getTextOfLatestToast());

        // With no rationale left, the second denial is treated as permanent and the settings
        // dialog appears.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(permission, false);
        pick(app, 2);
        deny(app, permission);
        assertTrue(AppRunner.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(text(R.string.permission_share_denied_dialog_message)));
    }

    /** The person refuses the system's permission prompt. */
    private static void deny(AppRunner app, String permission) {
        // The request code is taken from the app's own last request, so the result matches the
        // request the app made.
        int request = shadowOf(app.top()).getLastRequestedPermission().requestCode;
        app.top().onRequestPermissionsResult(request, new String[] {permission}, new int[] {PackageManager.PERMISSION_DENIED});
        app.settle();
    }

    /** The intents started for other apps (no component of this app). */
    private static List<Intent> external(AppRunner app) {
        List<Intent> external = new ArrayList<>();
        for (Intent intent : app.started) {
            // A null component marks an implicit intent, so explicit intents naming a component
            // are left out.
            if (intent.getComponent() == null) {
                external.add(intent);
            }
        }
        return external;
    }
}

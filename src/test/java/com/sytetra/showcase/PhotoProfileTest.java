/*
 * Walks the photo route from the profile screen's gallery tile to a new user profile, with the
 * storage and camera permissions granted on the application's shadow. setUp registers
 * MediaStoreStandIn under the media authority, so the folder and image lists are built from its
 * single Camera row and photo. item lays a RecyclerView out at 1080×1920 before reading a child,
 * since children exist only after layout. A picked photo must produce exactly one folder under
 * o2/assets/0_user_profile holding 00.jpg. The system-camera route writes a JPEG to the
 * EXTRA_OUTPUT uri that the chooser carried and returns RESULT_OK.
 */
package com.sytetra.showcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ImageLoadFragment;
import unnamed.MainFragment;
import unnamed.TryOnSettingsFragment;

/** The photo job: profile screen's gallery tile → device folders → a folder's thumbnails → a picked photo (or a system camera's shot) → new profile → try-on settings. */
@RunWith(RobolectricTestRunner.class)
public class PhotoProfileTest {
    @Rule
    public final LocalServer local = new LocalServer();
    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Registered before each test so that queries on MediaStore content URIs reach
        // MediaStoreStandIn.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
    }

    private AppRunner openGallery() {
        // All three permissions are granted up front so that the gallery tile can open
        // ImageLoadFragment.
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppRunner app = new AppRunner().launch().passIntro();
        app.top().findViewById(R.id.changeFaceBt).performClick();
        app.settle();
        app.top().findViewById(R.id.gallery).performClick();
        app.settle();
        return app;
    }

    private static View item(AppRunner app, int listId, int position) {
        RecyclerView list = app.top().findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // position counts laid-out children, so 0 and 1 are the first two rows while the list
        // starts at the top.
        return list.getChildAt(position);
    }

    @Test
    public void aPhotoPickedFromAFolderBecomesANewProfileWithTryOnSettings() throws Exception {
        AppRunner app = openGallery();
        assertTrue(app.topFragment() instanceof ImageLoadFragment);
        // Row 0 is the fixed camera entry and row 1 is the Camera folder from the provider's row.
        assertTrue(AppRunner.texts(item(app, R.id.folderList, 0)).contains(application.getString(R.string.image_folders_camera_item_text)));
        assertTrue(AppRunner.texts(item(app, R.id.folderList, 1)).contains("Camera"));

        item(app, R.id.folderList, 1).performClick();
        app.settle();
        // The first thumbnail is the provider's only photo.
        item(app, R.id.imageList, 0).performClick();
        app.settle();

        assertTrue(app.topFragment() instanceof TryOnSettingsFragment);
        // Exactly one profile folder must exist, and it must hold the photo as 00.jpg.
        File[] profiles = new File(application.getFilesDir(), "o2/assets/0_user_profile").listFiles();
        assertEquals(1, profiles.length);
        assertTrue(new File(profiles[0], "00.jpg").isFile());
        Properties settings = new Properties();
        try (FileInputStream in = new FileInputStream(new File(profiles[0], "o2profile.properties"))) {
            settings.load(in);
        }
        // The profile's properties file must carry type=1.
        assertEquals("1", settings.getProperty("type"));

        View screen = app.topFragment().getView();
        // Choosing female, a medium face size and try-on must end on the main screen.
        app.tap(screen.findViewById(R.id.selectGenderFemaleBt)).tap(screen.findViewById(R.id.selectFaceSizeMediumBt))
                .tap(screen.findViewById(R.id.tryOnButton)).settle();
        assertTrue(app.describe(), app.topFragment() instanceof MainFragment);
        // Both static O2Render calls are given the new profile folder's name and are expected to
        // return 0 and 1.
        assertEquals(0, kr.co.est.ai.o2.O2Render.b(profiles[0].getName()));
        assertEquals(1, kr.co.est.ai.o2.O2Render.c(profiles[0].getName()));
    }

    @Test
    public void aShotFromTheSystemCameraBecomesANewProfile() throws Exception {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Shoot";
        // Registering a resolver for ACTION_IMAGE_CAPTURE gives the capture intent an activity to
        // resolve to, so the camera row can start it.
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        AppRunner app = openGallery();

        item(app, R.id.folderList, 0).performClick();
        app.settle();
        Intent chooser = app.started.get(app.started.size() - 1);
        // The capture intent sits inside the chooser as EXTRA_INTENT. Its EXTRA_OUTPUT uri is
        // where the test writes the shot, as a camera app would.
        Uri output = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = application.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK comes with null data, so the photo can only be read from the output uri the
        // app supplied.
        shadowOf(app.top()).receiveResult(chooser, Activity.RESULT_OK, null);
        app.settle();

        assertTrue(app.describe(), app.topFragment() instanceof TryOnSettingsFragment);
        File[] profiles = new File(application.getFilesDir(), "o2/assets/0_user_profile").listFiles();
        assertEquals(1, profiles.length);
        assertTrue(new File(profiles[0], "00.jpg").isFile());
    }

    @Test
    public void aDeniedStorageShowsTheToastAndStaysOnTheProfileScreen() {
        // Only the rationale flag is set and no permission is granted. The denial is then
        // delivered directly to the activity with request code 42.
        shadowOf(application.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        AppRunner app = new AppRunner().launch().passIntro();
        app.top().findViewById(R.id.changeFaceBt).performClick();
        app.settle();
        app.top().findViewById(R.id.gallery).performClick();
        app.settle();

        app.top().onRequestPermissionsResult(42, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        app.settle();

        assertEquals(application.getString(R.string.permission_storage_denied_toast_message),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(app.topFragment() instanceof unnamed.ProfileChangingFragment);
    }
}

/*
 * Exercises the face profile screen: picking a default model, selecting and deleting my-face
 * folders, editing or entering try-on settings, and the limit on stored faces. There is no
 * @Before, so each test builds its own runner with mainScreen() and prepares files or preferences
 * before it opens the profile screen. myFaces() writes the folders the gallery lists, page() finds
 * a tab's child fragment, and prefs() reads the CurrentProfileName value each change is expected
 * to update. Taps on list items go through face(), which lets a frame run before the item is
 * looked up.
 */
package com.sytetra.showcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.sytetra.showcase.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import kr.co.est.ai.o2.O2Profile;
import kr.co.est.ai.o2.O2Render;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ImageSource;
import unnamed.IntroFragment;
import unnamed.MainFragment;
import unnamed.ModifyTryOnSettingsFragment;
import unnamed.MyFaceProfileGalleryFragment;
import unnamed.ProfileChangingFragment;
import unnamed.ProfileGalleryFragment;
import unnamed.TryOnSettingsFragment;

/** Jobs 10, 11 and 14: change the face profile, manage my faces, try-on settings. */
@RunWith(RobolectricTestRunner.class)
public class ProfileChangingTest {
    @Rule
    public final LocalServer local = new LocalServer();

    @Test
    public void aDefaultModelPickedOnTheProfileScreenIsRenderedOnTheMainScreen() {
        AppRunner app = mainScreen();
        // The picture before any change, kept to prove that the pick altered it.
        Bitmap before = mainPicture(app);
        ProfileChangingFragment screen = openProfileScreen(app);
        screen.getView().findViewById(R.id.model).performClick();
        app.settle();
        RecyclerView models = page(screen, ProfileGalleryFragment.class).getView().findViewById(R.id.profileListView);
        assertEquals(2, models.getAdapter().getItemCount());

        models.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.settle();

        assertTrue(app.topFragment() instanceof MainFragment);
        // Position 1 is the model 30_m, which must become the current profile.
        assertEquals("30_m", prefs(app).getString("CurrentProfileName", null));
        // The expected image is decoded from the bytes O2Render.a returns for that name with the
        // other arguments at zero. The main picture must match it pixel for pixel.
        byte[] rendered = O2Render.a("30_m", "0000000", 0, 0, 0, 0);
        Bitmap after = mainPicture(app);
        assertFalse(after.sameAs(before));
        assertTrue(after.sameAs(BitmapFactory.decodeByteArray(rendered, 0, rendered.length)));
    }

    @Test
    public void myFacesAreDeletedAndTheirTryOnSettingsEdited() {
        AppRunner app = mainScreen();
        // Three folders, p1 to p3, are written before the screen opens so that its gallery lists
        // them.
        File profiles = myFaces(app, "p1", "p2", "p3");
        ProfileChangingFragment screen = openProfileScreen(app);
        RecyclerView faces = page(screen, MyFaceProfileGalleryFragment.class).getView().findViewById(R.id.profileListView);
        assertEquals(3, faces.getAdapter().getItemCount());

        View tryOnSettings = screen.getView().findViewById(R.id.tryOnSettings);
        // The settings entry stays hidden before edit mode, in edit mode with nothing selected,
        // and with two faces selected.
        assertFalse(tryOnSettings.isShown());
        app.tap(screen.getView().findViewById(R.id.edit)).settle();
        assertFalse(tryOnSettings.isShown());
        app.tap(face(faces, 0)).settle();
        app.tap(face(faces, 1)).settle();
        assertFalse(tryOnSettings.isShown());
        app.tap(screen.getView().findViewById(R.id.delete)).settle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.top().getString(R.string.profile_changing_delete_dialog_message), shadowOf(confirm).getMessage());
        // Confirming deletes both selected faces: one item is left and the p1 and p2 folders are
        // gone from disk.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        assertEquals(1, faces.getAdapter().getItemCount());
        assertFalse(new File(profiles, "p1").exists());
        assertFalse(new File(profiles, "p2").exists());

        app.tap(screen.getView().findViewById(R.id.edit)).settle();
        assertFalse(tryOnSettings.isShown());
        app.tap(face(faces, 0)).settle();
        app.tap(tryOnSettings).settle();
        // With only the remaining face selected, the settings entry opens its settings screen,
        // where female is the preset choice.
        assertTrue(app.topFragment() instanceof ModifyTryOnSettingsFragment);
        View settings = app.topFragment().getView();
        assertTrue(((RadioButton) settings.findViewById(R.id.selectGenderFemaleBt)).isChecked());
        // Each tap returns the runner, so the three taps chain and settle once at the end.
        app.tap(settings.findViewById(R.id.selectGenderMaleBt)).tap(settings.findViewById(R.id.selectFaceSizeLargeBt))
                .tap(settings.findViewById(R.id.tryOnButton)).settle();

        // The face left is p3, so after choosing male and large, O2Render.b and O2Render.c must
        // give 1 and 2 for it, and the settings screen must have closed.
        assertEquals(1, O2Render.b("p3"));
        assertEquals(2, O2Render.c("p3"));
        assertFalse(app.topFragment() instanceof ModifyTryOnSettingsFragment);
    }

    @Test
    public void aNewProfileGetsItsSettingsAndBecomesCurrent() {
        AppRunner app = mainScreen();
        O2Profile.startRecording("20261213_101010");
        // A recording under this name must save with result 0 before the screen for a camera-made
        // profile is shown for it.
        assertEquals(0, O2Profile.saveRecording());
        ((MainActivity) app.top()).navigationManager.showProfile(ImageSource.CAMERA, "20261213_101010", 0, null);
        app.settle();
        assertTrue(app.topFragment() instanceof TryOnSettingsFragment);
        View settings = app.topFragment().getView();
        // Try-on starts disabled and is tapped only after a gender and a size are chosen.
        assertFalse(settings.findViewById(R.id.tryOnButton).isEnabled());
        settings.findViewById(R.id.selectGenderMaleBt).performClick();
        settings.findViewById(R.id.selectFaceSizeSmallBt).performClick();
        settings.findViewById(R.id.tryOnButton).performClick();
        app.settle();

        // Male and small give 1 and 0 for the new name, which also becomes the current profile.
        assertEquals(1, O2Render.b("20261213_101010"));
        assertEquals(0, O2Render.c("20261213_101010"));
        assertEquals("20261213_101010", prefs(app).getString("CurrentProfileName", null));
        assertTrue(app.topFragment() instanceof MainFragment);
    }

    @Test
    public void deletingTheCurrentFaceMovesToTheFirstLeftThenBackToTheDefaultModel() {
        AppRunner app = mainScreen();
        myFaces(app, "p1", "p2");
        // commit() writes synchronously, so the screen sees p2 as current when it opens.
        prefs(app).edit().putString("CurrentProfileName", "p2").commit();
        ProfileChangingFragment screen = openProfileScreen(app);
        RecyclerView faces = page(screen, MyFaceProfileGalleryFragment.class).getView().findViewById(R.id.profileListView);

        // Deleting p2 at position 1 makes the first face left, p1, current. Deleting p1 then
        // leaves no face, so the default model 20_f becomes current.
        deleteFace(app, screen, faces, 1);
        assertEquals("p1", prefs(app).getString("CurrentProfileName", null));
        deleteFace(app, screen, faces, 0);
        assertEquals("20_f", prefs(app).getString("CurrentProfileName", null));
    }

    @Test
    public void atFourteenFacesTheCameraAsksToDeleteSomeFirst() {
        AppRunner app = mainScreen();
        String[] names = new String[14];
        for (int i = 0; i < names.length; i++) {
            // The names run from face10 to face23, fourteen folders with two-digit numbers.
            names[i] = "face" + (10 + i);
        }
        myFaces(app, names);
        ProfileChangingFragment screen = openProfileScreen(app);

        // With fourteen faces stored, the camera tap shows the delete alert and the profile screen
        // stays in front.
        screen.getView().findViewById(R.id.camera).performClick();
        app.settle();

        assertEquals(app.top().getString(R.string.profile_changing_delete_alert_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertTrue(app.topFragment() instanceof ProfileChangingFragment);
    }

    /**
     * One delete round: enter edit mode, select the face at the position, tap delete and confirm
     * with the alert's positive button.
     */
    private static void deleteFace(AppRunner app, ProfileChangingFragment screen, RecyclerView faces, int position) {
        app.tap(screen.getView().findViewById(R.id.edit)).settle();
        app.tap(face(faces, position)).settle();
        app.tap(screen.getView().findViewById(R.id.delete)).settle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    /** The face's item once a frame has laid out the list (a check re-binds the items). */
    private static View face(RecyclerView faces, int position) {
        // Advances the main looper by 20 ms so posted layout work runs. Without it the holder for
        // a re-bound item can be missing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return faces.findViewHolderForAdapterPosition(position).itemView;
    }

    /** My-face profiles as the renderer stand-in holds them: folders of face pictures. */
    private static File myFaces(AppRunner app, String... names) {
        File profiles = new File(app.top().getFilesDir(), "o2/assets/0_user_profile");
        // One blank 36 × 47 picture is compressed at quality 80 into the files 00.jpg to 14.jpg,
        // fifteen per folder.
        Bitmap face = Bitmap.createBitmap(36, 47, Bitmap.Config.ARGB_8888);
        for (String name : names) {
            File folder = new File(profiles, name);
            folder.mkdirs();
            for (int i = 0; i < 15; i++) {
                try (FileOutputStream out = new FileOutputStream(new File(folder, String.format("%02d.jpg", i)))) {
                    face.compress(Bitmap.CompressFormat.JPEG, 80, out);
                } catch (IOException e) {
                    // A write failure fails the test, so callers need no throws clause.
                    throw new AssertionError(e);
                }
            }
        }
        return profiles;
    }

    private static ProfileChangingFragment openProfileScreen(AppRunner app) {
        app.top().findViewById(R.id.changeFaceBt).performClick();
        app.settle();
        // The cast requires the change-face button to have opened the profile screen.
        return (ProfileChangingFragment) app.topFragment();
    }

    /** A first start walked through the intro; the splash's download may outlast one settle on a busy machine. */
    private static AppRunner mainScreen() {
        AppRunner app = new AppRunner().launch();
        // Up to five extra settles wait for the intro, and passIntro() is called even if the intro
        // has not appeared.
        for (int i = 0; i < 5 && !(app.topFragment() instanceof IntroFragment); i++) {
            app.settle();
        }
        return app.passIntro();
    }

    private static Bitmap mainPicture(AppRunner app) {
        return ((BitmapDrawable) ((ImageView) app.top().findViewById(R.id.profileImageView)).getDrawable()).getBitmap();
    }

    private static android.content.SharedPreferences prefs(AppRunner app) {
        // Mode 0 is private mode. This is the same preferences file that SeeAllAndBrandFittingTest
        // writes before launch.
        return app.top().getSharedPreferences("USER_PREFERENCES", 0);
    }

    private static Fragment page(ProfileChangingFragment screen, Class<?> type) {
        // Returns the first child fragment of the given type, and fails the test naming the type
        // when none is attached.
        for (Fragment page : screen.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page;
            }
        }
        throw new AssertionError(type + " not shown");
    }
}

package com.sytetra.showcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import java.io.IOException;

import kr.co.est.ai.o2.O2Render;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.ShopServer;
import unnamed.IntroFragment;
import unnamed.MainFragment;
import unnamed.ProfileChangingFragment;
import unnamed.ProfileGalleryFragment;

/** Jobs 10, 11 and 14: change the face profile, manage my faces, try-on settings. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAssetFolders.class)
public class ProfileChangingTest {
    private ShopServer server;

    @Before
    public void startServer() throws IOException {
        server = ShopServer.startLocal();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aDefaultModelPickedOnTheProfileScreenIsRenderedOnTheMainScreen() {
        AppRunner app = mainScreen();
        Bitmap before = mainPicture(app);
        app.top().findViewById(R.id.changeFaceBt).performClick();
        app.settle();
        ProfileChangingFragment screen = (ProfileChangingFragment) app.topFragment();
        screen.getView().findViewById(R.id.model).performClick();
        app.settle();
        RecyclerView models = page(screen, ProfileGalleryFragment.class).getView().findViewById(R.id.profileListView);
        assertEquals(2, models.getAdapter().getItemCount());

        models.findViewHolderForAdapterPosition(1).itemView.performClick();
        app.settle();

        assertTrue(app.topFragment() instanceof MainFragment);
        assertEquals("30_m", prefs(app).getString("CurrentProfileName", null));
        byte[] rendered = O2Render.a("30_m", "0000000", 0, 0, 0, 0);
        Bitmap after = mainPicture(app);
        assertFalse(after.sameAs(before));
        assertTrue(after.sameAs(BitmapFactory.decodeByteArray(rendered, 0, rendered.length)));
    }

    /** A first start walked through the intro; the splash's download may outlast one settle on a busy machine. */
    private static AppRunner mainScreen() {
        AppRunner app = new AppRunner().launch();
        for (int i = 0; i < 5 && !(app.topFragment() instanceof IntroFragment); i++) {
            app.settle();
        }
        return app.passIntro();
    }

    private static Bitmap mainPicture(AppRunner app) {
        return ((BitmapDrawable) ((ImageView) app.top().findViewById(R.id.profileImageView)).getDrawable()).getBitmap();
    }

    private static android.content.SharedPreferences prefs(AppRunner app) {
        return app.top().getSharedPreferences("USER_PREFERENCES", 0);
    }

    private static Fragment page(ProfileChangingFragment screen, Class<?> type) {
        for (Fragment page : screen.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page;
            }
        }
        throw new AssertionError(type + " not shown");
    }
}

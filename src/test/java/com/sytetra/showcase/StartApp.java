package com.sytetra.showcase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.ShopServer;
import unnamed.IntroFragment;

/**
 * The start command (README): brings up the stand-in server, starts the app from its launcher under Robolectric,
 * prints what is on screen and saves a screenshot to target/start/screen.png. With -Dstart.runs=2 it walks through the
 * intro after the first start and starts the app a second time, as a later start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ShopServer server = ShopServer.startLocal();
        try {
            AppRunner app = null;
            // Number of app starts, from -Dstart.runs; 1 when the property is unset.
            int runs = Integer.getInteger("start.runs", 1);
            for (int run = 1; run <= runs; run++) {
                app = new AppRunner().launch();
                System.out.println("== start " + run + "\n" + app.describe());
                // The intro is passed only between starts, so the last start is printed as it
                // first appears.
                if (run < runs && app.topFragment() instanceof IntroFragment) {
                    app.passIntro();
                    System.out.println("== after the intro\n" + app.describe());
                }
            }
            System.out.println("== requests to the stand-in server");
            for (String request : server.requests()) {
                System.out.println(request);
            }
            File screen = new File("target/start/screen.png");
            // The screenshot shows the screen of the last start.
            app.screenshot(screen);
            System.out.println("== screenshot: " + screen.getAbsolutePath());
        } finally {
            // In finally, so the server is stopped even when a start or the screenshot throws.
            server.stop();
        }
    }
}

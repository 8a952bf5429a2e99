package com.sytetra.showcase.o2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import dagger.android.AndroidInjection;
import unnamed.O2JniToMainNavigator;
import unnamed.UserPreferences;

/**
 * Hosts the native renderer under the UI: it starts MainActivity and stays beneath it. When MainActivity ends, by
 * the user or by a dialog that terminates the app, this activity ends too; InjectingActivity starts it again when
 * the renderer is not ready, and it then starts MainActivity anew.
 */
public final class O2JNIActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    /**
     * Static, so it outlives this activity; while set, onCreate finishes instead of starting
     * MainActivity.
     */
    private static boolean terminating;

    /** The O2 assets path. */
    public String injectedValue;
    public UserPreferences userPreferences;
    public O2JniToMainNavigator navigator;

    public static final class Companion {
        private Companion() {
        }

        public boolean isTerminating() {
            return terminating;
        }

        public void setTerminating(boolean value) {
            terminating = value;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, so navigator is set before startMain can run.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // A recreated activity (saved state present) finishes rather than starting a second
        // MainActivity.
        if (terminating || savedInstanceState != null) {
            finish();
        } else {
            startMain();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent reaching this live activity starts MainActivity again.
        super.onNewIntent(intent);
        startMain();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back here means MainActivity has finished.
        terminating = false;
        finish();
    }

    private void startMain() {
        // Completion needs nothing more; errors are only printed.
        navigator.create().subscribe(() -> { }, Throwable::printStackTrace);
    }
}

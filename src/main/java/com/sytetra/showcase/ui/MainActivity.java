package com.sytetra.showcase.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.sytetra.showcase.R;

import java.util.List;

import unnamed.AppSettingsCoordinator;
import unnamed.BackPressHandler;
import unnamed.Callback;
import unnamed.InjectingActivity;
import unnamed.NavigationManager;
import unnamed.UserPreferences;

/**
 * Holds every screen in its mainView container; the navigator puts them there, beginning with the splash.
 */
public final class MainActivity extends InjectingActivity {
    public UserPreferences userPreferences;
    public NavigationManager navigationManager;
    private AppSettingsCoordinator.ActivityResultListener activityResultListener;
    /**
     * Back-stack depth at the last change; a lower count now means a pop happened.
     */
    private int backStackCount;

    @Override
    public void onRenderCreate(Bundle savedInstanceState) {
        FrameLayout mainView = new FrameLayout(this);
        mainView.setId(R.id.mainView);
        setContentView(mainView);
        // A screen that comes back on top after a pop (a face changed, settings saved) is told to refresh.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            int count = getSupportFragmentManager().getBackStackEntryCount();
            // Only the last fragment in the manager's list counts as the top screen; a push (count
            // rising) never calls onComplete.
            if (count < backStackCount && !fragments.isEmpty() && fragments.get(fragments.size() - 1) instanceof Callback) {
                ((Callback) fragments.get(fragments.size() - 1)).onComplete();
            }
            backStackCount = count;
        });
        // On recreation the fragment manager restores the screens, so the first screen is opened
        // only on a fresh start.
        if (savedInstanceState == null) {
            navigationManager.showStay();
        }
    }

    @Override
    public void onRenderDestroy() {
    }

    /**
     * One listener only: a later call replaces it, and null clears it.
     */
    public void setActivityResultListener(AppSettingsCoordinator.ActivityResultListener listener) {
        this.activityResultListener = listener;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is passed on; resultCode and data are dropped, and with no
        // listener set the result is ignored.
        if (activityResultListener != null) {
            activityResultListener.onActivityResult(requestCode);
        }
    }

    /** The top screen may take the back press; otherwise the back stack pops, and with none left the app ends. */
    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Fragment top = fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
        if (top instanceof BackPressHandler && ((BackPressHandler) top).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}

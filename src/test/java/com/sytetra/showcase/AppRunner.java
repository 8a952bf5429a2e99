package com.sytetra.showcase;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android does, from the launcher intent, follows the activities it starts and runs the main looper
 * (with the app's background work) until it settles.
 */
public final class AppRunner {
    /**
     * Kept in start order and never removed, so top() scans from the end for one still alive.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** Every activity intent the app started, in order; those of other apps (no component) are only kept here. */
    public final List<Intent> started = new ArrayList<>();

    /** Launches the launcher activity and settles. */
    public AppRunner launch() {
        // FileProvider keeps each authority's roots in a static map, while every test has its own data directory.
        try {
            // Clearing the map makes the next getUriForFile rebuild the roots from this test's
            // directories rather than an earlier test's.
            java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Assumes a launch intent exists; start() dereferences its component.
        start(launcher);
        return settle();
    }

    /** Runs the main looper until nothing new happens for a while (at most 20 s), starting the activities asked for. */
    public AppRunner settle() {
        // Stops after 1500 ms with an idle looper and no new activity, or 20000 ms after the start
        // regardless. A pass that stays busy for 3 s ends near 4.5 s.
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1500) {
            // Read before idle(), which empties the queue; afterwards isIdle would always report
            // true.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent next : startedActivities()) {
                started.add(next);
                if (next.getComponent() != null) {
                    start(next);
                }
                busy = true;
            }
            if (busy) {
                quietSince = System.currentTimeMillis();
            }
            try {
                // Real time passes so that background threads can post to the main looper before
                // the next pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // The interrupt flag is restored and settle returns early.
                break;
            }
        }
        return this;
    }

    private List<Intent> startedActivities() {
        List<Intent> started = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : new ArrayList<>(controllers)) {
            for (Intent next; (next = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
                started.add(next);
            }
        }
        // Also drains activities started from the application context, not only from activities.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        return started;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            // Throws NullPointerException for an intent without a component; settle only passes
            // intents that have one.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() drives the new activity through create, start and resume, so its views exist
            // at once.
            controllers.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Walks the intro with its button (Next, Next, Start) to the main screen. */
    public AppRunner passIntro() {
        for (int page = 0; page < 3; page++) {
            // Settles after each click, so the next page's button is looked up on the current top
            // activity.
            top().findViewById(R.id.introBt).performClick();
            settle();
        }
        return this;
    }

    /** Clicks the view as a person's tap would reach it: after a frame's layout it must be shown on screen with a size. */
    public AppRunner tap(View view) {
        // Advancing the clock by 20 ms lets a pending layout pass run, so the size and visibility
        // checks are current.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            throw new AssertionError("not on screen: " + view + "\n" + describe());
        }
        view.performClick();
        return this;
    }

    /** The newest activity that is not finishing. */
    public Activity top() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** The fragment on top of the screen's container. */
    public Fragment topFragment() {
        Activity activity = top();
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list counts as the top one. Returns null when there
        // are none.
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /** The activity, its fragments and the texts shown. */
    public String describe() {
        StringBuilder text = new StringBuilder();
        Activity activity = top();
        text.append("activity: ").append(activity == null ? "none" : activity.getClass().getName()).append('\n');
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                text.append("fragment: ").append(fragment.getClass().getName()).append(fragment.isVisible() ? "" : " (hidden)").append('\n');
            }
        }
        if (activity != null) {
            for (String shown : texts(activity.getWindow().getDecorView())) {
                text.append("text: ").append(shown).append('\n');
            }
        }
        return text.toString();
    }

    /** The texts of the shown TextViews under the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view is skipped together with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the top activity's window into a PNG file. */
    public void screenshot(File file) throws IOException {
        View root = top().getWindow().getDecorView();
        // Bitmap.createBitmap throws for a zero width or height, so a view not yet laid out still
        // yields a 1×1 image.
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file must have a parent directory; getParentFile() is null for a bare name.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

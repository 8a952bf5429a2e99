package kotlinx.android.synthetic;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Stand-in for the view lookups that the Kotlin Android Extensions plugin generates (the plugin does not load into
 * kotlin-maven-plugin): the synthetic properties in the packages below call this. Null when the fragment has no view.
 */
public final class SyntheticViews {
    private SyntheticViews() {
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        View view = fragment.getView();
        // Looked up on each call; the plugin caches Fragment lookups.
        return view == null ? null : view.<T>findViewById(id);
    }

    public static <T extends View> T find(View view, int id) {
        return view.<T>findViewById(id);
    }
}

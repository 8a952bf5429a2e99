/*
 * Exposes the support FragmentManager of a MainActivity through a static method that delegates to
 * a Companion singleton, which reads activity.getSupportFragmentManager() and returns it
 * unchanged.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.sytetra.showcase.ui.MainActivity;

public abstract class FragmentManagers {
    public static final Companion Companion = new Companion(null);

    public static final FragmentManager getFragmentManager(MainActivity activity) {
        return Companion.getFragmentManager(activity);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both the activity argument and the returned manager pass through not-null checks before
         * the manager is handed back.
         */
        public final FragmentManager getFragmentManager(MainActivity activity) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "activity.supportFragmentManager");
            return supportFragmentManager;
        }
    }
}

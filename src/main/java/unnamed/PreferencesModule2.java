/*
 * Opens the "USER_PREFERENCES" shared preferences. The static providePreferences forwards to the
 * one companion instance, whose getPreferences calls Context.getSharedPreferences. All access here
 * goes through static members, so no PreferencesModule2 object is needed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferencesModule2 {
    public static final PreferencesModule2.PreferencesCompanion companion = new PreferencesModule2.PreferencesCompanion(null);

    public static final SharedPreferences providePreferences(Context context) {
        return companion.getPreferences(context);
    }

    public static final class PreferencesCompanion {
        public final SharedPreferences getPreferences(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // Mode 0 is Context.MODE_PRIVATE. Android returns one SharedPreferences object per
            // name within a process, so repeated calls share the same store.
            SharedPreferences sharedPreferences = context.getSharedPreferences("USER_PREFERENCES", 0);
            Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere…xt.MODE_PRIVATE\n        )");
            return sharedPreferences;
        }

        private PreferencesCompanion() {
        }

        /**
         * Only forwards to the private constructor. The static companion field is built through it
         * with a null marker.
         */
        public PreferencesCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

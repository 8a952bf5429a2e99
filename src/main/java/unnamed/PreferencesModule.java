/*
 * Opens the SharedPreferences file named ProfilePreferences for a context, and wraps a given
 * SharedPreferences in a new ProfileStore.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesModule {
    public final SharedPreferences provideSharedPreferences(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone, and every call
        // with the same name reaches the same preferences file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
            "ProfilePreferences", 0 /* Context.MODE_PRIVATE */
        );
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere\u2026ontext.MODE_PRIVATE\n    )");
        return sharedPreferences;
    }

    public final ProfileStore provideUserPreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkParameterIsNotNull(sharedPreferences, "sharedPreferences");
        return new ProfileStore(sharedPreferences);
    }
}

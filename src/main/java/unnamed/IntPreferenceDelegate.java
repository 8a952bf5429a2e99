/*
 * A Kotlin property delegate that caches nothing: each get reads the int stored under name, or
 * defaultValue when it is absent, and each set writes the value back. The property therefore
 * always reflects what the preferences currently hold.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Int property delegate backed by SharedPreferences under a fixed key (int twin of SharedPreferenceDelegate).
 */
public final class IntPreferenceDelegate {

    private final SharedPreferences preferences;
    private final String name;
    private final int defaultValue;

    public int getValue(Object thisRef, KProperty<?> property) {
        // Kotlin's parameter checks throw on null before the preferences are touched.
        Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
        Intrinsics.checkParameterIsNotNull(property, "property");
        return this.preferences.getInt(this.name, this.defaultValue);
    }

    public void setValue(Object thisRef, KProperty<?> property, int value) {
        Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
        Intrinsics.checkParameterIsNotNull(property, "property");
        SharedPreferences.Editor editor = this.preferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        editor.putInt(this.name, value);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getValue right after this already returns the new value.
        editor.apply();
    }

    public IntPreferenceDelegate(SharedPreferences preferences, String name, int defaultValue) {
        Intrinsics.checkParameterIsNotNull(preferences, "preferences");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.preferences = preferences;
        this.name = name;
        this.defaultValue = defaultValue;
    }
}

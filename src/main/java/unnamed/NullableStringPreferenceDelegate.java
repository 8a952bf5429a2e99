package unnamed;

import android.content.SharedPreferences;

/**
 * Allow access to a {@link SharedPreferences} value using a string property delegate.
 *
 * @param preferences  The preferences instance.
 * @param name         The key for the property.
 * @param defaultValue The default value.
 */
public class NullableStringPreferenceDelegate {

    private final SharedPreferences preferences;
    private final String key;
    private final String defaultValue;

    public NullableStringPreferenceDelegate(SharedPreferences preferences, String name, String defaultValue) {
        super();
        // Only preferences and name are checked; defaultValue may be null, and then getValue
        // returns null for an absent key.
        Intrinsics.checkParameterIsNotNull(preferences, "preferences");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.preferences = preferences;
        this.key = name;
        this.defaultValue = defaultValue;
    }

    /**
     * The key is fixed at construction, and thisRef and property are only checked. Returns
     * defaultValue when the key is absent.
     */
    public String getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
        Intrinsics.checkParameterIsNotNull(property, "property");
        return this.preferences.getString(this.key, this.defaultValue);
    }

    public void setValue(Object thisRef, KProperty<?> property, String value) {
        Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
        Intrinsics.checkParameterIsNotNull(property, "property");
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
        // A null value is allowed. SharedPreferences treats putString with null as removing the
        // key, so the next getValue falls back to defaultValue.
        editor.putString(key, value);
        // apply() updates memory at once and writes to disk in the background, so the next
        // getValue already sees the value.
        editor.apply();
    }

}

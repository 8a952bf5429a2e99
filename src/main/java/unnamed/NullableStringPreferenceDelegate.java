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
        blu.b(preferences, "preferences");
        blu.b(name, "name");
        this.preferences = preferences;
        this.key = name;
        this.defaultValue = defaultValue;
    }

    /**
     * The key is fixed at construction, and thisRef and property are only checked. Returns
     * defaultValue when the key is absent.
     */
    public String getValue(Object thisRef, bmt<?> property) {
        blu.b(thisRef, "thisRef");
        blu.b(property, "property");
        return this.preferences.getString(this.key, this.defaultValue);
    }

    public void setValue(Object thisRef, bmt<?> property, String value) {
        blu.b(thisRef, "thisRef");
        blu.b(property, "property");
        SharedPreferences.Editor editor = preferences.edit();
        blu.a(editor, "editor");
        editor.putString(key, value);
        // apply() updates memory at once and writes to disk in the background, so the next
        // getValue already sees the value.
        editor.apply();
    }

}

/*
 * Backs a boolean property with one SharedPreferences key. getValue reads the key on every access
 * and falls back to the default when it is absent, and setValue writes the key through an editor.
 * The owner and property are only null-checked, so one delegate maps to one key whatever it is
 * attached to.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SharedPreferenceDelegate {


    private final SharedPreferences preferences;
    private final String name;
    private final boolean defaultValue;


    public Boolean getValue(Object thisRef, KProperty<?> property) {

        Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");

        Intrinsics.checkParameterIsNotNull(property, "property");

        return this.preferences.getBoolean(this.name, this.defaultValue);
    }


    public void setValue(Object thisRef, KProperty<?> property, boolean value) {


        Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
        Intrinsics.checkParameterIsNotNull(property, "property");



        SharedPreferences.Editor editor = this.preferences.edit();

        Intrinsics.checkExpressionValueIsNotNull(editor, "editor");

        editor.putBoolean(this.name, value);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getValue already sees the new value.
        editor.apply();
    }



    public SharedPreferenceDelegate(SharedPreferences preferences, String name, boolean defaultValue) {

        Intrinsics.checkParameterIsNotNull(preferences, "preferences");

        Intrinsics.checkParameterIsNotNull(name, "name");

       this.preferences = preferences;
        this.name = name;
        this.defaultValue = defaultValue;
    }

}

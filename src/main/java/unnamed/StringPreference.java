/*
 * Non-null view of the nullable string preference delegate. Reads go through the parent, and a
 * null result throws NullPointerException.
 */
package unnamed;

import android.content.SharedPreferences;

public final class StringPreference extends NullableStringPreferenceDelegate {
    @Override
    public String getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
        Intrinsics.checkParameterIsNotNull(property, "property");
        // If the stored value is null, the caller gets an exception instead of null.
        String value = (String) super.getValue(thisRef, property);
        if (value == null) {
            Intrinsics.throwNpe();
        }

        return value;
    }

    public StringPreference(SharedPreferences preferences, String name, String defaultValue) {
        // super runs before the null checks below, so the parent receives the arguments before
        // they are checked.
        super(preferences, name, defaultValue);
        Intrinsics.checkParameterIsNotNull(preferences, "preferences");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(defaultValue, "defaultValue");
    }
}

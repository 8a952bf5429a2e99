/*
 * Builds a UserPreferences2 on each get call from whatever SharedPreferences the held Provider
 * returns at that moment, so every call yields a new instance.
 */
package unnamed;

import android.content.SharedPreferences;

public final class UserPreferencesFactory implements Factory {

    private final Provider<SharedPreferences> preferencesProvider;

    @Override
    public Object get() {
        return createUserPreferences();
    }

    public UserPreferencesFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public final UserPreferences2 createUserPreferences() {
        return provideUserPreferences(preferencesProvider);
    }

    /**
     * Static, so a caller can build the preferences from a Provider without a factory instance.
     */
    public static final UserPreferences2 provideUserPreferences(Provider<SharedPreferences> preferencesProvider) {
        return new UserPreferences2(preferencesProvider.get());
    }

    public static final UserPreferencesFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new UserPreferencesFactory(preferencesProvider);
    }
}

/*
 * Supplies the ProfileStore that PreferencesModule wraps around a SharedPreferences taken from an
 * injected provider. get() routes through the Provider-taking static method, so each call fetches
 * the preferences and builds a new ProfileStore. The module's result passes
 * Preconditions.checkNotNull before it is returned.
 */
package unnamed;

import android.content.SharedPreferences;

public final class UserPreferencesProvider implements Factory {
    private final PreferencesModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public UserPreferencesProvider(PreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public ProfileStore get() {
        return provideUserPreferences(module, sharedPreferencesProvider);
    }

    public static ProfileStore provideUserPreferences(PreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return provideUserPreferences(module, sharedPreferencesProvider.get());
    }

    public static UserPreferencesProvider create(PreferencesModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new UserPreferencesProvider(module, sharedPreferencesProvider);
    }

    /**
     * For callers already holding SharedPreferences; the wrapper is still created anew on each
     * call.
     */
    public static ProfileStore provideUserPreferences(PreferencesModule module, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(module.provideUserPreferences(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}

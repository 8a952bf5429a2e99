/*
 * Supplies the ProfilePreferences SharedPreferences by taking a Context from its provider and
 * asking PreferencesModule to open the file. get() routes through the Provider-taking static
 * method and fetches the context on each call. The module's result passes
 * Preconditions.checkNotNull before it is returned.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesProvider implements Factory {
    private final PreferencesModule module;
    private final Provider<Context> contextProvider;

    public SharedPreferencesProvider(PreferencesModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module, contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(PreferencesModule module, Provider<Context> contextProvider) {
        return provideSharedPreferences(module, contextProvider.get());
    }

    public static SharedPreferencesProvider create(PreferencesModule module, Provider<Context> contextProvider) {
        return new SharedPreferencesProvider(module, contextProvider);
    }

    /**
     * For callers already holding a Context; it makes the same module call and check.
     */
    public static SharedPreferences provideSharedPreferences(PreferencesModule module, Context context) {
        return Preconditions.checkNotNull(module.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

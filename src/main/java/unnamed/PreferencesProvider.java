/*
 * Supplies SharedPreferences. Each request fetches a Context from its provider and passes it to
 * the static PreferencesModule2.providePreferences through requirePreferences. No module instance
 * is held, because that method is static.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesProvider implements ProviderFactory {
    private final InstanceProvider<Context> contextProvider;

    @Override
    public Object get() {
        return this.providePreferences();
    }

    public PreferencesProvider(InstanceProvider<Context> contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }

    public SharedPreferences providePreferences() {
        return providePreferencesFor(this.contextProvider);
    }

    public static SharedPreferences providePreferencesFor(InstanceProvider<Context> contextProvider) {
        return requirePreferences(contextProvider.get());
    }

    public static PreferencesProvider create(InstanceProvider<Context> contextProvider) {
        return new PreferencesProvider(contextProvider);
    }

    public static SharedPreferences requirePreferences(Context context) {
        // Nothing is cached here, yet repeated gets give the same store, because Android hands
        // back one object per preferences name.
        return Preconditions.checkNotNull(PreferencesModule2.providePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

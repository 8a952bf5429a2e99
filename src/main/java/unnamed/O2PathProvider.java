/*
 * Supplies the app-private o2 directory path by taking a Context from its provider and asking
 * PathModule.provideO2Path. get() goes through the Provider-taking static method, so the context
 * is fetched on every call. The module's result passes Preconditions.checkNotNull before it is
 * returned.
 */
package unnamed;

import android.content.Context;

public final class O2PathProvider implements Factory {
    private final PathModule module;
    private final Provider<Context> contextProvider;

    public O2PathProvider(PathModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        return provideO2Path(module, contextProvider);
    }

    public static String provideO2Path(PathModule module, Provider<Context> contextProvider) {
        return provideO2Path(module, contextProvider.get());
    }

    public static O2PathProvider create(PathModule module, Provider<Context> contextProvider) {
        return new O2PathProvider(module, contextProvider);
    }

    public static String provideO2Path(PathModule module, Context context) {
        return Preconditions.checkNotNull(module.provideO2Path(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

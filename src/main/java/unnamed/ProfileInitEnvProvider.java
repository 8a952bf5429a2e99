/*
 * Supplies the profile init env string that PathModule reads from the o2profile_init_env resource,
 * using a Context taken from its provider. get() goes through the Provider-taking static method,
 * so the context is fetched on each call. The module's result passes Preconditions.checkNotNull
 * before it is returned.
 */
package unnamed;

import android.content.Context;

public final class ProfileInitEnvProvider implements Factory {
    private final PathModule module;
    private final Provider<Context> contextProvider;

    public ProfileInitEnvProvider(PathModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        return provideProfileInitEnv(module, contextProvider);
    }

    public static String provideProfileInitEnv(PathModule module, Provider<Context> contextProvider) {
        return provideProfileInitEnv(module, contextProvider.get());
    }

    public static ProfileInitEnvProvider create(PathModule module, Provider<Context> contextProvider) {
        return new ProfileInitEnvProvider(module, contextProvider);
    }

    public static String provideProfileInitEnv(PathModule module, Context context) {
        return Preconditions.checkNotNull(module.provideProfileInitEnv(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

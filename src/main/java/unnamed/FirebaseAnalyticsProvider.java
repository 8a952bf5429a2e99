/*
 * Supplies the FirebaseAnalytics instance by taking a Context from its provider and asking
 * FirebaseModule, which calls FirebaseAnalytics.getInstance. get() routes through the
 * Provider-taking static method, so the context provider is asked each time. The module's answer
 * passes through Preconditions.checkNotNull before it is returned.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsProvider implements Factory {
    private final FirebaseModule module;
    private final Provider<Context> contextProvider;

    public FirebaseAnalyticsProvider(FirebaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FirebaseAnalytics get() {
        return provideFirebaseAnalytics(module, contextProvider);
    }

    public static FirebaseAnalytics provideFirebaseAnalytics(FirebaseModule module, Provider<Context> contextProvider) {
        return provideFirebaseAnalytics(module, contextProvider.get());
    }

    public static FirebaseAnalyticsProvider create(FirebaseModule module, Provider<Context> contextProvider) {
        return new FirebaseAnalyticsProvider(module, contextProvider);
    }

    /**
     * Takes an already resolved Context, for callers that hold one rather than a provider.
     */
    public static FirebaseAnalytics provideFirebaseAnalytics(FirebaseModule module, Context context) {
        return Preconditions.checkNotNull(module.provideFirebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

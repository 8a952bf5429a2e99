/*
 * Builds FirebaseLogger instances from an injected FirebaseAnalytics provider. The untyped get()
 * delegates to provide(), which goes through the static newInstance. Each call therefore asks the
 * provider for its current FirebaseAnalytics and wraps it in a new logger; create is a static
 * shortcut for the constructor.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsTrackerFactory implements Factory {

    private final InstanceProvider<FirebaseAnalytics> analyticsProvider;

    @Override
    public Object get() {
        return provide();
    }

    public FirebaseLogger provide() {
        return newInstance(analyticsProvider);
    }

    public AnalyticsTrackerFactory(InstanceProvider<FirebaseAnalytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static FirebaseLogger newInstance(InstanceProvider<FirebaseAnalytics> analyticsProvider) {
        return new FirebaseLogger(analyticsProvider.get());
    }

    public static AnalyticsTrackerFactory create(InstanceProvider<FirebaseAnalytics> analyticsProvider) {
        return new AnalyticsTrackerFactory(analyticsProvider);
    }
}

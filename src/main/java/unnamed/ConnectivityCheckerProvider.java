/*
 * Creates a new ConnectivityChecker on each request, over the Context that its provider returns at
 * that moment. get and provideConnectivityChecker both reach the static
 * provideConnectivityCheckerFor, and create is the static way to build the factory.
 */
package unnamed;

import android.content.Context;

public final class ConnectivityCheckerProvider implements ProviderFactory {
    private final InstanceProvider<Context> contextProvider;

    @Override
    public Object get() {
        return this.provideConnectivityChecker();
    }

    public ConnectivityCheckerProvider(InstanceProvider<Context> contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }

    public ConnectivityChecker provideConnectivityChecker() {
        return provideConnectivityCheckerFor(this.contextProvider);
    }

    public static ConnectivityChecker provideConnectivityCheckerFor(InstanceProvider<Context> contextProvider) {
        return new ConnectivityChecker(contextProvider.get());
    }

    public static ConnectivityCheckerProvider create(InstanceProvider<Context> contextProvider) {
        return new ConnectivityCheckerProvider(contextProvider);
    }
}

/*
 * Supplies the HTTP logging interceptor made by NetworkModule.createLogger. Its level is NONE, so
 * it writes no log output. Each get creates a new interceptor, and get, provideLogger and
 * provideLoggerFor all route to requireLogger.
 */
package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggerProvider implements ProviderFactory {
    private final NetworkModule module;

    @Override
    public Object get() {
        return this.provideLogger();
    }

    public LoggerProvider(NetworkModule module) {
        super();
        this.module = module;
    }

    public HttpLoggingInterceptor provideLogger() {
        return provideLoggerFor(this.module);
    }

    public static HttpLoggingInterceptor provideLoggerFor(NetworkModule module) {
        return requireLogger(module);
    }

    public static LoggerProvider create(NetworkModule module) {
        return new LoggerProvider(module);
    }

    public static HttpLoggingInterceptor requireLogger(NetworkModule module) {
        return Preconditions.checkNotNull(module.createLogger(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

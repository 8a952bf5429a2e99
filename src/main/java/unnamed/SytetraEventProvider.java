/*
 * Supplies the SytetraEvent object. Each request fetches a FirebaseLogger and hands it to
 * EventModule.createSytetraEventApi through requireSytetraEvent, where a new EventProxyFactory
 * makes the proxy. get, provideSytetraEvent and provideSytetraEventFor all take that single path.
 */
package unnamed;

/**
 * Factory for the proxied SytetraEvent, built over a FirebaseLogger from its provider.
 */
public final class SytetraEventProvider implements ProviderFactory {
    private final EventModule module;
    private final InstanceProvider<FirebaseLogger> firebaseLoggerProvider;

    @Override
    public Object get() {
        return this.provideSytetraEvent();
    }

    public SytetraEventProvider(EventModule module, InstanceProvider<FirebaseLogger> firebaseLoggerProvider) {
        super();
        this.module = module;
        this.firebaseLoggerProvider = firebaseLoggerProvider;
    }

    public SytetraEvent provideSytetraEvent() {
        return provideSytetraEventFor(this.module, this.firebaseLoggerProvider);
    }

    public static SytetraEvent provideSytetraEventFor(EventModule module, InstanceProvider<FirebaseLogger> firebaseLoggerProvider) {
        return requireSytetraEvent(module, firebaseLoggerProvider.get());
    }

    public static SytetraEventProvider create(EventModule module, InstanceProvider<FirebaseLogger> firebaseLoggerProvider) {
        return new SytetraEventProvider(module, firebaseLoggerProvider);
    }

    public static SytetraEvent requireSytetraEvent(EventModule module, FirebaseLogger firebaseLogger) {
        // A new factory and proxy are made on every call, so two gets return distinct SytetraEvent
        // objects. They share a handler only when the logger provider returns the same
        // FirebaseLogger both times.
        return Preconditions.checkNotNull(module.createSytetraEventApi(firebaseLogger), "Cannot return null from a non-@Nullable @Provides method");
    }
}

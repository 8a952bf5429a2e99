/*
 * Supplies the scroll-end listener. It resolves a SytetraEvent and hands it to
 * EventModule.createEventLogger, which builds a GestureTouchListener over it. get,
 * provideEventLogger and provideEventLoggerFor all end in requireEventLogger, the only place that
 * calls the module.
 */
package unnamed;

/**
 * Factory for the scroll-end listener, which wraps a SytetraEvent.
 */
public final class EventLoggerProvider implements ProviderFactory {
    private final EventModule module;
    private final InstanceProvider<SytetraEvent> sytetraEventProvider;

    @Override
    public Object get() {
        return this.provideEventLogger();
    }

    public EventLoggerProvider(EventModule module, InstanceProvider<SytetraEvent> sytetraEventProvider) {
        super();
        this.module = module;
        this.sytetraEventProvider = sytetraEventProvider;
    }

    public ScrollGestureDetector.ScrollEndListener provideEventLogger() {
        return provideEventLoggerFor(this.module, this.sytetraEventProvider);
    }

    public static ScrollGestureDetector.ScrollEndListener provideEventLoggerFor(EventModule module, InstanceProvider<SytetraEvent> sytetraEventProvider) {
        // A SytetraEvent is asked from its provider per call, so each get() makes a new adapter.
        return requireEventLogger(module, sytetraEventProvider.get());
    }

    /**
     * Same as calling the constructor. It only gives a static way to build the factory.
     */
    public static EventLoggerProvider create(EventModule module, InstanceProvider<SytetraEvent> sytetraEventProvider) {
        return new EventLoggerProvider(module, sytetraEventProvider);
    }

    public static ScrollGestureDetector.ScrollEndListener requireEventLogger(EventModule module, SytetraEvent sytetraEvent) {
        // The module casts the GestureTouchListener to ScrollEndListener, so callers receive a
        // GestureTouchListener seen through that interface.
        return Preconditions.checkNotNull(module.createEventLogger(sytetraEvent), "Cannot return null from a non-@Nullable @Provides method");
    }
}

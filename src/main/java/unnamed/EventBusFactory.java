/*
 * Singleton factory in which get, newEventBus and create each build a new DebouncedEventBus. No
 * bus is cached, so callers never share one.
 */
package unnamed;

public final class EventBusFactory implements Factory {
    public static EventBusFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public DebouncedEventBus get() {
        return this.newEventBus();
    }

    public static DebouncedEventBus create() {
        return new DebouncedEventBus();
    }

    public DebouncedEventBus newEventBus() {
        return create();
    }

    private static final EventBusFactory INSTANCE = new EventBusFactory();
}

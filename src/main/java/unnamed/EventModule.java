/*
 * Builds the event objects. createSytetraEventApi turns a FirebaseLogger into a SytetraEvent
 * proxy, and createEventLogger wraps any SytetraEvent in a GestureTouchListener returned as a
 * scroll-end listener. Both methods create new objects and the module holds no state.
 */
package unnamed;

public final class EventModule {
    public final SytetraEvent createSytetraEventApi(FirebaseLogger firebaseLogger) {
        Intrinsics.checkParameterIsNotNull(firebaseLogger, "firebaseLogger");
        // Every call on the returned SytetraEvent goes to firebaseLogger as the proxy handler.
        return (new EventProxyFactory((EventProxyFactory.Handler) firebaseLogger)).create(SytetraEvent.class);
    }

    public final ScrollGestureDetector.ScrollEndListener createEventLogger(SytetraEvent sytetraEvent) {
        Intrinsics.checkParameterIsNotNull(sytetraEvent, "sytetraEvent");
        return (ScrollGestureDetector.ScrollEndListener) (new GestureTouchListener(sytetraEvent));
    }

    public EventModule() {
    }
}

/*
 * handle() finds or builds the EventMethodHandler for the called Method, asks it for the event
 * name and its string parameters, copies these into a Bundle and logs them. Handlers are built
 * once per Method and kept in a map, so the annotations are read again only after a failed build.
 */
package unnamed;

import android.os.Bundle;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Logs each SytetraEvent call to Firebase Analytics: name and parameters come from the method's EventName/EventParam annotations.
 */
public final class FirebaseLogger implements EventProxyFactory.Handler {

    private final FirebaseAnalytics firebaseAnalytics;
    /**
     * A concurrent map, so event calls from several threads share the cache. Two threads may build
     * the same handler at once, in which case the later put replaces the first.
     */
    private final Map<Method, EventMethodHandler> methodHandlers = new ConcurrentHashMap<>();

    public FirebaseLogger(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void handle(Method method, Object[] args) {
        Pair<String, Map<String, String>> event = handlerFor(method).buildEvent(args);
        // A null parameter map logs the event with no Bundle rather than an empty one.
        Bundle params = null;
        if (event.getSecond() != null) {
            params = new Bundle();
            for (Map.Entry<String, String> entry : event.getSecond().entrySet()) {
                params.putString(entry.getKey(), entry.getValue());
            }
        }
        firebaseAnalytics.logEvent(event.getFirst(), params);
    }

    private EventMethodHandler handlerFor(Method method) {
        EventMethodHandler handler = methodHandlers.get(method);
        if (handler == null) {
            try {
                handler = new EventMethodHandler(method);
            } catch (Throwable e) {
                // Any failure while building the handler is rethrown with the method's name.
                // Nothing is cached in that case, so the next call tries again.
                throw new EventRuntimeException(method.getName() + ": " + e.getMessage());
            }
            methodHandlers.put(method, handler);
        }
        return handler;
    }
}

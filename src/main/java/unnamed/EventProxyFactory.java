/*
 * create() checks that the type is an interface and returns a dynamic proxy for it. Each call to
 * one of the interface's methods reaches the shared Handler with its Method and arguments, and the
 * call always returns null.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Builds an implementation of an event interface (SytetraEvent) whose every call goes to one Handler.
 */
public final class EventProxyFactory {

    public interface Handler {
        void handle(Method method, Object[] args);
    }

    private final Handler handler;

    public EventProxyFactory(Handler handler) {
        this.handler = handler;
    }

    public final <T> T create(Class<T> service) {
        // Proxy only accepts interfaces, and this check reports the problem in the event API's own
        // terms.
        if (!service.isInterface()) {
            throw new EventSetupException("Event API declarations must be interfaces.");
        }
        InvocationHandler invocationHandler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // equals/hashCode/toString are answered by this handler object itself.
                if (method.getDeclaringClass() == Object.class) {
                    // Here this is the anonymous InvocationHandler, not the proxy or the Handler.
                    return method.invoke(this, args);
                }
                // The proxy passes null for methods with no parameters; an empty array is passed
                // instead, so handlers never see null.
                handler.handle(method, args != null ? args : new Object[0]);
                return null;
            }
        };
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, invocationHandler));
    }
}

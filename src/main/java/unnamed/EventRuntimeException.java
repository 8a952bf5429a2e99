/*
 * EventException subtype offering only no-argument and message constructors.
 */
package unnamed;

public class EventRuntimeException extends EventException {
    public EventRuntimeException() {
        super();
    }

    public EventRuntimeException(String message) {
        super(message);
    }
}

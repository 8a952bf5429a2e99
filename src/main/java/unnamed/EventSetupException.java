/*
 * Another EventException subtype with only no-argument and message constructors.
 */
package unnamed;

public class EventSetupException extends EventException {
    public EventSetupException() {
        super();
    }

    public EventSetupException(String message) {
        super(message);
    }
}

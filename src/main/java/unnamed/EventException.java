/*
 * Unchecked base exception for the event code; the varargs constructor builds its message with
 * String.format.
 */
package unnamed;

public class EventException extends RuntimeException {
    public EventException() {
        super();
    }

    public EventException(String message) {
        super(message);
    }

    /**
     * 메시지를 String.format으로 생성
     */
    public EventException(String message, Object... formatArgs) {
        this(String.format(message, formatArgs));
    }

    public EventException(String message, Throwable cause) {
        super(message, cause);
    }

    public EventException(Throwable cause) {
        super(cause);
    }

    /**
     * Prints only the message, with no class name, so it shows null when built without one.
     */
    @Override
    public String toString() {
        return getMessage();
    }
}

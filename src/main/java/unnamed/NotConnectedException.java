package unnamed;

/**
 * Signals that the device has no network connection (splash start-up check).
 */
public final class NotConnectedException extends Exception {
}

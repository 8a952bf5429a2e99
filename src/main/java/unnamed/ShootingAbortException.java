package unnamed;

/**
 * Signals that a face shooting run was aborted; the camera screen then restarts face detection.
 */
public final class ShootingAbortException extends RuntimeException {
}

/*
 * Runtime exceptions for camera setup. CameraInfo.selectCamera throws the window manager one, and
 * detectHardwareLevel throws the hardware level one, which selectCamera catches.
 */
package unnamed;

public class CameraExceptions {

    public static class WindowManagerNullException extends RuntimeException {
        public WindowManagerNullException() {
            super("WindowManager is null");
        }
    }

    static class HardwareLevelNotFoundException extends RuntimeException {

        public HardwareLevelNotFoundException() {
            super("HardWareLevel is not searched");
        }
    }


}

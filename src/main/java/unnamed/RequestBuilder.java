/*
 * Fluent wrapper over CaptureRequest.Builder, used by PreviewSession.updatePreview. Each setter
 * writes one control key on the wrapped builder and returns this for chaining, so a later call
 * overrides an earlier one for the same key. build produces the request from whatever has been
 * set.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public class RequestBuilder {

    public static final String TAG = "ajv";

    private CaptureRequest.Builder builder;

    public static RequestBuilder create(CaptureRequest.Builder builder) {
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.builder = builder;

        return requestBuilder;
    }

    /**
     * Leaves the wrapped builder null; instances must come from create, or any setter fails.
     */
    public RequestBuilder(){
    }

    public RequestBuilder useAutoMode() {
        builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
        return this;
    }

    public RequestBuilder setAfContinuousPicture() {
        builder.set(CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
        return this;
    }

    public RequestBuilder setAfAuto() {
        builder.set(CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_AUTO);
        return this;
    }

    /**
     * Writes CONTROL_AF_TRIGGER_IDLE, so this call starts no focus scan.
     */
    public RequestBuilder triggerAf() {
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        return this;
    }

    /**
     * The value is in the device's compensation steps; PreviewSession passes 0 for no adjustment.
     */
    public RequestBuilder setExposureCompensation(int exposureCompensation) {
        builder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, exposureCompensation);
        return this;
    }

    public RequestBuilder setAeOn() {
        builder.set(CaptureRequest.CONTROL_AE_MODE,
                CaptureRequest.CONTROL_AE_MODE_ON);
        return this;
    }

    public RequestBuilder triggerAePrecapture() {
        builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
        return this;
    }

    /**
     * Sets the precapture trigger to idle, whereas triggerAePrecapture sets it to start.
     */
    public RequestBuilder cancelAePrecapture() {
        builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
        return this;
    }

    public RequestBuilder setAwbAuto() {builder.set(CaptureRequest.CONTROL_AWB_MODE,
                CaptureRequest.CONTROL_AWB_MODE_AUTO);
        return this;
    }

    public CaptureRequest build() {
        return builder.build();
    }
}

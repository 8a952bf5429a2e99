/*
 * The handlers are mutable fields. A configuring lambda may call onGranted, onDenied or
 * onRationale to replace any of them, and the getters return whichever handler was set last. Each
 * handler's result is typed as a wildcard, so a handler may return any value.
 */
package unnamed;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;

/**
 * Collects the three handlers of one permission request (granted, denied, rationale); each defaults to doing nothing.
 */
public final class PermissionListenerBuilder {

    private Function1<? super PermissionGrantedResponse, ?> onGranted;
    private Function1<? super PermissionDeniedResponse, ?> onDenied;
    private Function2<? super PermissionRequest, ? super PermissionToken, ?> onRationale;

    public PermissionListenerBuilder(Function1<? super PermissionGrantedResponse, ?> onGranted,
                                     Function1<? super PermissionDeniedResponse, ?> onDenied,
                                     Function2<? super PermissionRequest, ? super PermissionToken, ?> onRationale) {
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.onRationale = onRationale;
    }

    /** Kotlin default-argument constructor: a set bit in mask (1, 2, 4) puts the no-op default in that slot. */
    public PermissionListenerBuilder(Function1<? super PermissionGrantedResponse, ?> onGranted,
                                     Function1<? super PermissionDeniedResponse, ?> onDenied,
                                     Function2<? super PermissionRequest, ? super PermissionToken, ?> onRationale,
                                     int mask, DefaultConstructorMarker marker) {
        // Each bit picks one slot on its own. Mask 6 (2 | 4) keeps the given onGranted and puts
        // no-op lambdas in onDenied and onRationale; mask 0 keeps all three arguments as passed.
        this((mask & 1) != 0 ? (Function1<PermissionGrantedResponse, Unit>) it -> Unit.INSTANCE : onGranted,
                (mask & 2) != 0 ? (Function1<PermissionDeniedResponse, Unit>) it -> Unit.INSTANCE : onDenied,
                (mask & 4) != 0 ? (Function2<PermissionRequest, PermissionToken, Unit>) (request, token) -> Unit.INSTANCE : onRationale);
    }

    public final Function1<? super PermissionGrantedResponse, ?> getOnGranted() {
        return this.onGranted;
    }

    public final Function1<? super PermissionDeniedResponse, ?> getOnDenied() {
        return this.onDenied;
    }

    /**
     * The handler receives both the request and Dexter's PermissionToken, which lets it continue
     * or cancel the request.
     */
    public final Function2<? super PermissionRequest, ? super PermissionToken, ?> getOnRationale() {
        return this.onRationale;
    }

    /**
     * There is no null check here, unlike the Intrinsics checks elsewhere; a later call replaces
     * the earlier handler.
     */
    public final void onGranted(Function1<? super PermissionGrantedResponse, ?> handler) {
        this.onGranted = handler;
    }

    public final void onDenied(Function1<? super PermissionDeniedResponse, ?> handler) {
        this.onDenied = handler;
    }

    public final void onRationale(Function2<? super PermissionRequest, ? super PermissionToken, ?> handler) {
        this.onRationale = handler;
    }
}

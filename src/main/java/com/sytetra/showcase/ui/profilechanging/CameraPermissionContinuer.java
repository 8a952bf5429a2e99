/*
 * Singleton two-argument function given to the camera permission listener as its rationale
 * callback. It ignores the request argument and continues the request through the token, so no
 * explanation of its own is shown first.
 */
package com.sytetra.showcase.ui.profilechanging;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;

import unnamed.Function2;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

final class CameraPermissionContinuer extends Lambda implements Function2 {
    public static final CameraPermissionContinuer INSTANCE;

    public Object invoke(Object request, Object token) {
        this.invoke((PermissionRequest) request, (PermissionToken) token);
        return Unit.INSTANCE;
    }

    public final void invoke(PermissionRequest request, PermissionToken token) {
        Intrinsics.checkParameterIsNotNull(request, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(token, "token");
        // Continuing here lets the prompt go on, so the grant or denial listener still receives a
        // result.
        token.continuePermissionRequest();
    }

    CameraPermissionContinuer() {
        super(2);
    }

    static {
        CameraPermissionContinuer instance = new CameraPermissionContinuer();
        INSTANCE = instance;
    }
}

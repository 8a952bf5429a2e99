/*
 * Stateless rationale callback for the camera permission request. Whenever the Dexter library
 * reports that a rationale should be shown, it calls continuePermissionRequest on the token, so
 * the request proceeds without any explanation screen from the app. requestCameraPermission
 * registers the shared INSTANCE through onRationale.
 */
package com.sytetra.showcase.ui.camera;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;

import unnamed.Function2;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

final class PermissionContinuation extends Lambda implements Function2 {
    public static final PermissionContinuation INSTANCE = new PermissionContinuation();

    PermissionContinuation() {
        super(2);
    }

    public final void a(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        // The request argument is used only for the null check; the decision rests on the token
        // alone.
        Intrinsics.checkParameterIsNotNull(permissionRequest, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(permissionToken, "token");
        permissionToken.continuePermissionRequest();
    }

    @Override
    public Object invoke(Object permissionRequest, Object permissionToken) {
        a((PermissionRequest) permissionRequest, (PermissionToken) permissionToken);
        return Unit.INSTANCE;
    }
}

/*
 * Adapts Dexter's single-permission callbacks to a configuration block. For each callback it
 * builds a new PermissionListenerBuilder with default handlers, lets the stored block fill it in,
 * and then calls the handler that matches, passing Dexter's arguments. The builder is rebuilt
 * every time, so the block runs once per callback and no handler carries over between callbacks.
 */
package unnamed;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

public final class PermissionListenerAdapter implements PermissionListener {
    final Function1 listener;

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        // 7 is a Kotlin default-argument mask with three bits set, so all three constructor
        // arguments take their default values.
        PermissionListenerBuilder result = new PermissionListenerBuilder(null, null, null, 7, null);
        // The block must run before the handler is read on the next line. Otherwise the builder's
        // default onGranted would be called instead.
        this.listener.invoke(result);
        result.getOnGranted().invoke(response);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        Intrinsics.checkParameterIsNotNull(permission, "permission");
        Intrinsics.checkParameterIsNotNull(token, "token");
        PermissionListenerBuilder result = new PermissionListenerBuilder(null, null, null, 7, null);
        this.listener.invoke(result);
        result.getOnRationale().invoke(permission, token);
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        PermissionListenerBuilder result = new PermissionListenerBuilder(null, null, null, 7, null);
        this.listener.invoke(result);
        result.getOnDenied().invoke(response);
    }

    PermissionListenerAdapter(Function1 listener) {
        super();
        this.listener = listener;
    }
}

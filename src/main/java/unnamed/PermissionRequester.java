package unnamed;

import com.karumi.dexter.DexterBuilder;

import com.karumi.dexter.listener.single.PermissionListener;

public final class PermissionRequester {
    public final void request(String permission, Function1<? super PermissionResult, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(permission, "permission");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Each call builds a request from the same builder, and check() starts it. Results reach
        // the listener through PermissionListenerAdapter.
        this.dexter.withPermission(permission).withListener((PermissionListener)(new PermissionListenerAdapter(listener))).check();
    }

    public PermissionRequester(DexterBuilder.Permission dexter) {
        Intrinsics.checkParameterIsNotNull(dexter, "dexter");
        this.dexter = dexter;
    }

    private final DexterBuilder.Permission dexter;
}

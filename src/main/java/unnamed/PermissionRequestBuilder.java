/*
 * Wraps one Dexter single-permission builder. Each withPermission call names a permission, wraps
 * the configuring lambda in a PermissionListenerAdapter and calls check(), so the request starts
 * at once.
 */
package unnamed;

import com.karumi.dexter.DexterBuilder;

import com.karumi.dexter.listener.single.PermissionListener;

public final class PermissionRequestBuilder {
    public final void withPermission(String permission, Function1<? super PermissionListenerBuilder, ?> listener) {
        Intrinsics.checkParameterIsNotNull(permission, "permission");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.dexter.withPermission(permission).withListener((PermissionListener)(new PermissionListenerAdapter(listener))).check();
    }

    public PermissionRequestBuilder(DexterBuilder.Permission dexter) {
        Intrinsics.checkParameterIsNotNull(dexter, "dexter");
        this.dexter = dexter;
    }

    private final DexterBuilder.Permission dexter;
}

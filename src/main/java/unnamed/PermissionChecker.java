/*
 * Singleton that reports whether runtime permissions are granted for a given context. Each public
 * check wraps one permission name in an array and hands it to hasAll, which asks ContextCompat
 * about each name in turn.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;

public final class PermissionChecker {
    private static final String TAG;
    private static final int REQUEST_CODE;
    private static final String CAMERA_PERMISSION;
    private static final String INTERNET_PERMISSION;
    private static final String NETWORK_STATE_PERMISSION;

    public static final PermissionChecker INSTANCE = new PermissionChecker();

    /**
     * Returns true only if every listed permission reports granted, and stops at the first one
     * that does not. An empty array returns true. Example: if INTERNET is denied,
     * checkSelfPermission returns -1 and the result is false.
     */
    private final boolean hasAll(Context $this$hasAll, String[] permissions) {
        boolean granted = true;
        int count = permissions.length;

        for(int i = 0; i < count; ++i) {
            String permission = permissions[i];
            // 0 is PackageManager.PERMISSION_GRANTED, so any other value counts as not granted.
            if (ContextCompat.checkSelfPermission($this$hasAll, permission) != 0) {
                granted = false;
                break;
            }
        }

        return granted;
    }

    public final boolean hasInternetPermission(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return this.hasAll(context, new String[] { INTERNET_PERMISSION });
    }

    public final boolean hasNetworkStatePermission(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return this.hasAll(context, new String[] { NETWORK_STATE_PERMISSION });
    }

    private PermissionChecker() {
    }

    static {
        TAG = "atr";
        REQUEST_CODE = 1;
        CAMERA_PERMISSION = "android.permission.CAMERA";
        INTERNET_PERMISSION = "android.permission.INTERNET";
        NETWORK_STATE_PERMISSION = "android.permission.ACCESS_NETWORK_STATE";
    }
}

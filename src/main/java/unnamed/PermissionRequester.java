package unnamed;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterBuilder;

public final class PermissionRequester {
    /**
     * Each call creates a Dexter builder from the stored activity and passes a new
     * PermissionRequestBuilder to the block synchronously. Nothing is kept.
     */
    public final void request(Function1<? super PermissionRequestBuilder, ?> permission) {
        Intrinsics.checkParameterIsNotNull(permission, "permission");
        DexterBuilder.Permission dexter = Dexter.withActivity((Activity) this.activity);
        Intrinsics.checkExpressionValueIsNotNull(dexter, "dexter");
        permission.invoke(new PermissionRequestBuilder(dexter));
    }

    public PermissionRequester(FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }

    private final FragmentActivity activity;
}

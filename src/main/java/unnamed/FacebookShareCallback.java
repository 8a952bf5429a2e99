/*
 * Callback for the Facebook share dialog that ignores success and cancellation and only
 * null-checks the error it is given.
 */
package unnamed;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

public final class FacebookShareCallback implements FacebookCallback {
    FacebookShareCallback() {
    }

    @Override
    public void onSuccess(Object obj) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
    }
}

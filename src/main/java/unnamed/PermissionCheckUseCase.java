/*
 * Answers whether the held activity has been granted one named permission. execute wraps the check
 * in a Callable, passes it to bat.b and returns what that gives back. The Callable maps
 * ContextCompat.checkSelfPermission's result to a Boolean. The activity comes in through the
 * constructor and the permission name through Params.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.concurrent.Callable;

public final class PermissionCheckUseCase implements UseCase<bat<Boolean>, PermissionCheckUseCase.Params> {
    private final FragmentActivity activity;

    @Override
    public bat<Boolean> execute(Params p) {
        Intrinsics.checkParameterIsNotNull(p, "p");
        bat single = bat.b((Callable) (new Callable() {
            @Override
            public Object call() {
                return this.isPermissionGranted();
            }

            public final boolean isPermissionGranted() {
                // activityOf lets the anonymous Callable read the private activity field; the
                // permission is checked only when call() runs, not when execute builds the
                // Callable.
                int checkSelfPermission = ContextCompat.checkSelfPermission((Context) PermissionCheckUseCase.activityOf(PermissionCheckUseCase.this), p.getPermission());
                boolean granted = false;
                // checkSelfPermission returns PackageManager.PERMISSION_GRANTED, which is 0, or
                // PERMISSION_DENIED, which is -1; so 0 gives true and -1 falls to default and
                // gives false.
                switch (checkSelfPermission) {
                    case 0:
                        granted = true;
                        break;
                    default:
                        break;
                }
                return granted;
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  \u2026e\n            }\n        }");
        return single;
    }

    public PermissionCheckUseCase(FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }

    public static final FragmentActivity activityOf(PermissionCheckUseCase useCase) {
        return useCase.activity;
    }

    public static final class Params {
        private final String permission;

        public final String getPermission() {
            return this.permission;
        }

        public Params(String permission) {
            Intrinsics.checkParameterIsNotNull(permission, "permission");
            this.permission = permission;
        }
    }
}

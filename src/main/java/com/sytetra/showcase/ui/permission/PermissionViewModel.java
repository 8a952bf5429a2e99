/*
 * Runs the camera permission screen: it either leaves the screen, or sends the user to the app
 * settings and then checks the camera permission. The settings step and the permission check are
 * chained with andThen, so the check starts only after the settings step completes. A true result
 * pops the back stack and a false result leaves the screen open. Any error in the chain goes to
 * StackTracePrinter.
 */
package com.sytetra.showcase.ui.permission;

import unnamed.AppSettingsCoordinator;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.NavigationManager;
import unnamed.PermissionCheckUseCase;
import unnamed.Single;
import unnamed.SingleSource;
import unnamed.SubscribersKt;
import unnamed.Unit;
import unnamed.ViewModel;

public final class PermissionViewModel extends ViewModel {
    /**
     * Shared by navigateBack and the granted callback, so both exits leave the screen through the
     * same popBackStack.
     */
    private final NavigationManager navigationManager;
    private final PermissionCheckUseCase permissionCheck;
    private final AppSettingsCoordinator startAppSettingsTask;

    public PermissionViewModel(NavigationManager navigationManager, PermissionCheckUseCase permissionCheckTask, AppSettingsCoordinator startAppSettingsActivityForResultTask) {
        super();
        Intrinsics.checkParameterIsNotNull(navigationManager, "navigationManager");
        Intrinsics.checkParameterIsNotNull(permissionCheckTask, "permissionCheckTask");
        Intrinsics.checkParameterIsNotNull(startAppSettingsActivityForResultTask, "startAppSettingsActivityForResultTask");
        this.navigationManager = navigationManager;
        this.permissionCheck = permissionCheckTask;
        this.startAppSettingsTask = startAppSettingsActivityForResultTask;
    }

    public final void navigateBack() {
        this.navigationManager.popBackStack();
    }

    // Opens the app settings, then checks the camera permission again once the user returns
    public final void requestCameraPermission() {
        // If the settings step fails, andThen never subscribes to the permission check and the
        // error goes straight to the error handler.
        Single<Boolean> permissionResult = this.startAppSettingsTask.create().andThen((SingleSource) this.permissionCheck.execute(new PermissionCheckUseCase.Params("android.permission.CAMERA")));
        Intrinsics.checkExpressionValueIsNotNull(permissionResult, "startAppSettingsActivity\u2026fest.permission.CAMERA)))");

        // Adapts the Single's success value to a one-argument function: the generic invoke casts
        // the value to Boolean and then delegates to the typed overload.
        final class CameraPermissionCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                invoke((Boolean) result);
                return Unit.INSTANCE;
            }

            public final void invoke(Boolean granted) {
                Intrinsics.checkExpressionValueIsNotNull(granted, "granted");
                // A false result does nothing, so the user stays here and can call
                // requestCameraPermission again.
                if (granted) {
                    PermissionViewModel.this.navigationManager.popBackStack();
                }
            }

            CameraPermissionCallback() {
                super(1);
            }
        }

        // Each call builds and subscribes a new chain. Failures are printed by
        // StackTracePrinter.instance and successes reach the callback.
        SubscribersKt.subscribeBy(permissionResult, StackTracePrinter.instance, new CameraPermissionCallback());
    }
}

/*
 * Builds PermissionCheckUseCase instances from a provider of the activity. get and createUseCase
 * both go through newInstance, which asks the provider for the activity on each call, so each call
 * yields a new use case. create is the static way to build the factory itself.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

public final class PermissionCheckUseCaseFactory implements InstanceFactory {
    private final InstanceProvider<FragmentActivity> activityProvider;

    @Override
    public Object get() {
        return this.createUseCase();
    }

    public PermissionCheckUseCaseFactory(InstanceProvider<FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public PermissionCheckUseCase createUseCase() {
        return newInstance(this.activityProvider);
    }

    public static PermissionCheckUseCase newInstance(InstanceProvider<FragmentActivity> activityProvider) {
        return new PermissionCheckUseCase(activityProvider.get());
    }

    public static PermissionCheckUseCaseFactory create(InstanceProvider<FragmentActivity> activityProvider) {
        return new PermissionCheckUseCaseFactory(activityProvider);
    }
}

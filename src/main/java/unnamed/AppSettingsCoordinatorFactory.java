/*
 * Builds AppSettingsCoordinator instances from a MainActivity provider. The static provide, create
 * and get all end in the same constructor call, and each asks the provider for the activity again,
 * so every call yields a new coordinator.
 */
package unnamed;

import com.sytetra.showcase.ui.MainActivity;

public final class AppSettingsCoordinatorFactory implements Factory {

    private final InstanceProvider<MainActivity> mainActivityProvider;


    public static AppSettingsCoordinator provide(InstanceProvider<MainActivity> mainActivityProvider) {

        return new AppSettingsCoordinator(mainActivityProvider.get());
    }

    public static AppSettingsCoordinatorFactory newFactory(InstanceProvider<MainActivity> mainActivityProvider) {
        return new AppSettingsCoordinatorFactory(mainActivityProvider);
    }


    public AppSettingsCoordinatorFactory(InstanceProvider<MainActivity> mainActivityProvider) {
        this.mainActivityProvider = mainActivityProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    public AppSettingsCoordinator create() {
        return

               provide(this.mainActivityProvider);
    }


}

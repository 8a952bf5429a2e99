/*
 * Factory that builds a new ShootingFailedDialog on every get, pulling the context and navigation
 * manager from their providers at that moment rather than at construction. create and the
 * constructor only store the providers; the static newInstance does the lookup and the
 * construction.
 */
package unnamed;

import android.content.Context;

public final class ShootingFailedDialogFactory implements Factory {

    @Override
    public ShootingFailedDialog get() {
        return newInstance(contextProvider, navigationManagerProvider);
    }

    public static ShootingFailedDialogFactory create(InstanceProvider<Context> contextProvider, InstanceProvider<NavigationManager> navigationManagerProvider) {
        return new ShootingFailedDialogFactory(contextProvider, navigationManagerProvider);
    }

    /**
     * Calls get on each provider for every instance, so both provider values must be available
     * whenever a dialog is requested.
     */
    public static ShootingFailedDialog newInstance(InstanceProvider<Context> context, InstanceProvider<NavigationManager> navigationManager) {
        return new ShootingFailedDialog(context.get(), navigationManager.get());
    }


    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<NavigationManager> navigationManagerProvider;

    public ShootingFailedDialogFactory(InstanceProvider<Context> contextProvider, InstanceProvider<NavigationManager> navigationManagerProvider) {
        this.contextProvider = contextProvider;
        this.navigationManagerProvider = navigationManagerProvider;
    }

}

/*
 * Factory that creates a new DeleteAlertPresenter for each get() or provide() call, using the
 * FragmentActivity taken from its InstanceProvider; ofActivity is a static shortcut to the
 * constructor.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

public final class DeleteAlertPresenterProvider implements Factory {
    private final InstanceProvider<FragmentActivity> activityProvider;

    @Override
    public Object get() {
        return provide();
    }

    public DeleteAlertPresenter provide() {
        return provideInstance(this.activityProvider);
    }

    /**
     * The activity is fetched on every call rather than cached, so each presenter is bound to the
     * provider's current activity.
     */
    public static DeleteAlertPresenter provideInstance(InstanceProvider<FragmentActivity> activityProvider) {
        return new DeleteAlertPresenter(activityProvider.get());
    }

    public static DeleteAlertPresenterProvider ofActivity(InstanceProvider<FragmentActivity> activityProvider) {
        return new DeleteAlertPresenterProvider(activityProvider);
    }

    public DeleteAlertPresenterProvider(InstanceProvider<FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }
}

package unnamed;

import android.support.v4.app.FragmentActivity;

public final class DeleteAlertPresenterProvider implements avu {
    private final biv<FragmentActivity> activityProvider;

    @Override
    public Object b() {
        return provide();
    }

    /**
     * Each call builds a new presenter bound to the activity supplied by the provider at that
     * moment.
     */
    public DeleteAlertPresenter provide() {
        return provideInstance(this.activityProvider);
    }

    public static DeleteAlertPresenter provideInstance(biv<FragmentActivity> activityProvider) {
        return new DeleteAlertPresenter(activityProvider.b());
    }

    /**
     * Keeps the activity provider without reading it, so the activity is resolved only at provide
     * time.
     */
    public static DeleteAlertPresenterProvider ofActivity(biv<FragmentActivity> activityProvider) {
        return new DeleteAlertPresenterProvider(activityProvider);
    }

    public DeleteAlertPresenterProvider(biv<FragmentActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }
}

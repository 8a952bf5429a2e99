/*
 * Builds FacebookSharePresenter instances from three providers: one for the activity, one for user
 * preferences and one for the event sink. get and newPresenter both delegate to the static create,
 * which asks every provider for a value on each call, so each call yields a new presenter.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

public final class FacebookSharePresenterFactory implements Factory {
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<SytetraEvent> sytetraEventProvider;
    private final Provider<UserPreferences> userPreferencesProvider;

    @Override
    public Object get() {
        return newPresenter();
    }

    public FacebookSharePresenterFactory(Provider<FragmentActivity> activityProvider, Provider<UserPreferences> userPreferencesProvider, Provider<SytetraEvent> sytetraEventProvider) {
        this.activityProvider = activityProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.sytetraEventProvider = sytetraEventProvider;
    }

    public FacebookSharePresenter newPresenter() {
        return create(this.activityProvider, this.userPreferencesProvider, this.sytetraEventProvider);
    }

    /**
     * Provider values are passed in the order the presenter constructor expects: activity, then
     * preferences, then events. The constructor null-checks each of them.
     */
    public static FacebookSharePresenter create(Provider<FragmentActivity> activityProvider, Provider<UserPreferences> userPreferencesProvider, Provider<SytetraEvent> sytetraEventProvider) {
        return new FacebookSharePresenter(activityProvider.get(), userPreferencesProvider.get(), sytetraEventProvider.get());
    }

    /**
     * Stores the providers unchanged; no provider is asked for a value until get or newPresenter
     * runs.
     */
    public static FacebookSharePresenterFactory newFactory(Provider<FragmentActivity> activityProvider, Provider<UserPreferences> userPreferencesProvider, Provider<SytetraEvent> sytetraEventProvider) {
        return new FacebookSharePresenterFactory(activityProvider, userPreferencesProvider, sytetraEventProvider);
    }
}

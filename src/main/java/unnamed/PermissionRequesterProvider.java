/*
 * Factory that builds a new PermissionRequester on each get. It reads the activity from the
 * injected provider at that moment, not when the factory is built.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

public final class PermissionRequesterProvider implements Factory {
    private final Provider<FragmentActivity> activity;

    @Override
    public PermissionRequester get() {
        return this.newRequester();
    }

    public static PermissionRequesterProvider create(Provider<FragmentActivity> activity) {
        return new PermissionRequesterProvider(activity);
    }

    public static PermissionRequester newRequesterFrom(Provider<FragmentActivity> activity) {
        // activity.get() runs on every call, so each requester is bound to whatever activity the
        // provider supplies at that point.
        return new PermissionRequester(activity.get());
    }

    public PermissionRequester newRequester() {
        return newRequesterFrom(this.activity);
    }

    public PermissionRequesterProvider(Provider<FragmentActivity> activity) {
        super();
        this.activity = activity;
    }
}

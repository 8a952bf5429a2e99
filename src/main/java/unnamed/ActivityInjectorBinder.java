/*
 * Writes the two fragment injectors into an InjectingActivity's public fields; that activity's
 * supportFragmentInjector() throws until the support-library one is set.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class ActivityInjectorBinder {
    public static void setSupportFragmentInjector(InjectingActivity activity, DispatchingAndroidInjector<Fragment> injector) {
        activity.supportFragmentInjector = injector;
    }

    public static void setFrameworkFragmentInjector(InjectingActivity activity, DispatchingAndroidInjector<android.app.Fragment> injector) {
        activity.frameworkFragmentInjector = injector;
    }
}

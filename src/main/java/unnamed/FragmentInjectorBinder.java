/*
 * Stores the child fragment injector that InjectingFragment.supportFragmentInjector() returns.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class FragmentInjectorBinder {
    public static void setChildFragmentInjector(InjectingFragment fragment, DispatchingAndroidInjector<Fragment> injector) {
        fragment.childFragmentInjector = injector;
    }
}

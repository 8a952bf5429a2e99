/*
 * Sets UseTipsFragment's two injected fields directly; both calls must come before the fragment
 * reads those fields.
 */
package unnamed;

public final class UseTipsFragmentInjector {

    // 이게 프래그먼트 의존성 처리 인젝션이다 .
    public static void injectFirst(UseTipsFragment target, NavigationManager navigationManager) {


        target.navigationManager = navigationManager;
    }


    public static void injectSecond(UseTipsFragment target, UserPreferences userPreferences) {

        target.userPreferences = userPreferences;
    }

}

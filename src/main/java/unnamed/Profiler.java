/*
 * Builds a UserProfile each time it is called, from the current profile name in the preferences.
 * The size, gender and type arguments come from three O2Render calls on that name, in that order,
 * and nothing is cached.
 */
package unnamed;

import kr.co.est.ai.o2.O2Render;

public final class Profiler {
    private final UserPreferences userPreferences;

    public final UserProfile getCurrentProfile() {
        // A null name would pass into the O2Render calls first and then fail the UserProfile
        // constructor's null check.
        String name = this.userPreferences.getCurrentProfileName();
        return new UserProfile(name, O2Render.c(name), O2Render.b(name), O2Render.e(name));
    }

    public Profiler(UserPreferences userPreferences) {
        Intrinsics.checkParameterIsNotNull(userPreferences, "userPreferences");
        this.userPreferences = userPreferences;
    }
}

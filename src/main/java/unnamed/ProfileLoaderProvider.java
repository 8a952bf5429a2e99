/*
 * Factory that returns a new Profiler on each get, built from the UserPreferences the provider
 * yields at that call.
 */
package unnamed;

public final class ProfileLoaderProvider implements Factory {
    private final Provider<UserPreferences> userPreferences;

    @Override
    public Profiler get() {
        return this.newLoader();
    }

    public static ProfileLoaderProvider create(Provider<UserPreferences> userPreferences) {
        return new ProfileLoaderProvider(userPreferences);
    }

    public static Profiler newLoaderFrom(Provider<UserPreferences> userPreferences) {
        return new Profiler(userPreferences.get());
    }

    public Profiler newLoader() {
        return newLoaderFrom(this.userPreferences);
    }

    public ProfileLoaderProvider(Provider<UserPreferences> userPreferences) {
        super();
        this.userPreferences = userPreferences;
    }
}

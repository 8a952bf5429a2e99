/*
 * Singleton factory: a single shared instance is created in the static initializer and returned by
 * getInstance, while every get() or provide() still builds a fresh ProfileFilter.
 */
package unnamed;

public final class ProfileFilterProvider implements Factory {
    private static final ProfileFilterProvider INSTANCE;

    @Override
    public Object get() {
        return provide();
    }

    public ProfileFilter provide() {
        return createFilter();
    }

    public static ProfileFilter createFilter() {
        return new ProfileFilter();
    }

    public static ProfileFilterProvider getInstance() {
        return INSTANCE;
    }

    static {
        // Class initialization runs once per class loader, so getInstance keeps returning this
        // same object.
        ProfileFilterProvider instance = new ProfileFilterProvider();
        INSTANCE = instance;
    }
}

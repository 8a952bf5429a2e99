/*
 * Static setters that write the fragment's two injected fields. Both must run before the
 * fragment's view is created, since reading either while null throws.
 */
package unnamed;

/**
 * {@link SearchFragment}의 멤버 주입 담당
 */
public final class SearchFragmentInjector {

    public static void setViewModelFactory(SearchFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void setUserPreferences(SearchFragment fragment, UserPreferences userPreferences) {
        fragment.userPreferences = userPreferences;
    }
}

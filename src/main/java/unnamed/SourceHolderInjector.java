package unnamed;

// TryOnSettingsFragment 의 의존성 주입을 처리하는 곳이다.
public final class SourceHolderInjector
{
    /**
     * Sets TryOnSettingsFragment's injected fields. This must happen before TryOnSettingsFragment uses them.
     */
    public static void injectFirst(TryOnSettingsFragment target, ViewModelFactory viewModelFactory) {
        
        target.viewModelFactory = viewModelFactory;
    }
    
    public static void injectSecond(TryOnSettingsFragment target, UserPreferences userPreferences) {
        
        target.userPreferences = userPreferences;
    }
}

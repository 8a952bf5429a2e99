package unnamed;

// SourceHolder 의 의존성 주입을 처리하는 곳이다.
public final class SourceHolderInjector
{
    /**
     * Sets SourceHolder's injected fields. This must happen before SourceHolder uses them.
     */
    public static void injectFirst(SourceHolder target, ViewModelFactory viewModelFactory) {
        
        target.viewModelFactory = viewModelFactory;
    }
    
    public static void injectSecond(SourceHolder target, UserPreferences userPreferences) {
        
        target.userPreferences = userPreferences;
    }
}

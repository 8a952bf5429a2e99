package unnamed;

/**
 * Each call to b() builds a new SingleFingerTutorial.
 */
public final class SingleFingerTutorialFactory implements avu {
  private final biv<UserPreferences> userPreferencesProvider;

  public SingleFingerTutorialFactory(biv<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public Object b() {
    return createTutorial();
  }

  public SingleFingerTutorial createTutorial() {
    return createTutorialFrom(userPreferencesProvider);
  }

  public static SingleFingerTutorialFactory create(biv<UserPreferences> userPreferencesProvider) {
    return new SingleFingerTutorialFactory(userPreferencesProvider);
  }

  public static SingleFingerTutorial createTutorialFrom(biv<UserPreferences> userPreferencesProvider) {
    return new SingleFingerTutorial(userPreferencesProvider.b());
  }
}

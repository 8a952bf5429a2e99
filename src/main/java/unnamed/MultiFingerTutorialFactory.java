package unnamed;

/**
 * Each call to b() builds a new MultiFingerTutorial. Nothing here caches it.
 */
public final class MultiFingerTutorialFactory implements avu {
  private final biv<UserPreferences> userPreferencesProvider;

  public MultiFingerTutorialFactory(biv<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public Object b() {
    return createTutorial();
  }

  public MultiFingerTutorial createTutorial() {
    return createTutorialFrom(userPreferencesProvider);
  }

  public static MultiFingerTutorialFactory create(biv<UserPreferences> userPreferencesProvider) {
    return new MultiFingerTutorialFactory(userPreferencesProvider);
  }

  public static MultiFingerTutorial createTutorialFrom(biv<UserPreferences> userPreferencesProvider) {
    // The preferences are read from the provider at the moment each tutorial is built.
    return new MultiFingerTutorial(userPreferencesProvider.b());
  }
}

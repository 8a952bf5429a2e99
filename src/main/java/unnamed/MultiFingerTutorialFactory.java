/*
 * Both get() and createTutorial() delegate to the static createTutorialFrom, which pulls
 * UserPreferences from the provider on each call and hands it to the MultiFingerTutorial
 * constructor. create just wraps the provider in a factory, so building the factory reads no
 * preferences; they are fetched only when a tutorial is requested.
 */
package unnamed;

/**
 * Each call to get() builds a new MultiFingerTutorial. Nothing here caches it.
 */
public final class MultiFingerTutorialFactory implements Factory {
  private final InstanceProvider<UserPreferences> userPreferencesProvider;

  public MultiFingerTutorialFactory(InstanceProvider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public Object get() {
    return createTutorial();
  }

  public MultiFingerTutorial createTutorial() {
    return createTutorialFrom(userPreferencesProvider);
  }

  public static MultiFingerTutorialFactory create(InstanceProvider<UserPreferences> userPreferencesProvider) {
    return new MultiFingerTutorialFactory(userPreferencesProvider);
  }

  public static MultiFingerTutorial createTutorialFrom(InstanceProvider<UserPreferences> userPreferencesProvider) {
    return new MultiFingerTutorial(userPreferencesProvider.get());
  }
}

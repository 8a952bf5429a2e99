/*
 * get() and createTutorial() both lead to createTutorialFrom, which takes UserPreferences from the
 * provider at call time and passes it to a SingleFingerTutorial, so nothing is kept between calls.
 * The static create only stores the provider; no preferences are read until the first get().
 */
package unnamed;

/**
 * Each call to get() builds a new SingleFingerTutorial.
 */
public final class SingleFingerTutorialFactory implements Factory {
  private final InstanceProvider<UserPreferences> userPreferencesProvider;

  public SingleFingerTutorialFactory(InstanceProvider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public Object get() {
    return createTutorial();
  }

  public SingleFingerTutorial createTutorial() {
    return createTutorialFrom(userPreferencesProvider);
  }

  public static SingleFingerTutorialFactory create(InstanceProvider<UserPreferences> userPreferencesProvider) {
    return new SingleFingerTutorialFactory(userPreferencesProvider);
  }

  public static SingleFingerTutorial createTutorialFrom(InstanceProvider<UserPreferences> userPreferencesProvider) {
    return new SingleFingerTutorial(userPreferencesProvider.get());
  }
}

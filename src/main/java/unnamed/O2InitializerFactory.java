/*
 * Produces O2Initializer objects from four providers: two paths, a profile environment and user
 * preferences. get() delegates to the static create(), which pulls each provider once per call, so
 * every get() builds a new initializer from the providers' current values. newInstance() only
 * wraps the providers and reads none of them, so a null value surfaces later, when the
 * O2Initializer constructor's null checks reject it.
 */
package unnamed;

public final class O2InitializerFactory implements Factory<O2Initializer> {
  private final InstanceProvider<String> commonPathProvider;

  private final InstanceProvider<String> assetsPathProvider;

  private final InstanceProvider<String> profileEnvProvider;

  private final InstanceProvider<UserPreferences> userPreferencesProvider;

  @Override
  public O2Initializer get() {
    return create(
        commonPathProvider, assetsPathProvider, profileEnvProvider, userPreferencesProvider);
  }

  public O2InitializerFactory(
      InstanceProvider<String> commonPathProvider,
      InstanceProvider<String> assetsPathProvider,
      InstanceProvider<String> profileEnvProvider,
      InstanceProvider<UserPreferences> userPreferencesProvider) {
    this.commonPathProvider = commonPathProvider;
    this.assetsPathProvider = assetsPathProvider;
    this.profileEnvProvider = profileEnvProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static O2Initializer create(
      InstanceProvider<String> commonPathProvider,
      InstanceProvider<String> assetsPathProvider,
      InstanceProvider<String> profileEnvProvider,
      InstanceProvider<UserPreferences> userPreferencesProvider) {
    // Argument order must match the constructor's parameters, since three of them are plain
    // Strings and a swap would still compile.
    return new O2Initializer(
        commonPathProvider.get(),
        assetsPathProvider.get(),
        profileEnvProvider.get(),
        userPreferencesProvider.get());
  }

  public static O2InitializerFactory newInstance(
      InstanceProvider<String> commonPathProvider,
      InstanceProvider<String> assetsPathProvider,
      InstanceProvider<String> profileEnvProvider,
      InstanceProvider<UserPreferences> userPreferencesProvider) {
    return new O2InitializerFactory(
        commonPathProvider, assetsPathProvider, profileEnvProvider, userPreferencesProvider);
  }
}

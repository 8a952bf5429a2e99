/*
 * Stateless factory shared through a single INSTANCE; each get() or create() call still returns a
 * new ProfileLoader.
 */
package unnamed;

public final class ProfileLoaderFactory implements Factory<ProfileLoader> {
  private static final ProfileLoaderFactory INSTANCE = new ProfileLoaderFactory();

  @Override
  public ProfileLoader get() {
    return create();
  }

  public static ProfileLoader create() {
    return new ProfileLoader();
  }

  public static ProfileLoaderFactory getInstance() {
    return INSTANCE;
  }
}

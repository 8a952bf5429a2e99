package unnamed;

/**
 * get and createUseCase each return a new use case; only the factory itself is shared.
 */
public final class ApplyTryOnSettingsUseCaseFactory implements InstanceProvider {
  @Override
  public Object get() {
    return createUseCase();
  }

  public ApplyTryOnSettingsUseCase createUseCase() {
    return newUseCase();
  }

  private static final ApplyTryOnSettingsUseCaseFactory instance = new ApplyTryOnSettingsUseCaseFactory();

  public static ApplyTryOnSettingsUseCase newUseCase() {
    return new ApplyTryOnSettingsUseCase();
  }

  public static ApplyTryOnSettingsUseCaseFactory getInstance() { return instance; }
}

package unnamed;

/**
 * Provider that builds a CreateDirectoriesUseCase, reading both paths from their providers on
 * every call.
 */
public final class CreateDirectoriesUseCaseFactory implements avu {
  private final biv<String> basePathProvider;

  private final biv<String> o2TempPathProvider;

  @Override public Object b() {
    return provide();
  }

  public CreateDirectoriesUseCaseFactory(biv<String> basePathProvider,
      biv<String> o2TempPathProvider) {
    this.basePathProvider = basePathProvider;
    this.o2TempPathProvider = o2TempPathProvider;
  }

  public CreateDirectoriesUseCase provide() {
    return create(basePathProvider, o2TempPathProvider);
  }

  public static CreateDirectoriesUseCase create(biv<String> basePathProvider,
      biv<String> o2TempPathProvider) {
    // Both providers are called on each create, so changed path values are picked up by new
    // instances.
    return new CreateDirectoriesUseCase(basePathProvider.b(), o2TempPathProvider.b());
  }

  public static CreateDirectoriesUseCaseFactory createFactory(
      biv<String> basePathProvider, biv<String> o2TempPathProvider) {
    return new CreateDirectoriesUseCaseFactory(basePathProvider, o2TempPathProvider);
  }
}

/*
 * Builds CreateDirectoriesUseCase from two String providers, basePathProvider and
 * o2TempPathProvider. get() and provide() both route to create, which reads both providers anew on
 * each call. It passes them base first, then temp, matching the constructor's parameters. Because
 * both providers have the same type, swapping them would compile and silently exchange the two
 * directories.
 */
package unnamed;

public final class CreateDirectoriesUseCaseFactory implements Factory {
  private final InstanceProvider<String> basePathProvider;

  private final InstanceProvider<String> o2TempPathProvider;

  @Override public Object get() {
    return provide();
  }

  public CreateDirectoriesUseCaseFactory(InstanceProvider<String> basePathProvider,
      InstanceProvider<String> o2TempPathProvider) {
    this.basePathProvider = basePathProvider;
    this.o2TempPathProvider = o2TempPathProvider;
  }

  public CreateDirectoriesUseCase provide() {
    return create(basePathProvider, o2TempPathProvider);
  }

  public static CreateDirectoriesUseCase create(InstanceProvider<String> basePathProvider,
      InstanceProvider<String> o2TempPathProvider) {
    return new CreateDirectoriesUseCase(basePathProvider.get(), o2TempPathProvider.get());
  }

  public static CreateDirectoriesUseCaseFactory createFactory(
      InstanceProvider<String> basePathProvider, InstanceProvider<String> o2TempPathProvider) {
    return new CreateDirectoriesUseCaseFactory(basePathProvider, o2TempPathProvider);
  }
}

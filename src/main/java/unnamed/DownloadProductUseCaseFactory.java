package unnamed;

/**
 * Provider that builds a DownloadProductUseCase from its temp path and API providers.
 */
public final class DownloadProductUseCaseFactory implements avu {
  private final biv<String> o2TempPathProvider;

  private final biv<FileApi> fileApiProvider;

  @Override public Object b() {
    return provide();
  }

  public DownloadProductUseCaseFactory(biv<String> o2TempPathProvider,
      biv<FileApi> fileApiProvider) {
    this.o2TempPathProvider = o2TempPathProvider;
    this.fileApiProvider = fileApiProvider;
  }

  public DownloadProductUseCase provide() {
    return create(o2TempPathProvider, fileApiProvider);
  }

  public static DownloadProductUseCase create(biv<String> o2TempPathProvider,
      biv<FileApi> fileApiProvider) {
    // Both providers are read on each create, in the constructor's order: path first, then API.
    return new DownloadProductUseCase(o2TempPathProvider.b(), fileApiProvider.b());
  }

  public static DownloadProductUseCaseFactory createFactory(
      biv<String> o2TempPathProvider, biv<FileApi> fileApiProvider) {
    return new DownloadProductUseCaseFactory(o2TempPathProvider, fileApiProvider);
  }
}

/*
 * Creates DownloadProductUseCase objects from a temp-path provider and a FileApi provider. get()
 * and provide() both call create, which reads both providers every time, so each call yields a new
 * use case with the providers' current values.
 */
package unnamed;

public final class DownloadProductUseCaseFactory implements Factory {
  private final InstanceProvider<String> o2TempPathProvider;

  private final InstanceProvider<FileApi> fileApiProvider;

  @Override public Object get() {
    return provide();
  }

  public DownloadProductUseCaseFactory(InstanceProvider<String> o2TempPathProvider,
      InstanceProvider<FileApi> fileApiProvider) {
    this.o2TempPathProvider = o2TempPathProvider;
    this.fileApiProvider = fileApiProvider;
  }

  public DownloadProductUseCase provide() {
    return create(o2TempPathProvider, fileApiProvider);
  }

  public static DownloadProductUseCase create(InstanceProvider<String> o2TempPathProvider,
      InstanceProvider<FileApi> fileApiProvider) {
    // Argument order follows the constructor: the temp path first, then the file API.
    return new DownloadProductUseCase(o2TempPathProvider.get(), fileApiProvider.get());
  }

  public static DownloadProductUseCaseFactory createFactory(
      InstanceProvider<String> o2TempPathProvider, InstanceProvider<FileApi> fileApiProvider) {
    return new DownloadProductUseCaseFactory(o2TempPathProvider, fileApiProvider);
  }
}

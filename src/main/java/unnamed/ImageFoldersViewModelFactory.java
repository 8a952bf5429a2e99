/*
 * Creates a new ImageFoldersViewModel from a NavigationManager, an ImageFoldersRepository and a
 * CapturePhotoUseCase, each taken from its own provider. get and provide both go through
 * provideInstance, which reads all three providers on every call, so each call yields a separate
 * view model.
 */
package unnamed;

import com.sytetra.showcase.ui.profilechanging.imageload.ImageFoldersViewModel;

public final class ImageFoldersViewModelFactory implements Factory {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ImageFoldersRepository> repositoryProvider;

  private final Provider<CapturePhotoUseCase> useCaseProvider;

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Only stores the providers; none of them is read until provide is called.
   */
  public ImageFoldersViewModelFactory(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ImageFoldersRepository> repositoryProvider,
      Provider<CapturePhotoUseCase> useCaseProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public ImageFoldersViewModel provide() {
    return provideInstance(navigationManagerProvider, repositoryProvider, useCaseProvider);
  }

  public static ImageFoldersViewModel provideInstance(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ImageFoldersRepository> repositoryProvider,
      Provider<CapturePhotoUseCase> useCaseProvider) {
    // The argument order must match the ImageFoldersViewModel constructor: navigation manager,
    // then repository, then use case.
    return new ImageFoldersViewModel(
        navigationManagerProvider.get(), repositoryProvider.get(), useCaseProvider.get());
  }

  public static ImageFoldersViewModelFactory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ImageFoldersRepository> repositoryProvider,
      Provider<CapturePhotoUseCase> useCaseProvider) {
    // Same as calling the constructor; no provider is read here.
    return new ImageFoldersViewModelFactory(navigationManagerProvider, repositoryProvider, useCaseProvider);
  }
}

/*
 * Creates a new ImageLoadViewModel from seven collaborators, each taken from its own provider:
 * NavigationManager, BitmapLoader, ExifOrientationReader, FaceProfileCreator, ProgressViewShower,
 * ViewRemovalAction and ErrorDialogPresenter. get and provide both go through provideInstance,
 * which reads all seven providers on every call. Each call therefore yields a separate view model
 * built from whatever instances the providers return at that moment.
 */
package unnamed;

import com.sytetra.showcase.ui.profilechanging.imageload.ImageLoadViewModel;

public final class ImageLoadViewModelFactory implements Factory {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<BitmapLoader> bitmapLoaderProvider;

  private final Provider<ExifOrientationReader> exifOrientationReaderProvider;

  private final Provider<FaceProfileCreator> faceProfileCreatorProvider;

  private final Provider<ProgressViewShower> progressViewShowerProvider;

  private final Provider<ViewRemovalAction> viewRemovalActionProvider;

  private final Provider<ErrorDialogPresenter> errorDialogPresenterProvider;

  @Override
  public Object get() {
    return provide();
  }

  /**
   * Only stores the seven providers; none of them is read until provide is called.
   */
  public ImageLoadViewModelFactory(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BitmapLoader> bitmapLoaderProvider,
      Provider<ExifOrientationReader> exifOrientationReaderProvider,
      Provider<FaceProfileCreator> faceProfileCreatorProvider,
      Provider<ProgressViewShower> progressViewShowerProvider,
      Provider<ViewRemovalAction> viewRemovalActionProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.bitmapLoaderProvider = bitmapLoaderProvider;
    this.exifOrientationReaderProvider = exifOrientationReaderProvider;
    this.faceProfileCreatorProvider = faceProfileCreatorProvider;
    this.progressViewShowerProvider = progressViewShowerProvider;
    this.viewRemovalActionProvider = viewRemovalActionProvider;
    this.errorDialogPresenterProvider = errorDialogPresenterProvider;
  }

  public ImageLoadViewModel provide() {
    return provideInstance(
        navigationManagerProvider,
        bitmapLoaderProvider,
        exifOrientationReaderProvider,
        faceProfileCreatorProvider,
        progressViewShowerProvider,
        viewRemovalActionProvider,
        errorDialogPresenterProvider);
  }

  public static ImageLoadViewModel provideInstance(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BitmapLoader> bitmapLoaderProvider,
      Provider<ExifOrientationReader> exifOrientationReaderProvider,
      Provider<FaceProfileCreator> faceProfileCreatorProvider,
      Provider<ProgressViewShower> progressViewShowerProvider,
      Provider<ViewRemovalAction> viewRemovalActionProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider) {
    // Providers are read in the order of the constructor parameters, which must stay: navigation
    // manager, bitmap loader, orientation reader, face profile creator, progress shower, removal
    // action, then error presenter.
    return new ImageLoadViewModel(
        navigationManagerProvider.get(),
        bitmapLoaderProvider.get(),
        exifOrientationReaderProvider.get(),
        faceProfileCreatorProvider.get(),
        progressViewShowerProvider.get(),
        viewRemovalActionProvider.get(),
        errorDialogPresenterProvider.get());
  }

  public static ImageLoadViewModelFactory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BitmapLoader> bitmapLoaderProvider,
      Provider<ExifOrientationReader> exifOrientationReaderProvider,
      Provider<FaceProfileCreator> faceProfileCreatorProvider,
      Provider<ProgressViewShower> progressViewShowerProvider,
      Provider<ViewRemovalAction> viewRemovalActionProvider,
      Provider<ErrorDialogPresenter> errorDialogPresenterProvider) {
    // Same as calling the constructor; no provider is read here.
    return new ImageLoadViewModelFactory(
        navigationManagerProvider, bitmapLoaderProvider, exifOrientationReaderProvider, faceProfileCreatorProvider,
        progressViewShowerProvider, viewRemovalActionProvider, errorDialogPresenterProvider);
  }
}

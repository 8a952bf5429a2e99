/*
 * Supplies the ImageFoldersFragment from its provider as a plain Fragment by passing it through
 * ImageFoldersModule.provideFragment. Each get or provide call reads the provider again; create
 * only wraps the provider.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class ImageFoldersFragmentFactory implements Factory {
  private final Provider<ImageFoldersFragment> provider;

  @Override
  public Object get() {
    return provide();
  }

  public ImageFoldersFragmentFactory(Provider<ImageFoldersFragment> provider) {
    this.provider = provider;
  }

  public Fragment provide() {
    return provideInstance(provider);
  }

  public static Fragment provideInstance(Provider<ImageFoldersFragment> provider) {
    return proxyProvideFragment(provider.get());
  }

  public static ImageFoldersFragmentFactory create(Provider<ImageFoldersFragment> provider) {
    return new ImageFoldersFragmentFactory(provider);
  }

  /**
   * Rejects a null result from provideFragment with the given message instead of returning it.
   */
  public static Fragment proxyProvideFragment(ImageFoldersFragment fragment) {
    return Preconditions.checkNotNull(
        ImageFoldersModule.provideFragment(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

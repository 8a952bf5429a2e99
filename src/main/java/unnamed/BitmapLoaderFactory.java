/*
 * Builds a new BitmapLoader from the Context a provider supplies, each time get or provide is
 * called.
 */
package unnamed;

import android.content.Context;

public final class BitmapLoaderFactory implements Factory {
  private final Provider<Context> contextProvider;

  @Override
  public Object get() {
    return provide();
  }

  public BitmapLoaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public BitmapLoader provide() {
    return provideInstance(contextProvider);
  }

  /**
   * Reads the provider on every call, so each loader gets whatever Context the provider returns at
   * that moment; create only wraps the provider.
   */
  public static BitmapLoader provideInstance(Provider<Context> contextProvider) {
    return new BitmapLoader(contextProvider.get());
  }

  public static BitmapLoaderFactory create(Provider<Context> contextProvider) {
    return new BitmapLoaderFactory(contextProvider);
  }
}

package unnamed;

import android.content.Context;

/**
 * Provider that builds an AppVersionProvider from the context supplied on each call.
 */
public final class AppVersionProviderFactory implements avu {
  private final biv<Context> contextProvider;

  @Override public Object b() {
    return provide();
  }

  public AppVersionProviderFactory(biv<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public AppVersionProvider provide() {
    return create(contextProvider);
  }

  public static AppVersionProvider create(biv<Context> contextProvider) {
    // A new provider is built for each call, with its context read at that moment.
    return new AppVersionProvider(contextProvider.b());
  }

  public static AppVersionProviderFactory createFactory(
      biv<Context> contextProvider) {
    return new AppVersionProviderFactory(contextProvider);
  }
}

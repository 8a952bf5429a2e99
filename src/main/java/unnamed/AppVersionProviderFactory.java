/*
 * Builds AppVersionProvider instances from an injected Context provider. get() and provide() both
 * go through create, which asks the provider for a Context on each call and returns a new
 * AppVersionProvider.
 */
package unnamed;

import android.content.Context;

public final class AppVersionProviderFactory implements Factory {
  private final InstanceProvider<Context> contextProvider;

  @Override public Object get() {
    return provide();
  }

  public AppVersionProviderFactory(InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public AppVersionProvider provide() {
    return create(contextProvider);
  }

  public static AppVersionProvider create(InstanceProvider<Context> contextProvider) {
    return new AppVersionProvider(contextProvider.get());
  }

  public static AppVersionProviderFactory createFactory(
      InstanceProvider<Context> contextProvider) {
    return new AppVersionProviderFactory(contextProvider);
  }
}

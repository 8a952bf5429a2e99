/*
 * Supplies the Context of the injected CameraFragment, reading the fragment from its provider on
 * every get.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements Factory<Context> {
  private final Provider<CameraFragment> fragment;

  @Override
  public Context get() {
    return getContext();
  }

  public ContextProvider(Provider<CameraFragment> fragment) {
    this.fragment = fragment;
  }

  public Context getContext() {
    return getContext(fragment);
  }

  public static Context getContext(Provider<CameraFragment> fragmentProvider) {
    return provideContext(fragmentProvider.get());
  }

  public static ContextProvider create(Provider<CameraFragment> fragmentProvider) {
    return new ContextProvider(fragmentProvider);
  }

  public static Context provideContext(CameraFragment fragment) {
    // fragmentContext uses requireContext, so an unattached fragment throws instead of yielding
    // null. checkNotNull then guards the result.
    return Preconditions.checkNotNull(ShootingFragmentHelpers.fragmentContext((fragment)), "Cannot return null from a non-@Nullable @Provides method");
  }
}

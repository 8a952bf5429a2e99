package unnamed;

/** dagger.android.support.HasSupportFragmentInjector under the app's name in unnamed. */
public interface HasSupportFragmentInjector extends dagger.android.support.HasSupportFragmentInjector {
}

package unnamed;

import android.arch.lifecycle.LifecycleOwner;

import dagger.android.support.DaggerAppCompatDialogFragment;

/**
 * Base of the app's dialogs: injected when attached, like the screens.
 */
public abstract class BaseDialogFragment extends DaggerAppCompatDialogFragment implements LifecycleOwner {
}

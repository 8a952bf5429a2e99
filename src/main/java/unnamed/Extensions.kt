// Kotlin extension helpers the Kotlin fragments call in receiver form; the Java helpers are in LiveDataExt.
package unnamed

import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.support.v4.app.Fragment
import android.view.View

/**
 * The fragment's view; throws when called before onCreateView or after onDestroyView (support 28 lacks this member).
 */
fun Fragment.requireView(): View = view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")

/**
 * Receiver form of LiveDataExt.observe: onChanged gets every non-null value while owner is active.
 */
fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, onChanged: (T) -> kotlin.Unit) = LiveDataExt.observe(this, owner, onChanged)

/*
 * Hides the soft keyboard and clears the current focus in the given activity, as an RxJava
 * Completable.
 */
package unnamed

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.view.inputmethod.InputMethodManager
import io.reactivex.Completable

class KeyboardHider(private val activity: FragmentActivity) {

    /**
     * Nothing runs until subscription, and each subscription runs the action again.
     */
    fun hideKeyboard() = Completable.fromAction {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity.window.decorView.rootView.windowToken, 0)
        activity.currentFocus?.clearFocus()
    }
}

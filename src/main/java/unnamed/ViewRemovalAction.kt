/*
 * A use case whose execute returns a Completable built around an action that finds a view by id in
 * the activity and removes it from its parent. If no view has that id, the action does nothing.
 */
package unnamed

import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup

class ViewRemovalAction(val activity: FragmentActivity)
  : UseCase<Completable, ViewRemovalAction.Params> {

  class Params(val viewId: Int)

  override fun execute(params: Params): Completable {
    return Completable.fromAction {
      val view = activity.findViewById<View>(params.viewId)
      if (view != null) {
        // Assumes the found view's parent is a ViewGroup.
        val parent = view.parent as ViewGroup
        parent.removeView(view)
      }
    }
  }

}

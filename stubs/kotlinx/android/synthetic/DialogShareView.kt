// Stand-in for the Kotlin Android Extensions synthetic properties of dialog_share, on a View.
package kotlinx.android.synthetic.main.dialog_share.view

import android.support.v7.widget.RecyclerView
import android.view.View
import com.sytetra.showcase.R
import kotlinx.android.synthetic.SyntheticViews

val View.sharableListView get() = SyntheticViews.find<RecyclerView>(this, R.id.sharableListView)

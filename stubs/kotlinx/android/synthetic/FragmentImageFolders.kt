// Stand-in for the Kotlin Android Extensions synthetic properties of fragment_image_folders.
package kotlinx.android.synthetic.main.fragment_image_folders

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import com.sytetra.showcase.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * Each access repeats the lookup, whereas the plugin caches it.
 */
val Fragment.main_content get() = SyntheticViews.find<View>(this, R.id.main_content)
val Fragment.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)
val Fragment.folderList get() = SyntheticViews.find<RecyclerView>(this, R.id.folderList)

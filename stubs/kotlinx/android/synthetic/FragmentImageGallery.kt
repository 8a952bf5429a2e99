// Stand-in for the Kotlin Android Extensions synthetic properties of fragment_image_gallery.
package kotlinx.android.synthetic.main.fragment_image_gallery

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import com.sytetra.showcase.R
import kotlinx.android.synthetic.SyntheticViews

/**
 * Each access repeats the lookup, whereas the plugin caches it.
 */
val Fragment.galleryRootView get() = SyntheticViews.find<View>(this, R.id.galleryRootView)
val Fragment.topBar get() = SyntheticViews.find<Toolbar>(this, R.id.topBar)
val Fragment.imageList get() = SyntheticViews.find<RecyclerView>(this, R.id.imageList)

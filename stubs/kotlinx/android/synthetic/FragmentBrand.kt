// Stand-in for the Kotlin Android Extensions synthetic properties of fragment_brand.
package kotlinx.android.synthetic.main.fragment_brand

import android.support.v4.app.Fragment
import com.sytetra.showcase.R
import com.yarolegovich.discretescrollview.DiscreteScrollView
import kotlinx.android.synthetic.SyntheticViews

val Fragment.productDiscreteScrollView get() = SyntheticViews.find<DiscreteScrollView>(this, R.id.productDiscreteScrollView)

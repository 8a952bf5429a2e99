// Stand-in for the Kotlin Android Extensions synthetic properties of fragment_brand_fitting.
package kotlinx.android.synthetic.main.fragment_brand_fitting

import android.support.constraint.ConstraintLayout
import android.support.constraint.Guideline
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.sytetra.showcase.R
import com.sytetra.showcase.ui.custom.Tooltip
import kotlinx.android.synthetic.SyntheticViews

/**
 * Each access looks the view up again with findViewById, whereas the plugin caches views per
 * fragment.
 */
val Fragment.statusBarGuide get() = SyntheticViews.find<Guideline>(this, R.id.statusBarGuide)
val Fragment.toolbar get() = SyntheticViews.find<Toolbar>(this, R.id.toolbar)
val Fragment.changeFaceBt get() = SyntheticViews.find<ImageButton>(this, R.id.changeFaceBt)
val Fragment.shareButton get() = SyntheticViews.find<ImageButton>(this, R.id.shareButton)
val Fragment.profileImageView get() = SyntheticViews.find<ImageView>(this, R.id.profileImageView)
val Fragment.tooltipView get() = SyntheticViews.find<Tooltip>(this, R.id.tooltipView)
val Fragment.seeAllBt get() = SyntheticViews.find<TextView>(this, R.id.seeAllBt)
val Fragment.toolbarLayout get() = SyntheticViews.find<ConstraintLayout>(this, R.id.toolbarLayout)
val Fragment.bottomGradationImageView get() = SyntheticViews.find<View>(this, R.id.bottomGradationImageView)
val Fragment.topGradationImageView get() = SyntheticViews.find<View>(this, R.id.topGradationImageView)
val Fragment.fittingProgressBar get() = SyntheticViews.find<ProgressBar>(this, R.id.fittingProgressBar)

/*
 * A four-item tab strip for choosing a SortTab: it inflates its own layout, remembers the selected
 * tab view and its SortTab, and bolds the chosen tab. Taps, which count only while the strip is
 * visible, and setCurrentTab both go through updateSelectedTab. That method swaps typefaces,
 * records the new selection, animates the indicator under the chosen tab and then notifies the
 * listener. The listener is therefore called for selections made in code as well as for taps.
 */
package com.sytetra.showcase.ui.main.tab

import android.content.Context
import android.graphics.Typeface
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sytetra.showcase.R
import unnamed.SortTab

class PageTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    interface TabPageSelectedListener {
        fun onPageSelected(pageType: SortTab)
    }

    var tabPageSelectedListener: TabPageSelectedListener? = null
    var selectedPageType: SortTab

    /**
     * Always holds the tab's TextView, so the cast to TextView in updateSelectedTab holds; it
     * starts on the FOR_YOU tab to match selectedPageType.
     */
    private var selectedTabView: View

    init {
        inflate(context, R.layout.view_main_tab, this)
        // The tab views only exist once the layout has been inflated
        selectedPageType = SortTab.FOR_YOU
        selectedTabView = findViewById<TextView>(R.id.tabItemForYou)
        findViewById<TextView>(R.id.tabItemForYou).setOnClickListener {
            // Taps are ignored while the strip is INVISIBLE or GONE.
            if(visibility == View.VISIBLE) {
                updateSelectedTab(it, SortTab.FOR_YOU)
            }
        }
        findViewById<TextView>(R.id.tabItemBest).setOnClickListener {
            if(visibility == View.VISIBLE) {
                updateSelectedTab(it, SortTab.BEST)
            }
        }
        findViewById<TextView>(R.id.tabItemNew).setOnClickListener {
            if(visibility == View.VISIBLE) {
                updateSelectedTab(it, SortTab.NEW)
            }
        }
        findViewById<TextView>(R.id.tabItemBrands).setOnClickListener {
            if(visibility == View.VISIBLE) {
                updateSelectedTab(it, SortTab.BRANDS)
            }
        }
    }

    fun setOnPageSelectedListener(listener: TabPageSelectedListener) {
        this.tabPageSelectedListener = listener
    }

    fun setCurrentTab(pageType: SortTab) {
        val view = when(pageType) {
            SortTab.NEW -> findViewById<TextView>(R.id.tabItemNew)
            SortTab.BEST -> findViewById<TextView>(R.id.tabItemBest)
            SortTab.BRANDS -> findViewById<TextView>(R.id.tabItemBrands)
            SortTab.FOR_YOU -> findViewById<TextView>(R.id.tabItemForYou)
        }

        updateSelectedTab(view, pageType)
    }

    private fun updateSelectedTab(view: View, pageType: SortTab) {
        // Reselecting the current tab runs both assignments on the same view, which ends bold, and
        // the listener still fires.
        val selectedView = selectedTabView as TextView
        selectedView.typeface = Typeface.DEFAULT
        (view as TextView).typeface = Typeface.DEFAULT_BOLD
        selectedTabView = view
        selectedPageType = pageType

        val indicator = findViewById<ImageView>(R.id.tabItemIndicator)
        val root = findViewById<ConstraintLayout>(R.id.root)
        indicator.moveIndicator(root, view)
        
        tabPageSelectedListener?.onPageSelected(pageType)
    }

    /**
     * Clones the current constraints and ties the indicator's start and end to the target's start
     * and end, placing it between the target's edges.
     */
    private fun ImageView.moveIndicator(layout: ConstraintLayout, target: View) {
        val set = ConstraintSet()
        set.clone(layout)
        set.connect(this.id, ConstraintSet.START, target.id, ConstraintSet.START)
        set.connect(this.id, ConstraintSet.END, target.id, ConstraintSet.END)

        // beginDelayedTransition has to come before applyTo so the constraint change is animated
        // rather than applied at once.
        TransitionManager.beginDelayedTransition(layout)
        set.applyTo(layout)
    }

}

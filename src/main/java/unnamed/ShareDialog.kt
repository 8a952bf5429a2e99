/*
 * Bottom-sheet dialog that lists the given share items in a horizontal row and passes a tapped
 * item to a listener. The init block inflates the layout, sets it as content, and then configures
 * the sheet behaviour and the list. Dragging the sheet fully down dismisses the dialog. The
 * adapter reports selections back through onItemSelected.
 */
package unnamed

import android.graphics.Rect
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.sytetra.showcase.R
import kotlinx.android.synthetic.main.dialog_share.view.*

class ShareDialog(
    activity: FragmentActivity,
    private val sharableItems: Set<ShareItem>
) : BottomSheetDialog(activity, R.style.ShareDialog), ShareAdapter.ItemSelectedListener {

    // Stays null until setOnItemClickListener is called; taps made before that are ignored.
    private var listener: ShareDialogListener? = null

    init {
        val view = View.inflate(context, R.layout.dialog_share, null)
        // Must come before setupBottomSheet, because the view's parent, which the behaviour is
        // looked up from, exists only after the view is attached.
        setContentView(view)

        setupBottomSheet(view)
        setupRecycler(view)
    }

    private fun setupBottomSheet(view: View) {
        BottomSheetBehavior.from(view.parent as View).setBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, progress: Int) {
                    // Hiding the sheet by dragging also dismisses the dialog, so no empty dialog
                    // stays open.
                    if (progress == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // do nothing
                }
            }
        )
    }

    private fun setupRecycler(view: View) {
        val recyclerView = view.sharableListView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayout.HORIZONTAL, false)
        recyclerView.addItemDecoration(SpaceItemDecoration(recyclerView))

        val inflater = LayoutInflater.from(recyclerView.context)
        // The set becomes a list in its iteration order, so the row has no duplicate items.
        val list = sharableItems.toList()

        recyclerView.adapter = ShareAdapter(inflater, list, this)
    }

    override fun onItemSelected(item: ShareItem) {
        listener?.onItemClick(item)
    }

    fun setOnItemClickListener(onItemClickListener: ShareDialogListener) {
        this.listener = onItemClickListener
    }

    interface ShareDialogListener {
        fun onItemClick(item: ShareItem)
    }

    // Adds left padding to every item except the first, so space appears only between items; for
    // example, three items get two gaps. The recyclerView argument must not be null when offsets
    // are computed.
    class SpaceItemDecoration(private val recyclerView: RecyclerView?) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position != 0) {
                outRect.left = recyclerView!!.context.resources.getDimensionPixelSize(R.dimen.share_dialog_space_between)
            }
        }
    }
}

/*
 * Shows a category's brands in a DiscreteScrollView carousel and reports clicks and centred-item
 * changes to a BrandViewModel. The view model comes from the activity's store, so fragments in the
 * same activity share that instance. Each brands emission refills the adapter. The item-changed
 * listener is added in setupScrollView and removed in onRenderDestroyView.
 */
package unnamed

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject

import com.sytetra.showcase.R
import com.sytetra.showcase.ui.main.BrandViewModel
import com.yarolegovich.discretescrollview.DiscreteScrollView
import kotlinx.android.synthetic.main.fragment_brand.*

class BrandFragment : InjectingFragment(), Listener, Refreshable {

    companion object {
        fun newInstance(category: Category) = BrandFragment().apply {
            arguments = Bundle().apply {
                putSerializable(CategoryKey.Category.name, category)
            }
        }

        /**
         * Its name is the bundle key written in newInstance and read in onRenderViewCreated.
         */
        enum class CategoryKey {
            Category
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val onItemClickListener by lazy {
        object : BrandListAdapter.BrandClickListener {
            override fun onBrandClick(item: BrandItem) {
                viewModel.onBrandClicked(item)
            }
        }
    }
    private val brandListAdapter: BrandListAdapter by lazy { BrandListAdapter(onItemClickListener) }
    // Held as one field so the exact instance added in setupScrollView can be removed again on
    // view destruction.
    private val scrollListener: DiscreteScrollView.OnItemChangedListener<BrandViewHolder> =
        DiscreteScrollView.OnItemChangedListener<BrandViewHolder>(::onItemChanged)

    private val viewModel: BrandViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[BrandViewModel::class.java]
    }

    override fun onRenderCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_brand, container, false)
    }

    override fun onRenderViewCreated(view: View, savedInstanceState: Bundle?) {
        setupScrollView()
        observeViewModel()
        // The parent is passed as the selection listener only if it implements
        // ProductListFragment.SelectionListener, otherwise null.
        viewModel.initialize(
            arguments?.getSerializable(CategoryKey.Category.name) as Category,
            parentFragment as? ProductListFragment.SelectionListener
        )
    }

    override fun onRenderDestroyView() {
        // Uses ?. because the synthetic view reference may already be gone when this runs.
        productDiscreteScrollView?.removeOnItemChangedListener(scrollListener)
    }

    private fun setupScrollView() {
        productDiscreteScrollView.apply {
            setSlideOnFling(true)
            // Snaps between items in 100 ms.
            setItemTransitionTimeMillis(100)
            addOnItemChangedListener(scrollListener)
            setAdapter(brandListAdapter)
        }
    }

    private fun observeViewModel() {
        viewModel.brands.observeChanges(this) {
            brandListAdapter.setBrands(it)
            // The whole list is redrawn on every emission, as setBrands gives no finer change
            // information.
            brandListAdapter.notifyDataSetChanged()
        }

        // The progress flag hides or shows the carousel itself.
        viewModel.progressVisibility.observeChanges(this) {
            productDiscreteScrollView.visibility = it
        }
    }

    // Only the adapter position is used; the view holder may be null and is ignored.
    private fun onItemChanged(viewHolder: BrandViewHolder?, adapterPosition: Int) {
        viewModel.setTabPosition(adapterPosition)
    }

    override fun onEvent(category: Category) {
        viewModel.setCategory(category)
    }

    override fun onRefresh() {
        viewModel.openBrands()
    }

    fun onDismissed() {
        viewModel.toggleProgress()
    }
}

package unnamed

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject

import com.sytetra.showcase.R
import com.sytetra.showcase.ui.main.ProductViewModel
import com.yarolegovich.discretescrollview.DiscreteScrollView

/**
 * A horizontal strip of products: one SortTab's page on the main screen, or one brand's products
 * in brand fitting (tab BRANDS, index = brand index). The centred item is the selected one, and
 * each selection goes to the parent fragment when it is a SelectionListener.
 */
class ProductListFragment : InjectingFragment(), Listener, Refreshable {

    interface SelectionListener {
        fun onItemSelected(tab: SortTab, productItem: ProductItem)
    }

    // Each argument is stored under its ArgumentKey name.
    companion object {
        @JvmStatic
        fun newInstance(tab: SortTab, category: Category, index: Int?): ProductListFragment =
            ProductListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ArgumentKey.Tab.name, tab)
                    putSerializable(ArgumentKey.Category.name, category)
                    // index may be null. It is stored boxed, and the Int? cast when reading keeps
                    // the null.
                    putSerializable(ArgumentKey.Index.name, index)
                }
            }

        // The list the app starts on: For You sunglasses, from no brand.
        fun create(): ProductListFragment = newInstance(SortTab.FOR_YOU, Category.Sunglasses, null)
    }

    private enum class ArgumentKey {
        Tab,
        Category,
        Index,
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read once, on first use. Arguments must hold a SortTab, since the non-null cast throws when
     * the arguments or the entry are missing.
     */
    private val tab by lazy { arguments?.getSerializable(ArgumentKey.Tab.name) as SortTab }

    // Scoped to the activity and keyed by the tab name, like AllProductsFragment, so a tab's strip
    // and its "see all" grid share one ProductViewModel.
    private val viewModel: ProductViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(tab.name, ProductViewModel::class.java)
    }

    /**
     * A single adapter per fragment instance, kept when the view is destroyed and rebuilt.
     */
    private val productAdapter: ProductAdapter by lazy { ProductAdapter() }

    /**
     * Called with the adapter position of the item that became centred, which the view model turns
     * into the selection.
     */
    private val itemChangedListener =
        DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> { _, adapterPosition ->
            viewModel.selectItem(adapterPosition)
        }

    // Passes the visible range on, so the view model loads the pages next to it.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Without attached children, such as an empty adapter or before layout, there is no
            // range to report.
            if (recyclerView.childCount == 0) return
            val firstPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0))
            val lastPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(recyclerView.childCount - 1))
            // Attached children may be only partly visible. For example, children 4 to 6 after a
            // 30 px scroll report (4, 6, offset, 30).
            viewModel.onScrolled(firstPosition, lastPosition, recyclerView.computeHorizontalScrollOffset(), dx)
        }
    }

    private val productScrollView: DiscreteScrollView
        get() = findViewByIdCached(R.id.productDiscreteScrollView) as DiscreteScrollView

    override fun onRenderCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_product_list, container, false)
    }

    override fun onRenderViewCreated(view: View, savedInstanceState: Bundle?) {
        // The scroll view and adapter are wired before the observers start adding items.
        setupScrollView()
        observeViewModel()
        // The parent is passed only if it implements the selection listener; otherwise null is
        // passed.
        viewModel.start(
            tab,
            arguments?.getSerializable(ArgumentKey.Category.name) as Category,
            parentFragment as? SelectionListener,
            arguments?.getSerializable(ArgumentKey.Index.name) as Int?
        )
    }

    override fun onRenderDestroyView() {
        // The view model is activity-scoped and outlives this view, so the listener is removed to
        // stop a dead view from selecting.
        productScrollView.removeOnItemChangedListener(itemChangedListener)
    }

    private fun setupScrollView() {
        productScrollView.apply {
            // A fling can slide past several items instead of stepping one.
            setSlideOnFling(true)
            // Each item transition takes 100 ms.
            setItemTransitionTimeMillis(100)
            addOnItemChangedListener(itemChangedListener)
            addOnScrollListener(scrollListener)
            adapter = productAdapter
        }
    }

    private fun observeViewModel() {
        // Registered before productList, so a reset empties the strip before the new items land.
        LiveDataExt.observe(viewModel.refreshSignal, viewLifecycleOwner) { productAdapter.clearItems() }
        LiveDataExt.observe(viewModel.productList, viewLifecycleOwner) { productAdapter.addItems(it) }
        // Selecting changes the items' fitting in place, so the strip is redrawn to move the
        // shadow.
        LiveDataExt.observe(viewModel.selectedItem, viewLifecycleOwner) { productAdapter.notifyDataSetChanged() }
        LiveDataExt.observe(viewModel.scrollPosition, viewLifecycleOwner) {
            // The scroll is animated, and the selection follows through itemChangedListener once
            // an item is centred.
            productScrollView.smoothScrollToPosition(it.targetPosition)
        }
        // An item opened from the "see all" grid becomes the selection here.
        LiveDataExt.observe(viewModel.selectedIndex, viewLifecycleOwner) { viewModel.selectItem(it) }
        // The emitted value goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE
        // or GONE.
        LiveDataExt.observe(viewModel.fabVisibility, viewLifecycleOwner) { productScrollView.setVisibility(it) }
        // The recommendation value itself is not used; any emission triggers a For You reload.
        LiveDataExt.observe(viewModel.recommendations, viewLifecycleOwner) { viewModel.reloadForYou() }
    }

    override fun onEvent(category: Category) {
        // A category event is handed to the view model unchanged.
        viewModel.setCategory(category)
    }

    // The page became the current one: its selection goes to the parent again.
    override fun onRefresh() {
        viewModel.notifyListenerOfSelection()
    }

    // Shows or hides the strip, together with the parent's overlays.
    fun refreshData() {
        viewModel.toggleFabVisibility()
    }
}

/*
 * Shows the products for one SortTab in a three-column grid whose first item is a full-width
 * header. A ProductViewModel scoped to the activity and keyed by the tab name backs the list, so
 * fragments showing the same tab share one model. After the view is created, setupViews wires the
 * adapter, grid, spacing, scroll reporting, toolbar and back-to-top button. observeViewModel then
 * pushes product lists, the header count and page state into the views. Arguments must come from
 * newInstance.
 */
package unnamed

import android.arch.lifecycle.ViewModelProviders
import android.graphics.Rect
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.sytetra.showcase.R
import com.sytetra.showcase.ui.main.ProductViewModel
import javax.inject.Inject

class AllProductsFragment : InjectingFragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var userPreferences: UserPreferences

    private enum class ArgumentKey { PageType, Category }

    private val onItemClickListener by lazy {
        ItemClickListenerFactory(this).createListener()
    }
    private val allProductsListAdapter by lazy { ProductListAdapter(onItemClickListener) }
    /**
     * The cast to a non-null SortTab fails if the fragment was built without a PageType argument.
     */
    private val pageType by lazy { arguments?.getSerializable(ArgumentKey.PageType.name) as SortTab }

    /**
     * Internal so ItemClickListenerFactory and ProductsObserver can reach it; the key
     * pageType.name gives, for example, BEST its own model instance.
     */
    internal val viewModel: ProductViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(pageType.name, ProductViewModel::class.java)
    }

    private val scrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
            // Relies on the GridLayoutManager set in setupViews; a null recyclerView makes this
            // cast fail.
            val gridLayoutManager = recyclerView?.layoutManager as GridLayoutManager
            val firstPosition = gridLayoutManager.findFirstVisibleItemPosition()
            val lastPosition = gridLayoutManager.findLastVisibleItemPosition()
            // This is a pixel offset, while firstPosition and lastPosition are adapter positions.
            val totalScrollPosition = recyclerView.computeVerticalScrollOffset()

            viewModel.onScrolled(firstPosition, lastPosition, totalScrollPosition, dy)
        }
    }

    private val recyclerViewItemDecor by lazy {
        object : RecyclerView.ItemDecoration() {
            /**
             * Each item gets the same margin on all four sides, so neighbouring items end up two
             * margins apart.
             */
            private val space = resources.getDimensionPixelSize(R.dimen.search_product_space)
            override fun getItemOffsets(outRect: Rect?, view: View?,
                                        parent: RecyclerView?, state: RecyclerView.State?) {
                outRect?.left = space
                outRect?.right = space
                outRect?.top = space
                outRect?.bottom = space
            }
        }
    }

    private val spanSizeLookup = ProductSpanSizeLookup()

    override fun onRenderCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                    savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_all_products, container, false)
    }

    override fun onRenderViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupViews() {
        val childRootView = requireView().findViewById<CoordinatorLayout>(R.id.childRootView)
        LiveDataExt.applyStatusBarInset(childRootView, userPreferences.statusBarHeight)

        val listView = requireView().findViewById<RecyclerView>(R.id.allProductsListView)
        listView.adapter = allProductsListAdapter
        // The span count of 3 must match the 3 hardcoded in ProductSpanSizeLookup.
        listView.layoutManager = GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = this@AllProductsFragment.spanSizeLookup
        }
        listView.addItemDecoration(recyclerViewItemDecor)
        listView.addOnScrollListener(scrollListener)

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            viewModel.navigate()
        }

        val toTopButton = requireView().findViewById<ImageButton>(R.id.toTopButton)
        toTopButton.setOnClickListener {
            val listView = requireView().findViewById<RecyclerView>(R.id.allProductsListView)
            // Jumps to the top without animation before the page is reset in the view model.
            listView.scrollToPosition(0)
            viewModel.resetCurrentPage()
        }
    }

    private fun observeViewModel() {
        viewModel.productList.observe(this) {
            allProductsListAdapter.setProducts(it)
        }
        // ProductsObserver removes itself after its first delivery, so only one scroll position,
        // possibly null, is handled per observe call.
        viewModel.scrollPosition.observe(this, ProductsObserver(this))
        viewModel.totalCount.observe(this) {
            allProductsListAdapter.setHeaderCount(it)
        }

        viewModel.currentPage.observe(this) {
            val toTopButton = requireView().findViewById<ImageButton>(R.id.toTopButton)
            // The button is hidden only when the page is exactly 0: 0 gives GONE, while 2 or null
            // gives VISIBLE.
            toTopButton.visibility = if (it == null || it != 0) View.VISIBLE else View.GONE
        }

    }

    companion object Factory {
        /**
         * Both enums are stored under their ArgumentKey names, which the lazy properties read
         * back.
         */
        fun newInstance(pageType: SortTab, category: Category): AllProductsFragment {
            val fragment = AllProductsFragment()
            val bundle = Bundle()
            bundle.putSerializable(ArgumentKey.PageType.name, pageType)
            bundle.putSerializable(ArgumentKey.Category.name, category)
            fragment.arguments = bundle

            return fragment
        }
    }

}

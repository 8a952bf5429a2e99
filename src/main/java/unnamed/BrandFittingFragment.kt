/*
 * Runs a try-on screen for one brand. It builds a gesture detector on the profile image whose
 * scroll counts go to the view model, and it embeds a ProductListFragment under the tag
 * "CurrentChildFragment". The list reports picked items back through onItemSelected, which asks
 * the view model to prepare that product's image. Observers then push the fitted bitmap, title,
 * scale type and visibility states into the views. In onRenderViewCreated, listeners and observers
 * are set up before selectBrand is called.
 */
package unnamed

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject

import com.sytetra.showcase.R
import com.sytetra.showcase.ui.brand_fitting.BrandFittingViewModel
import kotlinx.android.synthetic.main.fragment_brand_fitting.*

class BrandFittingFragment : InjectingFragment(), BackPressHandler, Callback, ProductListFragment.SelectionListener {
    companion object {
        /**
         * Stores each argument under its ArgumentKey enum name, so the writer here and the readers
         * in onRenderViewCreated and setupViews share one key spelling.
         */
        fun newInstance(category: Category, brandName: String, brandIndex: Int): Fragment =
            BrandFittingFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ArgumentKey.Category.name, category)
                    putString(ArgumentKey.BrandName.name, brandName)
                    putInt(ArgumentKey.BrandIndex.name, brandIndex)
                }
            }
    }

    private enum class ArgumentKey {
        Category,
        BrandName,
        BrandIndex,
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var userPreferences: UserPreferences
    // Receives the ScrollGestureDetector built in setupViews through setListener, and is then
    // installed as the profile image's touch listener.
    @Inject
    lateinit var gestureDetector: ConfigProvider
    @Inject
    lateinit var gestureLogger: ScrollGestureDetector.ScrollEndListener

    // Scoped to this fragment, so each fitting screen instance gets its own BrandFittingViewModel,
    // unlike BrandFragment's activity-scoped one.
    private val viewModel: BrandFittingViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[BrandFittingViewModel::class.java]
    }

    override fun onRenderCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_brand_fitting, container, false)
    }

    override fun onRenderViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeViewModel()
        // A missing brand name falls back to an empty string, but a missing Category makes the
        // non-null cast throw.
        viewModel.selectBrand(
            arguments?.getString(ArgumentKey.BrandName.name) ?: "",
            arguments?.getSerializable(ArgumentKey.Category.name) as Category
        )
    }

    private fun setupViews() {
        // Offsets the layout's top guideline by the stored status bar height so content starts
        // below it.
        statusBarGuide.setGuidelineBegin(userPreferences.statusBarHeight)
        toolbar.setNavigationOnClickListener {
            viewModel.openCatalog()
        }
        // Routes to the view model's onBackPressed, not to this fragment's onBackPressed override.
        changeFaceBt.setOnClickListener {
            viewModel.onBackPressed()
        }
        shareButton.setOnClickListener {
            viewModel.shareImage()
        }

        // Every scroll callback passes its count to the view model method of the same name. A
        // touch-down instead closes the child view and refreshes the list.
        val detector = ScrollGestureDetector(object : ScrollGestureDetector.ScrollListener {
            override fun onDown() {
                closeChildFragment()
            }

            override fun onMultiScrollDown(count: Int) {
                viewModel.onMultiScrollDown(count)
            }

            override fun onMultiScrollLeft(count: Int) {
                viewModel.onMultiScrollLeft(count)
            }

            override fun onMultiScrollRight(count: Int) {
                viewModel.onMultiScrollRight(count)
            }

            override fun onMultiScrollUp(count: Int) {
                viewModel.onMultiScrollUp(count)
            }

            override fun onSingleScrollDown(count: Int) {
                viewModel.onSingleScrollDown(count)
            }

            override fun onSingleScrollLeft(count: Int) {
                viewModel.onSingleScrollLeft(count)
            }

            override fun onSingleScrollRight(count: Int) {
                viewModel.onSingleScrollRight(count)
            }

            override fun onSingleScrollUp(count: Int) {
                viewModel.onSingleScrollUp(count)
            }
        }, gestureLogger)


        gestureDetector.setListener(detector)

        profileImageView.setOnTouchListener(gestureDetector)

        // The tag given here must match the one closeChildFragment looks up, or the refresh there
        // finds nothing. A missing BrandIndex reaches the list as 0, since getInt defaults to 0.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .replace(
                R.id.productList,
                ProductListFragment.newInstance(
                    tab = SortTab.BRANDS,
                    category = arguments?.getSerializable(ArgumentKey.Category.name) as Category,
                    index = arguments?.getInt(ArgumentKey.BrandIndex.name)
                ),
                "CurrentChildFragment"
            )
            .commit()

        tooltipView.setCancelButtonClickListener { viewModel.dismissHint() }

        tooltipView.setBodyButtonClickListner { viewModel.onCancel() }

        seeAllBt.setOnClickListener { viewModel.openCategory() }
    }

    private fun observeViewModel() {
        viewModel.fittedBitmap.observeChanges(this) {
            profileImageView.setImageBitmap(it)
        }
        viewModel.brandName.observeChanges(this) { toolbar.title = it }
        viewModel.loadingVisibility.observeChanges(this) { toolbarLayout.visibility = it }

        // One visibility value drives both gradation images and the see-all button together.
        viewModel.tooltipVisibility.observeChanges(this) {
            bottomGradationImageView.visibility = it
            topGradationImageView.visibility = it
            seeAllBt.visibility = it
        }

        viewModel.hintVisibility.observeChanges(this) {
            tooltipView.visibility = it
        }

        viewModel.scaleType.observeChanges(this) {
            profileImageView.scaleType = it
        }

        viewModel.progressVisibility.observeChanges(this) {
            fittingProgressBar.visibility = it
        }
    }

    // The tab is ignored; only the product item reaches the view model.
    override fun onItemSelected(tab: SortTab, productItem: ProductItem) {
        viewModel.prepareProductImage(productItem)
    }

    override fun onComplete() {
        viewModel.loadProfileImage()
    }

    // Always notifies the view model. The as? cast makes the refresh a no-op when nothing, or
    // something other than a ProductListFragment, holds the tag.
    private fun closeChildFragment() {
        viewModel.onDown()
        (childFragmentManager.findFragmentByTag("CurrentChildFragment") as? ProductListFragment)?.refreshData()
    }

    // While the toolbar is hidden, restores the child view and consumes the event
    override fun onBackPressed(): Boolean {
        // isShown is also false when an ancestor is hidden, not only the toolbar layout itself.
        return if (!toolbarLayout.isShown) {
            closeChildFragment()
            true
        } else {
            false
        }
    }
}

/*
 * Shows the images of the folder held in the shared ImageLoadViewModel as a three-column grid,
 * titled with the folder name. Each new folder value replaces the adapter. Tapping a thumbnail
 * pops this fragment off the back stack and publishes a SelectedImage for that URI through the
 * same shared view model. Back navigation goes through the parent, which must implement Listener
 * and own the view model.
 */
package unnamed

import android.arch.lifecycle.ViewModelProviders
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sytetra.showcase.R
import com.sytetra.showcase.ui.profilechanging.imageload.ImageLoadViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_image_gallery.*

class ImageGalleryFragment : InjectingFragment(), ImageGalleryAdapter.OnThumbnailClickListener {

    // region Dependencies
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var userPreferences: UserPreferences
    // endregion

    // region Private Properties
    private val imageLoadViewModel: ImageLoadViewModel by lazy {
        // Same parent-scoped instance that ImageFoldersFragment writes the selected folder into.
        ViewModelProviders.of(parentFragment!!, viewModelFactory)[ImageLoadViewModel::class.java]
    }

    private val listener: Listener by lazy {
        parentFragment as Listener
    }

    // Used for both the grid layout and the item decoration, so spacing matches the column count.
    private val spanCount = 3
    // endregion

    override fun onRenderCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_image_gallery, container, false)

    override fun onRenderViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        setupPlaceholder()
    }

    private fun setupViews() {
        LiveDataExt.applyStatusBarInset(galleryRootView, userPreferences.statusBarHeight)
        topBar.setNavigationOnClickListener {
            listener.onNavigateUp()
        }

        imageList.layoutManager = GridLayoutManager(requireContext(), spanCount)
        // Spacing is the 3dp dimension converted to pixels, computed for the given span count.
        imageList.addItemDecoration(
            GridItemDecoration(
                spanCount,
                resources.getDimensionPixelSize(R.dimen.dimen_3dp),
                false
            )
        )

        imageLoadViewModel.imageLiveData.observeChanges(this) {
            // A fresh adapter is built for each folder value instead of updating the old one.
            imageList.adapter = ImageGalleryAdapter(it.imageList, this)
            topBar.title = it.name
        }
    }

    override fun onThumbnailClick(uri: Uri) {
        // Prevent click item in Image Gallery
        if (fragmentManager?.fragments?.last() !is ImageGalleryFragment)
            return

        // Leaves the gallery first, then publishes the chosen URI for the parent's observers.
        requireFragmentManager().popBackStack()
        imageLoadViewModel.imageLoadResult.value = ImageLoadViewModel.SelectedImage(uri, 1)
    }

    private fun setupPlaceholder() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface Listener {
        fun onNavigateUp()
    }
}

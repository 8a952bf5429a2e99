/*
 * Shows the image folders list, with a camera entry, and passes the user's choices to a view model
 * shared with the parent fragment. When the view is created, the fragment sets up its views and
 * observers and then asks ImageFoldersViewModel to load the folders. Folder items fill the
 * adapter. The selected folder and any image load result are copied into the parent's
 * ImageLoadViewModel, where sibling fragments such as the gallery read them. The parent fragment
 * must implement Listener and host that view model.
 */
package unnamed

import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sytetra.showcase.R
import com.sytetra.showcase.ui.profilechanging.imageload.ImageFoldersViewModel
import com.sytetra.showcase.ui.profilechanging.imageload.ImageLoadViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_image_folders.*

class ImageFoldersFragment : InjectingFragment(), ImageFoldersAdapter.OnItemClickListener {

    // region Dependencies
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var userPreferences: UserPreferences
    // endregion

    // region Private Properties
    private val parentViewModel by lazy {
        // Scoped to the parent fragment, so it is the same instance the gallery gets; without a
        // parent fragment the !! throws.
        ViewModelProviders.of(parentFragment!!, viewModelFactory)[ImageLoadViewModel::class.java]
    }

    private val viewModel: ImageFoldersViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ImageFoldersViewModel::class.java]
    }

    private val listener: Listener by lazy {
        // Cast on first use; a parent that does not implement Listener throws ClassCastException
        // here.
        parentFragment as Listener
    }

    private val imageFolderAdapter: ImageFoldersAdapter by lazy {
        ImageFoldersAdapter(this)
    }
    // endregion

    interface Listener {
        fun onNavigateBack()
    }

    override fun onRenderCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_image_folders, container, false)

    override fun onRenderViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        // The adapter and observers are in place before the load is requested, so arriving folder
        // items have somewhere to go.
        observeViewModel()

        // The camera entry's label and icon are passed as a string and a resource URI built from
        // the drawable.
        viewModel.loadFoldersWithCameraItem(
            requireContext().getString(R.string.image_folders_camera_item_text),
            ResourceUriFactory.getResourceUri(requireContext(), R.drawable.ic_camera)
        )
    }

    private fun setupViews() {
        LiveDataExt.applyStatusBarInset(main_content, userPreferences.statusBarHeight)
        toolbar.setNavigationOnClickListener {
            listener.onNavigateBack()
        }

        folderList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = imageFolderAdapter
        }
    }

    private fun observeViewModel() {
        viewModel.folderItems.observeChanges(this) {
            imageFolderAdapter.setContents(it)
        }

        viewModel.selectedFolder.observeChanges(this) {
            // Writing to the parent's shared view model is how the gallery fragment learns which
            // folder to show.
            parentViewModel.imageLiveData.value = it
        }

        viewModel.imageLoadResult.observeChanges(this) {
            parentViewModel.imageLoadResult.value = it
        }
    }

    // Clicks count only while this fragment is the last one in the fragment manager's list; if the
    // gallery is on top, the tap is dropped.
    override fun onItemClick(position: Int) {
        // Prevent click item in Image Gallery
        if (fragmentManager?.fragments?.last() !is ImageFoldersFragment)
            return

        viewModel.selectFolder(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are forwarded; the returned Intent is not passed to
        // the view model.
        viewModel.onActivityResult(requestCode, resultCode)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

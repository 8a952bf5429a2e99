/*
 * Backs the image-folder picker: it loads the folders, puts a synthetic camera entry in front and
 * publishes one adapter row per folder through folderItems. imageFolders keeps the same order as
 * those rows, so selectFolder can map a tapped position straight to a folder, with position 0
 * starting a capture instead. A capture takes two steps: takePicture stores the URI the use case
 * emits and marks a request pending. Then onActivityResult, for request code 1234, clears the flag
 * and, on success, posts that URI to imageLoadResult.
 */
package com.sytetra.showcase.ui.profilechanging.imageload;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.CapturePhotoUseCase;
import unnamed.ImageFoldersAdapter;
import unnamed.ImageFolder;
import unnamed.ImageFoldersRepository;
import unnamed.NavigationManager;
import unnamed.LiveDataExt;
import unnamed.bat;
import unnamed.bbt;
import unnamed.SubscribersKt;
import unnamed.Unit;
import unnamed.CollectionsKt;
import unnamed.Function1;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class ImageFoldersViewModel extends ViewModel {
    private final NavigationManager navigationManager;
    private final ImageFoldersRepository imageFolderListTask;
    private final CapturePhotoUseCase pictureFromCameraIntentTask;
    /**
     * Starts empty and is replaced, camera entry included, each time a folder load succeeds;
     * selectFolder indexes into it.
     */
    private List<ImageFolder> imageFolders;
    private final MutableLiveData<List<ImageFoldersAdapter.Content>> folderItems;
    private final MutableLiveData<ImageFolder> selectedFolder;
    /**
     * Set when the capture use case emits a URI, and read back in onActivityResult once the camera
     * returns.
     */
    private Uri cameraImageUri;
    /**
     * Raised when a capture URI arrives and cleared when onActivityResult sees request 1234; while
     * it is true, takePicture does nothing.
     */
    private boolean cameraIntentPending;
    private final MutableLiveData<ImageLoadViewModel.SelectedImage> imageLoadResult;
    public static final ImageFoldersViewModel.Companion Companion = new ImageFoldersViewModel.Companion((DefaultConstructorMarker)null);

    public final MutableLiveData<List<ImageFoldersAdapter.Content>> getFolderItems() {
        return this.folderItems;
    }

    public final MutableLiveData<ImageFolder> getSelectedFolder() {
        return this.selectedFolder;
    }

    public final MutableLiveData<ImageLoadViewModel.SelectedImage> getImageLoadResult() {
        return this.imageLoadResult;
    }

    public final void loadFoldersWithCameraItem(final String takePictureItemName, final Uri takePictureItemImageUri) {
        Intrinsics.checkParameterIsNotNull(takePictureItemName, "takePictureItemName");
        Intrinsics.checkParameterIsNotNull(takePictureItemImageUri, "takePictureItemImageUri");
        bat folderListSingle = this.imageFolderListTask.loadFolders().c((bbt)(new bbt() {
            @Override
            public Object b(Object o) {
                return addCameraFolder((List)o);
            }

            // Runs on each list the repository delivers. The input is copied rather than changed,
            // and the copy with the camera entry at index 0 becomes imageFolders. The rows built
            // below are returned for folderItems.
            public final List addCameraFolder(List it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                ImageFoldersViewModel model = ImageFoldersViewModel.this;
                List folders = CollectionsKt.toMutableList((Collection)it);
                // The camera entry always comes first
                folders.add(0, new ImageFolder(takePictureItemName, CollectionsKt.listOf(takePictureItemImageUri)));
                model.imageFolders = folders;
                Iterable folderIterable = (Iterable)ImageFoldersViewModel.this.imageFolders;
                Collection items = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(folderIterable, 10)));
                int index = 0;
                Iterator iterator = folderIterable.iterator();

                // The outer loop body runs once: the inner loop consumes every folder and the
                // return ends the method.
                while(true) {
                    while(iterator.hasNext()) {
                        Object element = iterator.next();
                        int position = index++;
                        ImageFolder folder = (ImageFolder)element;
                        // The row type is 1 for the camera entry at position 0 and 0 for every
                        // other folder. The count is the size of the folder's image list and the
                        // thumbnail is its first image, so each folder must hold at least one URI
                        // or get(0) throws. Example: folders [camera, A with 3, B with 5] give
                        // rows (1, camera name, 1, camera URI), (0, A, 3, A's first), (0, B, 5,
                        // B's first).
                        ImageFoldersAdapter.Content folderItem = new ImageFoldersAdapter.Content(position == 0 ? 1 : 0, folder.getName(), folder.getImageList().size(), (Uri)folder.getImageList().get(0));
                        items.add(folderItem);
                    }

                    return (List)items;
                }
            }
        }));
        bat scheduledSingle = LiveDataExt.applySchedulers(folderListSingle);
        Function1 onFoldersLoaded = (Function1)(new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((List)o);
                return Unit.INSTANCE;
            }

            public final void invoke(List<ImageFoldersAdapter.Content> items) {
                ImageFoldersViewModel.this.getFolderItems().setValue(items);
            }
        });
        // Failures go to CameraErrorLogger, which only prints them, so folderItems keeps its
        // previous value; each successful load replaces it.
        SubscribersKt.subscribeBy(scheduledSingle, (Function1)CameraErrorLogger.INSTANCE, onFoldersLoaded);
    }

    /**
     * Positions follow imageFolders, so any position other than 0 throws until the first load has
     * succeeded, because the list is still empty.
     */
    public final void selectFolder(int position) {
        // Position 0 is the camera entry
        if (position == 0) {
            this.takePicture();
        } else {
            this.selectedFolder.setValue(this.imageFolders.get(position));
        }

    }

    private final void takePicture() {
        if (!this.cameraIntentPending) {
            // 1234 is the request code that onActivityResult checks; the two must stay equal.
            bat cameraSingle = this.pictureFromCameraIntentTask.execute(new CapturePhotoUseCase.CaptureRequest(1234));
            Function1 onPictureUri = (Function1)(new Function1() {
                @Override
                public Object invoke(Object o) {
                    invoke((Uri)o);
                    return Unit.INSTANCE;
                }

                public final void invoke(final Uri it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    ImageFoldersViewModel.this.cameraImageUri = it;
                    // The flag is raised only when the URI arrives, not when the request starts.
                    ImageFoldersViewModel.this.cameraIntentPending = true;
                }
            });
            // Errors from the capture request are only printed; cameraImageUri and the pending
            // flag keep their values.
            SubscribersKt.subscribeBy(cameraSingle, (Function1)FolderErrorLogger.INSTANCE, onPictureUri);
        }

    }

    public final void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == 1234) {
            // The flag is cleared for any result code, so after a cancelled capture the next tap
            // on position 0 starts a new request.
            this.cameraIntentPending = false;
            // -1 is Activity.RESULT_OK
            if (resultCode == -1) {
                Uri uri = this.cameraImageUri;
                // The image is posted with position 0, the camera row's position; if no URI was
                // ever stored, nothing is posted.
                if (uri != null) {
                    this.imageLoadResult.setValue(new ImageLoadViewModel.SelectedImage(uri, 0));
                }
            }
        }

    }

    public ImageFoldersViewModel(NavigationManager navigationManager, ImageFoldersRepository getImageFolderListTask, CapturePhotoUseCase getPictureFromCameraIntentTask) {
        super();
        Intrinsics.checkParameterIsNotNull(navigationManager, "navigationManager");
        Intrinsics.checkParameterIsNotNull(getImageFolderListTask, "getImageFolderListTask");
        Intrinsics.checkParameterIsNotNull(getPictureFromCameraIntentTask, "getPictureFromCameraIntentTask");
        this.navigationManager = navigationManager;
        this.imageFolderListTask = getImageFolderListTask;
        this.pictureFromCameraIntentTask = getPictureFromCameraIntentTask;
        this.imageFolders = (List)CollectionsKt.emptyList();
        this.folderItems = new MutableLiveData<>();
        this.selectedFolder = new MutableLiveData<>();
        this.imageLoadResult = new MutableLiveData<>();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}

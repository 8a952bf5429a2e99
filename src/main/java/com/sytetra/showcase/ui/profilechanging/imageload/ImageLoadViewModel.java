/*
 * Turns a chosen image into a profile and then opens the profile screen. loadImage shows a
 * progress view under the id from progressId$delegate and reads the bitmap and the EXIF
 * orientation for the image's URI. It pairs the two and hands the pair to FaceProfileCreator. A
 * String result leads to navigateToGallery and a failure leads to showFailureDialog. Both remove
 * the progress view using the same lazily created id, which is why that id is computed once and
 * reused.
 */
package com.sytetra.showcase.ui.profilechanging.imageload;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.graphics.Bitmap;
import android.net.Uri;

import unnamed.BitmapLoader;
import unnamed.ErrorDialogPresenter;
import unnamed.ExifOrientationReader;
import unnamed.FaceProfileCreator;
import unnamed.ImageFolder;
import unnamed.ImageSource;
import unnamed.NavigationManager;
import unnamed.ProgressViewShower;
import unnamed.ViewRemovalAction;
import unnamed.bad;
import unnamed.CompletableSource;
import unnamed.bat;
import unnamed.SingleSource;
import unnamed.AndroidSchedulers;
import unnamed.bbt;
import unnamed.SinglesKt;
import unnamed.SubscribersKt;
import unnamed.Schedulers;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.Pair;
import unnamed.Unit;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.Intrinsics;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;
import unnamed.KDeclarationContainer;
import unnamed.KProperty;

public final class ImageLoadViewModel extends ViewModel {
    private final MutableLiveData<ImageFolder> imageLiveData;
    private final MutableLiveData<SelectedImage> imageLoadResult;
    private final NavigationManager navigationManager;
    private final BitmapLoader bitmapByUriTask;
    private final ExifOrientationReader imageOrientationTask;
    private final FaceProfileCreator o2ProfileImageFinalTask;
    /**
     * Lazy holder for the progress view's id: ViewIdGenerator runs on first access only, so every
     * later read returns the same id.
     */
    private final Lazy progressId$delegate;
    private final ProgressViewShower showProgressTask;
    private final ViewRemovalAction hideProgressTask;
    private final ErrorDialogPresenter showDialogWithMessageTask;
    /**
     * Reflection metadata for the delegated progressId property, read in getProgressId.
     */
    static final KProperty[] propertyReferences = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ImageLoadViewModel.class), "progressId", "getProgressId()I"))};

    public final MutableLiveData<ImageFolder> getImageLiveData() {
        return this.imageLiveData;
    }

    public final MutableLiveData<SelectedImage> getImageLoadResult() {
        return this.imageLoadResult;
    }

    public final void goBack() {
        this.navigationManager.popBackStack();
    }

    public final void loadImage(final ImageLoadViewModel.SelectedImage selectedImage) {
        Intrinsics.checkParameterIsNotNull(selectedImage, "selectedImage");
        // The progress request, the bitmap load and the orientation read all work from
        // selectedImage's URI. zipWith joins the bitmap and the orientation into one Pair, so the
        // next step runs only after both have produced a value.
        bat imageHandlingComplete = SinglesKt.zipWith(this.showProgressTask.execute(new ProgressViewShower.ProgressRequest(this.getProgressId())).b(AndroidSchedulers.mainThread()).a(Schedulers.io()).a((SingleSource)this.bitmapByUriTask.execute(new BitmapLoader.Params(selectedImage.getUri()))), (SingleSource)this.imageOrientationTask.execute(new ExifOrientationReader.ExifRequest(selectedImage.getUri()))).a((bbt)(new bbt() {
            @Override
            public Object b(Object o) {
                return createProfileImageSingle((Pair)o);
            }

            // Unpacks the pair as a Bitmap and an orientation held as a Number, and returns
            // FaceProfileCreator's work for them; the null checks on first and second throw if
            // either is missing.
            public final bat createProfileImageSingle(Pair it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                FaceProfileCreator profileTask = ImageLoadViewModel.this.o2ProfileImageFinalTask;
                Object first = it.getFirst();
                Intrinsics.checkExpressionValueIsNotNull(first, "it.first");
                Bitmap bitmap = (Bitmap)first;
                Object second = it.getSecond();
                Intrinsics.checkExpressionValueIsNotNull(second, "it.second");
                int orientation = ((Number)second).intValue();
                return profileTask.execute(new FaceProfileCreator.ProfileRequest(bitmap, orientation));
            }
        })).a(AndroidSchedulers.mainThread());
        Function1 onImageReady = (Function1)(new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke((String)o);
                return Unit.INSTANCE;
            }

            // The String from the profile step is passed on as the folder name, together with the
            // position carried by selectedImage.
            public final void invoke(String it) {
                ImageLoadViewModel model = ImageLoadViewModel.this;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                model.navigateToGallery(it, selectedImage.getPosition());
            }
        });

        // Function reference to showFailureDialog
        final class FailureCallback extends FunctionReference implements Function1 {
            @Override
            public Object invoke(Object o) {
                this.invoke((Throwable)o);
                return Unit.INSTANCE;
            }

            /**
             * Forwards the error to showFailureDialog on the view model held as this reference's
             * receiver.
             */
            public final void invoke(Throwable p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                ((ImageLoadViewModel)this.receiver).showFailureDialog(p1);
            }

            FailureCallback(ImageLoadViewModel model) {
                super(1, model);
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(ImageLoadViewModel.class);
            }

            /**
             * These reflection strings only name the reference; calls go through invoke, which
             * always reaches showFailureDialog.
             */
            @Override
            public final String getName() {
                return "onO2ProfileImageFinalFailure";
            }

            @Override
            public final String getSignature() {
                return "onO2ProfileImageFinalFailure(Ljava/lang/Throwable;)V";
            }
        }
        Function1 onO2ProfileImageFinalFailure = (Function1)(new FailureCallback(ImageLoadViewModel.this));
        // Errors from any step go to the failure callback, and the profile result goes to
        // onImageReady.
        SubscribersKt.subscribeBy(imageHandlingComplete, onO2ProfileImageFinalFailure, onImageReady);
    }

    private final void navigateToGallery(String folderName, int postion) {
        // Removes the progress view using the same id that loadImage showed it with.
        this.hideProgressTask.execute(new ViewRemovalAction.Params(this.getProgressId())).b();
        // The source is ImageSource.GALLERY whatever the position.
        this.navigationManager.showProfile(ImageSource.GALLERY, folderName, postion, null);
    }

    private final void showFailureDialog(Throwable throwable) {
        // Combines the request that removes the progress view with the one that shows an error
        // dialog for the throwable.
        bad onFailureComplete = this.hideProgressTask.execute(new ViewRemovalAction.Params(this.getProgressId())).b((CompletableSource)this.showDialogWithMessageTask.execute(new ErrorDialogPresenter.ErrorRequest(throwable)));
        Intrinsics.checkExpressionValueIsNotNull(onFailureComplete, "hideProgressTask.execute\u2026geTask.Param(throwable)))");
        // The 2 is Kotlin's default-argument mask: only the error callback is given, so the
        // completion callback keeps its default, and errors from hiding the view or showing the
        // dialog are only printed.
        SubscribersKt.subscribeBy$default(onFailureComplete, (Function1)ImageLoadErrorLogger.INSTANCE, null, 2, null);
    }

    /**
     * The first call generates a fresh view id and later calls return that same id, so showing and
     * hiding always refer to one progress view per view model.
     */
    private final int getProgressId() {
        Lazy progressDelegate = this.progressId$delegate;
        KProperty property = propertyReferences[0];
        return ((Number)progressDelegate.getValue()).intValue();
    }

    public ImageLoadViewModel(NavigationManager navigationManager, BitmapLoader getBitmapByUriTask, ExifOrientationReader getImageOrientationTask, FaceProfileCreator o2ProfileImageFinalTask, ProgressViewShower showProgressTask, ViewRemovalAction hideProgressTask, ErrorDialogPresenter showDialogWithMessageTask) {
        super();
        Intrinsics.checkParameterIsNotNull(navigationManager, "navigationManager");
        Intrinsics.checkParameterIsNotNull(getBitmapByUriTask, "getBitmapByUriTask");
        Intrinsics.checkParameterIsNotNull(getImageOrientationTask, "getImageOrientationTask");
        Intrinsics.checkParameterIsNotNull(o2ProfileImageFinalTask, "o2ProfileImageFinalTask");
        Intrinsics.checkParameterIsNotNull(showProgressTask, "showProgressTask");
        Intrinsics.checkParameterIsNotNull(hideProgressTask, "hideProgressTask");
        Intrinsics.checkParameterIsNotNull(showDialogWithMessageTask, "showDialogWithMessageTask");
        this.navigationManager = navigationManager;
        this.bitmapByUriTask = getBitmapByUriTask;
        this.imageOrientationTask = getImageOrientationTask;
        this.o2ProfileImageFinalTask = o2ProfileImageFinalTask;
        this.showProgressTask = showProgressTask;
        this.hideProgressTask = hideProgressTask;
        this.showDialogWithMessageTask = showDialogWithMessageTask;
        // ViewIdGenerator is the initializer; no id is generated until getProgressId is first
        // called.
        this.progressId$delegate = LazyKt.lazy((Function0)ViewIdGenerator.INSTANCE);
        this.imageLiveData = new MutableLiveData<>();
        this.imageLoadResult = new MutableLiveData<>();
    }

    /**
     * The image chosen for loading: a URI that is never null and an int position that loadImage
     * passes on to showProfile.
     */
    public static final class SelectedImage {
        private final Uri uri;
        private final int position;

        public final Uri getUri() {
            return this.uri;
        }

        public final int getPosition() {
            return this.position;
        }

        public SelectedImage(Uri uri, int position) {
            Intrinsics.checkParameterIsNotNull(uri, "uri");
            this.uri = uri;
            this.position = position;
        }
    }
}

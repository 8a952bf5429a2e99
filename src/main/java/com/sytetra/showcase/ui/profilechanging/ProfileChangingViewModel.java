/*
 * Turns the taps of a profile screen into LiveData changes, navigation calls and sytetraEvent
 * calls, and exposes display state derived from what the screen writes. The screen writes tab and
 * headerCollapsed, which feed a validation group, and reads the edit button label and color mapped
 * from selectionMode. The camera and storage requests wrap a permission prompt in a Completable
 * that completes on a grant and fails with a typed exception on a denial. Success navigates, and
 * failures go through handleError, which picks a dialog or a toast. Call initialize before
 * toggling or closing, since it sets selectionMode to SINGLE.
 */
package com.sytetra.showcase.ui.profilechanging;

import android.Manifest;
import android.arch.lifecycle.LiveData;
import android.view.View;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.sytetra.showcase.R;

import unnamed.AndroidSchedulers;
import unnamed.Action;
import unnamed.NavigationManager;
import unnamed.Completable;
import unnamed.CompletableEmitter;
import unnamed.CompletableOnSubscribe;
import unnamed.CompletableSource;
import unnamed.CompletableSubscribers;
import unnamed.DeleteAlertPresenter;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.FunctionReference;
import unnamed.GalleryTab;
import unnamed.Intrinsics;
import unnamed.KDeclarationContainer;
import unnamed.Lambda;
import unnamed.MutableLiveData;
import unnamed.PermissionRequestBuilder;
import unnamed.PermissionListenerBuilder;
import unnamed.PermissionRequester;
import unnamed.ProfileKind;
import unnamed.Reflection;
import unnamed.SytetraEvent;
import unnamed.SelectionMode;
import unnamed.ShowPermissionDialog;
import unnamed.ShowToast;
import unnamed.Transformations;
import unnamed.Unit;
import unnamed.UserPreferences;
import unnamed.ValidationGroup;
import unnamed.ViewModel;

// Holds the UI state of the profile changing screen and handles its user actions.
public final class ProfileChangingViewModel extends ViewModel {

    // LiveData

    private final MutableLiveData<GalleryTab> tab = new MutableLiveData<>();
    /**
     * Starts unset; initialize sets SINGLE, toggleSelectionMode flips it and exitMultipleSelection
     * resets it to SINGLE. The edit button label and color are mapped from it.
     */
    private final MutableLiveData<SelectionMode> selectionMode = new MutableLiveData<>();
    private final MutableLiveData<Integer> colorResource = new MutableLiveData<>();
    /**
     * Written by the screen; the validation group tests it with BooleanNegator, so its condition
     * holds while the header is not collapsed.
     */
    private final MutableLiveData<Boolean> headerCollapsed = new MutableLiveData<>();
    /**
     * Built in the constructor with one condition for tab and one for headerCollapsed. How the two
     * conditions combine is decided inside ValidationGroup.
     */
    private final ValidationGroup tabStateMediator;
    /**
     * String resource for the edit button, recomputed from selectionMode by
     * SelectionModeToLabelMapper; editButtonColor does the same with SelectionModeToColorMapper.
     */
    private final LiveData<Integer> editButtonText;
    private final LiveData<Integer> editButtonColor;
    /**
     * These four flags always receive the same value, because updateSelectionVisibility sets them
     * together.
     */
    private final MutableLiveData<Boolean> selectionIndicatorVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> shareButtonVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> deleteButtonVisible = new MutableLiveData<>();
    private final MutableLiveData<Boolean> reorderButtonVisible = new MutableLiveData<>();
    /**
     * Hold View.VISIBLE or View.GONE as written by updateTabVisibility, and stay null until that
     * method first writes them.
     */
    private final MutableLiveData<Integer> firstTabVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> secondTabVisibility = new MutableLiveData<>();
    private final MutableLiveData<Integer> thirdTabVisibility = new MutableLiveData<>();
    /**
     * One-shot signals carrying Unit. Each setValue notifies active observers even though the
     * value object never changes.
     */
    private final MutableLiveData<Unit> cameraRequestEvent = new MutableLiveData<>();
    private final MutableLiveData<Unit> cancelEvent = new MutableLiveData<>();
    private final MutableLiveData<Unit> dismissEvent = new MutableLiveData<>();

    // Dependencies
    private final NavigationManager navigationManager;
    private final PermissionRequester permissionRequester;
    private final ShowToast showPermissionToastTask;
    private final ShowPermissionDialog showPermissionDialogTask;
    /**
     * Supplies the Completable that is shown in place of a permission request once
     * isProfileReachedMax is true.
     */
    private final DeleteAlertPresenter showMaxReachedAlertTask;
    private final UserPreferences userPreferences;
    private final SytetraEvent sytetraEvent;

    /**
     * Starts false, so both permission requests go ahead until setProfileReachedMax(true) is
     * called.
     */
    private boolean isProfileReachedMax;

    public ProfileChangingViewModel(NavigationManager navigationManager,
                                    PermissionRequester permissionRequester,
                                    ShowToast showPermissionToastTask,
                                    ShowPermissionDialog showPermissionDialogTask,
                                    DeleteAlertPresenter showMyFaceProfileIsReachedMaxAlertTask,
                                    UserPreferences userPreferences,
                                    SytetraEvent sytetraEvent) {
        this.navigationManager = navigationManager;
        this.permissionRequester = permissionRequester;
        this.showPermissionToastTask = showPermissionToastTask;
        this.showPermissionDialogTask = showPermissionDialogTask;
        this.showMaxReachedAlertTask = showMyFaceProfileIsReachedMaxAlertTask;
        this.userPreferences = userPreferences;
        this.sytetraEvent = sytetraEvent;
        // tab passes when it equals MY_FACE and headerCollapsed passes when it is false. The
        // LiveData fields are already created here, because field initializers run before the
        // constructor body.
        ValidationGroup tabStateMediator = new ValidationGroup();
        tabStateMediator.addValidation(tab, IsMyFaceTabPredicate.INSTANCE);
        tabStateMediator.addValidation(headerCollapsed, BooleanNegator.INSTANCE);
        this.tabStateMediator = tabStateMediator;

        // Mapped once here, so observers of editButtonText and editButtonColor follow every later
        // selectionMode change without further calls.
        LiveData<Integer> editButtonText = Transformations.map(selectionMode, SelectionModeToLabelMapper.INSTANCE);
        this.editButtonText = editButtonText;

        LiveData<Integer> editButtonColor = Transformations.map(selectionMode, SelectionModeToColorMapper.INSTANCE);
        this.editButtonColor = editButtonColor;
    }

    public final MutableLiveData<GalleryTab> getTab() {
        return tab;
    }

    public final MutableLiveData<SelectionMode> getSelectionMode() {
        return selectionMode;
    }

    public final MutableLiveData<Integer> getColorResource() {
        return colorResource;
    }

    public final MutableLiveData<Boolean> getHeaderCollapsed() {
        return headerCollapsed;
    }

    /**
     * Read only when a request method is called; changing it does not affect a request that has
     * already started.
     */
    public final void setProfileReachedMax(boolean profileReachedMax) {
        isProfileReachedMax = profileReachedMax;
    }

    public final ValidationGroup getTabStateMediator() {
        return tabStateMediator;
    }

    public final LiveData<Integer> getEditButtonText() {
        return editButtonText;
    }

    public final LiveData<Integer> getEditButtonColor() {
        return editButtonColor;
    }

    public final MutableLiveData<Boolean> getSelectionIndicatorVisible() {
        return selectionIndicatorVisible;
    }

    public final MutableLiveData<Boolean> getShareButtonVisible() {
        return shareButtonVisible;
    }

    public final MutableLiveData<Boolean> getDeleteButtonVisible() {
        return deleteButtonVisible;
    }

    public final MutableLiveData<Boolean> getReorderButtonVisible() {
        return reorderButtonVisible;
    }

    public final MutableLiveData<Integer> getFirstTabVisibility() {
        return firstTabVisibility;
    }

    public final MutableLiveData<Integer> getSecondTabVisibility() {
        return secondTabVisibility;
    }

    public final MutableLiveData<Integer> getThirdTabVisibility() {
        return thirdTabVisibility;
    }

    public final MutableLiveData<Unit> getCameraRequestEvent() {
        return cameraRequestEvent;
    }

    public final MutableLiveData<Unit> getCancelEvent() {
        return cancelEvent;
    }

    public final MutableLiveData<Unit> getDismissEvent() {
        return dismissEvent;
    }

    /*************************************************************************
     * USER ACTIONS
     *************************************************************************/

    public final void initialize() {
        // SINGLE is set first, so the edit button shows its default label and toggleSelectionMode
        // has a value to flip.
        selectionMode.setValue(SelectionMode.SINGLE);
        // Restores the tab saved by selectTab, which stores the tab's ordinal; fromIndex turns
        // that index back into a GalleryTab.
        tab.setValue(GalleryTab.Companion.fromIndex(userPreferences.getLastSelectedProfileTabIndex()));
    }

    // Each request asks for its permission first and navigates on success.
    // Once the maximum number of profiles has been reached, an alert is shown instead.

    public final void requestStoragePermission() {
        // At the limit no permission is asked for and no event is logged; only the alert is shown.
        if (this.isProfileReachedMax) {
            showMaxReachedAlert();
        } else {
            // The Completable does nothing until it is subscribed below. Subscribing starts the
            // storage prompt, and faceChangeGallery is logged as soon as the request starts,
            // whatever the outcome.
            Completable requestCompletable = this.createStoragePermissionCompletable();
            // local function definitions
            final class StorageCompleteAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    navigateAfterStorage();
                    return Unit.INSTANCE;
                }

                public final void navigateAfterStorage() {
                    // Runs on the main thread after the storage permission is granted, because the
                    // Completable is observed there.
                    ProfileChangingViewModel.getNavigationManager(ProfileChangingViewModel.this).showFavourites();
                }

                StorageCompleteAction() {
                    super(0);
                }
            }
            Function0<Unit> completeAction = (Function0) new StorageCompleteAction();
            // Bound to this view model as its receiver. Every error from the request, including
            // StoragePermissionDeniedException, goes through forwardError to handleError.
            final class StorageErrorHandler extends FunctionReference implements Function1 {
                @Override
                public Object invoke(Object o1) {
                    handleError((Throwable) o1);
                    return Unit.INSTANCE;
                }

                public final void handleError(Throwable p1) {
                    Intrinsics.checkParameterIsNotNull(p1, "p1");
                    ProfileChangingViewModel.forwardError((ProfileChangingViewModel) this.receiver, p1);
                }

                StorageErrorHandler(ProfileChangingViewModel model) {
                    super(1, model);
                }

                @Override
                public final KDeclarationContainer getOwner() {
                    // getOwner, getName and getSignature describe this object as a reference to
                    // the view model's handleError method, for reflection only.
                    return Reflection.getOrCreateKotlinClass(ProfileChangingViewModel.class);
                }

                @Override
                public final String getName() {
                    return "handleError";
                }

                @Override
                public final String getSignature() {
                    return "handleError(Ljava/lang/Throwable;)V";
                }
            }

            // subscription
            CompletableSubscribers.subscribeBy(requestCompletable, (Function1) new StorageErrorHandler(this), completeAction);

            // events
            sytetraEvent.faceChangeGallery();
        }
    }

    /**
     * Same flow as requestStoragePermission, but with the camera permission,
     * CameraPermissionDeniedException and the faceChangeCamera event.
     */
    public final void requestCameraPermission() {
        if (isProfileReachedMax) {
            showMaxReachedAlert();
        } else {
            Completable requestCompletable = this.createCameraPermissionCompletable();
            // local function definitions
            final class CameraCompleteAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    navigateAfterCamera();
                    return Unit.INSTANCE;
                }

                public final void navigateAfterCamera() {
                    // A user preference decides where a granted request leads: showAccount when
                    // getDoNotViewAgainShootingGuide is true, otherwise showOrders.
                    if (ProfileChangingViewModel.getUserPreferences(ProfileChangingViewModel.this).getDoNotViewAgainShootingGuide()) {
                        ProfileChangingViewModel.getNavigationManager(ProfileChangingViewModel.this).showAccount();
                    } else {
                        ProfileChangingViewModel.getNavigationManager(ProfileChangingViewModel.this).showOrders();
                    }
                }

                CameraCompleteAction() {
                    super(0);
                }
            }
            Function0<Unit> completeAction = (Function0) new CameraCompleteAction();
            // Works like StorageErrorHandler: every error of the camera request reaches
            // handleError through forwardError.
            final class CameraErrorHandler extends FunctionReference implements Function1 {
                @Override
                public Object invoke(Object o1) {
                    handleError((Throwable) o1);
                    return Unit.INSTANCE;
                }

                public final void handleError(Throwable p1) {
                    Intrinsics.checkParameterIsNotNull(p1, "p1");
                    ProfileChangingViewModel.forwardError((ProfileChangingViewModel) this.receiver, p1);
                }

                CameraErrorHandler(ProfileChangingViewModel model) {
                    super(1, model);
                }

                @Override
                public final KDeclarationContainer getOwner() {
                    return Reflection.getOrCreateKotlinClass(ProfileChangingViewModel.class);
                }

                @Override
                public final String getName() {
                    return "handleError";
                }

                @Override
                public final String getSignature() {
                    return "handleError(Ljava/lang/Throwable;)V";
                }
            }

            // subscription
            CompletableSubscribers.subscribeBy(requestCompletable, (Function1) new CameraErrorHandler(this), completeAction);

            // events
            sytetraEvent.faceChangeCamera();
        }
    }

    /**
     * Converts the index with GalleryTab.Companion.fromIndex, then takes the same path as
     * selectTab(GalleryTab).
     */
    public final void selectTab(int tabIndex) {
        this.selectTab(GalleryTab.Companion.fromIndex(tabIndex));
    }

    public final void selectTab(GalleryTab tab) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        // The tab is published, then its ordinal is saved, which is the value initialize restores
        // on the next start.
        this.tab.setValue(tab);
        userPreferences.setLastSelectedProfileTabIndex(tab.ordinal());

        // Only MY_FACE and DEFAULT log an event; any other tab is stored and published without
        // one.
        switch (tab) {
            case MY_FACE:
                sytetraEvent.myPhotoTap();
                break;
            case DEFAULT:
                sytetraEvent.modelTap();
                break;
        }
    }

    public final void toggleSelectionMode() {
        // Read before toggling, so the logged event names the mode being left: leaving SINGLE logs
        // editButton and leaving MULTIPLE logs editDone.
        SelectionMode previousMode = selectionMode.getValue();
        MutableLiveData<SelectionMode> selectionModeLiveData = selectionMode;
        SelectionMode value = selectionMode.getValue();
        // If the mode was never set, it stays null and no event is logged.
        selectionModeLiveData.setValue(value != null ? value.toggle() : null);
        if (previousMode != null) {
            switch (previousMode) {
                case SINGLE:
                    sytetraEvent.editButton();
                    break;
                case MULTIPLE:
                    sytetraEvent.editDone();
                    break;
            }
        }
    }

    public final void saveProfilePath(String profilePath) {
        Intrinsics.checkParameterIsNotNull(profilePath, "profilePath");
        // ProfileKind turns the full path into a relative one before it is stored; the screen then
        // returns to home.
        userPreferences.setCurrentProfileName(ProfileKind.INSTANCE.getRelativePath(profilePath));
        navigationManager.popToHome();
    }

    public final void updateSelectionVisibility(SelectionMode selectionMode) {
        Intrinsics.checkParameterIsNotNull(selectionMode, "selectionMode");
        // SINGLE shows all four controls; MULTIPLE or any other mode hides them.
        boolean visible = selectionMode == SelectionMode.SINGLE;
        deleteButtonVisible.setValue(visible);
        selectionIndicatorVisible.setValue(visible);
        shareButtonVisible.setValue(visible);
        reorderButtonVisible.setValue(visible);
    }

    public final void updateTabVisibility(int index) {
        // Only 0 and 1 have their own branches; every other value, negative ones included, takes
        // the default branch. For example, index 2 shows the first and third tabs and hides the
        // second.
        switch (index) {
            case 0:
                // Only the first tab is hidden here; the second and third keep whatever value they
                // held before.
                firstTabVisibility.setValue(View.GONE);
                break;
            case 1:
                firstTabVisibility.setValue(View.VISIBLE);
                secondTabVisibility.setValue(View.VISIBLE);
                thirdTabVisibility.setValue(View.VISIBLE);
                break;
            default:
                firstTabVisibility.setValue(View.VISIBLE);
                secondTabVisibility.setValue(View.GONE);
                thirdTabVisibility.setValue(View.VISIBLE);
                break;
        }
    }

    public final void onCloseClicked() {
        // When multiple selection is active, a close tap only leaves it and stays on the screen.
        // Otherwise the tap pops the back stack.
        if (!exitMultipleSelection()) {
            navigationManager.popBackStack();
        }
        // Logged in both cases.
        sytetraEvent.faceChangeBack();
    }

    /*************************************************************************
     * TAKE PHOTO
     *************************************************************************/

    public final void onTakePhotoClicked() {
        // Only signals the screen through cameraRequestEvent. Unlike requestCameraPermission, it
        // asks for no permission and ignores isProfileReachedMax.
        cameraRequestEvent.setValue(Unit.INSTANCE);
        sytetraEvent.editAlertDelete();
    }

    public final void onPickFromGalleryClicked() {
        // Only logs editAlertCancel; it changes no state and does not navigate.
        sytetraEvent.editAlertCancel();
    }

    public final void onCancelClicked() {
        // Signals the screen through cancelEvent without logging an event.
        cancelEvent.setValue(Unit.INSTANCE);
    }

    // Returns true if the multiple selection mode was left.
    public final boolean exitMultipleSelection() {
        // A null mode counts as not SINGLE, so calling this before initialize sets SINGLE and
        // returns true.
        boolean isSingle = selectionMode.getValue() == SelectionMode.SINGLE;
        if (!isSingle) {
            this.selectionMode.setValue(SelectionMode.SINGLE);
        }
        return !isSingle;
    }

    /*************************************************************************
     * PERMISSIONS EVENTS
     *************************************************************************/

    private Completable createStoragePermissionCompletable() {
        // Wraps one storage permission request in a Completable. Nothing runs until subscription,
        // and each subscription asks again. Results are delivered on the Android main thread, so
        // the success and error handlers can set LiveData and navigate.
        return Completable.create((CompletableOnSubscribe) new CompletableOnSubscribe() {
            @Override
            public final void subscribe(CompletableEmitter emitter) {
                // The nested handler classes below capture this emitter and end the Completable
                // through it.
                Intrinsics.checkParameterIsNotNull(emitter, "sub");
                final class StoragePermissionRequest extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o1) {
                        request((PermissionRequestBuilder) o1);
                        return Unit.INSTANCE;
                    }

                    public final void request(PermissionRequestBuilder scope) {
                        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
                        final class StoragePermissionListener extends Lambda implements Function1 {
                            @Override
                            public Object invoke(Object o1) {
                                listen((PermissionListenerBuilder) o1);
                                return Unit.INSTANCE;
                            }

                            public final void listen(PermissionListenerBuilder listener) {
                                Intrinsics.checkParameterIsNotNull(listener, "$receiver");
                                final class StorageGrantedHandler extends Lambda implements Function1 {
                                    @Override
                                    public Object invoke(Object o1) {
                                        handle((PermissionGrantedResponse) o1);
                                        return Unit.INSTANCE;
                                    }

                                    public final void handle(PermissionGrantedResponse response) {
                                        Intrinsics.checkParameterIsNotNull(response, "it");
                                        CompletableEmitter currentEmitter = emitter;
                                        Intrinsics.checkExpressionValueIsNotNull(currentEmitter, "sub");
                                        // Skips emitting once the subscriber has disposed, so a
                                        // late grant never reaches a subscription that is gone.
                                        if (!currentEmitter.isDisposed()) {
                                            emitter.onComplete();
                                        }
                                    }

                                    StorageGrantedHandler() {
                                        super(1);
                                    }
                                }

                                listener.onGranted((Function1) new StorageGrantedHandler());

                                final class StorageDeniedHandler extends Lambda implements Function1 {
                                    @Override
                                    public Object invoke(Object o1) {
                                        handle((PermissionDeniedResponse) o1);
                                        return Unit.INSTANCE;
                                    }

                                    public final void handle(PermissionDeniedResponse response) {
                                        Intrinsics.checkParameterIsNotNull(response, "it");
                                        CompletableEmitter currentEmitter = emitter;
                                        Intrinsics.checkExpressionValueIsNotNull(currentEmitter, "sub");
                                        if (!currentEmitter.isDisposed()) {
                                            // The exception carries the denial response, so
                                            // handleError can tell a permanent denial from a
                                            // one-time one.
                                            emitter.onError(new StoragePermissionDeniedException(response));
                                        }
                                    }

                                    StorageDeniedHandler() {
                                        super(1);
                                    }
                                }

                                listener.onDenied((Function1) new StorageDeniedHandler());

                                // When a rationale is due, the request simply continues without an
                                // explanation of its own.
                                listener.onRationale((Function2) StoragePermissionContinuer.INSTANCE);
                            }

                            StoragePermissionListener() {
                                super(1);
                            }
                        }

                        // Asks for WRITE_EXTERNAL_STORAGE, with a listener that either completes
                        // or fails the emitter.
                        scope.withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, (Function1) new StoragePermissionListener());
                    }

                    StoragePermissionRequest() {
                        super(1);
                    }
                }

                // PermissionRequester receives the request lambda, which names the permission and
                // attaches the grant, denial and rationale listeners.
                ProfileChangingViewModel.getPermissionRequester(ProfileChangingViewModel.this).request((Function1) new StoragePermissionRequest());
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    private Completable createCameraPermissionCompletable() {
        // Mirrors createStoragePermissionCompletable for the CAMERA permission; a denial fails
        // with CameraPermissionDeniedException.
        return Completable.create((CompletableOnSubscribe) new CompletableOnSubscribe() {
            @Override
            public final void subscribe(CompletableEmitter emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "sub");
                final class CameraPermissionRequest extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o1) {
                        request((PermissionRequestBuilder) o1);
                        return Unit.INSTANCE;
                    }

                    public final void request(PermissionRequestBuilder scope) {
                        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
                        final class CameraPermissionListener extends Lambda implements Function1 {
                            @Override
                            public Object invoke(Object o1) {
                                listen((PermissionListenerBuilder) o1);
                                return Unit.INSTANCE;
                            }

                            public final void listen(PermissionListenerBuilder listener) {
                                Intrinsics.checkParameterIsNotNull(listener, "$receiver");
                                final class CameraGrantedHandler extends Lambda implements Function1 {
                                    @Override
                                    public Object invoke(Object o1) {
                                        handle((PermissionGrantedResponse) o1);
                                        return Unit.INSTANCE;
                                    }

                                    public final void handle(PermissionGrantedResponse response) {
                                        Intrinsics.checkParameterIsNotNull(response, "it");
                                        CompletableEmitter currentEmitter = emitter;
                                        Intrinsics.checkExpressionValueIsNotNull(currentEmitter, "sub");
                                        if (!currentEmitter.isDisposed()) {
                                            emitter.onComplete();
                                        }
                                    }

                                    CameraGrantedHandler() {
                                        super(1);
                                    }
                                }

                                listener.onGranted((Function1) new CameraGrantedHandler());

                                final class CameraDeniedHandler extends Lambda implements Function1 {
                                    @Override
                                    public Object invoke(Object o1) {
                                        handle((PermissionDeniedResponse) o1);
                                        return Unit.INSTANCE;
                                    }

                                    public final void handle(PermissionDeniedResponse response) {
                                        Intrinsics.checkParameterIsNotNull(response, "it");
                                        CompletableEmitter currentEmitter = emitter;
                                        Intrinsics.checkExpressionValueIsNotNull(currentEmitter, "sub");
                                        if (!currentEmitter.isDisposed()) {
                                            emitter.onError(new CameraPermissionDeniedException(response));
                                        }
                                    }

                                    CameraDeniedHandler() {
                                        super(1);
                                    }
                                }

                                listener.onDenied((Function1) new CameraDeniedHandler());

                                listener.onRationale((Function2) CameraPermissionContinuer.INSTANCE);
                            }

                            CameraPermissionListener() {
                                super(1);
                            }
                        }

                        scope.withPermission(Manifest.permission.CAMERA, (Function1) new CameraPermissionListener());
                    }

                    CameraPermissionRequest() {
                        super(1);
                    }
                }

                ProfileChangingViewModel.getPermissionRequester(ProfileChangingViewModel.this).request((Function1) new CameraPermissionRequest());
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Chooses the feedback for a failed request: a dialog for a permanent denial, a toast
     * otherwise, and a printed stack trace for any other error. Each feedback Completable is
     * subscribed here, with a printer as its only error handler.
     */
    private final void handleError(Throwable throwable) {
        if (throwable instanceof StoragePermissionDeniedException) {
            Completable completable = ((StoragePermissionDeniedException) throwable).getResponse().isPermanentlyDenied()
                    ? this.showPermissionDialogTask.execute(new ShowPermissionDialog.DialogParams(
                    R.string.permission_storage_denied_dialog_title,
                    R.string.permission_storage_denied_dialog_message))
                    : this.showPermissionToastTask.execute(new ShowToast.ToastParams(
                            R.string.permission_storage_denied_toast_message));
            // ThrowablePrinterA only prints a failure of the dialog or toast; no completion
            // callback is given.
            CompletableSubscribers.subscribeBy(completable, (Function1) ThrowablePrinterA.INSTANCE, null, 2, null);
        } else if (throwable instanceof CameraPermissionDeniedException) {
            Completable completable;
            // A permanent camera denial gets a dialog; a one-time denial gets a toast.
            if (((CameraPermissionDeniedException) throwable).getResponse().isPermanentlyDenied()) {
                completable = this.showPermissionDialogTask.execute(new ShowPermissionDialog.DialogParams(
                        R.string.permission_camera_denied_dialog_title,
                        R.string.permission_camera_denied_dialog_message));
            } else {
                // andThen runs the navigation only after the toast Completable completes. If the
                // toast fails, showAddresses is skipped and the error reaches ThrowablePrinterB.
                completable = showPermissionToastTask.execute(new ShowToast.ToastParams(
                        R.string.permission_camera_denied_toast_message))
                        .andThen((CompletableSource) Completable.fromAction(new Action() {
                            @Override
                            public final void run() {
                                navigationManager.showAddresses();
                            }
                        }));
            }
            Intrinsics.checkExpressionValueIsNotNull(completable, "if (throwable.response.i\u2026nt() })\n                }");
            CompletableSubscribers.subscribeBy(completable, (Function1) ThrowablePrinterB.INSTANCE, null, 2, null);
        } else {
            // Errors that are not permission denials are only printed; the screen shows nothing.
            throwable.printStackTrace();
        }
    }

    /**
     * The alert's Completable is subscribed only for its side effect, and its failures are printed
     * by ThrowablePrinterC.
     */
    private final void showMaxReachedAlert() {
        CompletableSubscribers.subscribeBy(showMaxReachedAlertTask.showDeleteAlert(), (Function1) ThrowablePrinterC.INSTANCE, null, 2, null);
    }

    /**
     * Logs editDelete only and leaves the selection mode unchanged.
     */
    public final void onDoneClicked() {
        sytetraEvent.editDelete();
    }

    /**
     * Failure type of the storage Completable. Keeping the denial response lets handleError read
     * isPermanentlyDenied.
     */
    final class StoragePermissionDeniedException extends RuntimeException {
        private final PermissionDeniedResponse response;

        public StoragePermissionDeniedException(PermissionDeniedResponse response) {
            // No message is set; the response is the only payload.
            super();
            Intrinsics.checkParameterIsNotNull(response, "response");
            this.response = response;
        }

        public final PermissionDeniedResponse getResponse() {
            return this.response;
        }
    }

    /**
     * Camera counterpart of StoragePermissionDeniedException; handleError tells the two apart by
     * type.
     */
    final class CameraPermissionDeniedException extends RuntimeException {
        private final PermissionDeniedResponse response;

        public CameraPermissionDeniedException(PermissionDeniedResponse response) {
            super();
            Intrinsics.checkParameterIsNotNull(response, "response");
            this.response = response;
        }

        public final PermissionDeniedResponse getResponse() {
            return this.response;
        }
    }

    /**
     * The nested handler classes reach this view model's private state through these static
     * accessors.
     */
    public static final NavigationManager getNavigationManager(ProfileChangingViewModel $this) {
        return $this.navigationManager;
    }

    /**
     * Called by StorageErrorHandler and CameraErrorHandler with their bound view model as the
     * first argument.
     */
    public static final void forwardError(ProfileChangingViewModel $this, Throwable throwable) {
        $this.handleError(throwable);
    }

    public static final UserPreferences getUserPreferences(ProfileChangingViewModel $this) {
        return $this.userPreferences;
    }

    public static final PermissionRequester getPermissionRequester(ProfileChangingViewModel $this) {
        return $this.permissionRequester;
    }
}

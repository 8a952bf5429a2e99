/*
 * Holds the state of a try-on settings screen and turns the user's choices into a saved profile.
 * Views report the chosen gender and face-size button ids through setGender and setFaceSize.
 * setProfile must run first, since trackSelection throws while the caller is unset. saveProfile
 * maps the ids to ProfileKind values, stores the name and index, and logs analytics events. It
 * then runs a chain that shows a progress view and issues the save request. On success the
 * returned name becomes the current profile and navigation pops to home. On failure the progress
 * view is hidden and an error dialog is shown.
 */
package com.sytetra.showcase.ui.tryonsetting;

import com.sytetra.showcase.R;

import unnamed.SytetraEvent;
import unnamed.ViewRemovalAction;
import unnamed.ProfileLoader;
import unnamed.ProgressViewShower;
import unnamed.ProfileStore;
import unnamed.ErrorDialogPresenter;
import unnamed.ImageSource;
import unnamed.NavigationManager;
import unnamed.ProfileKind;
import unnamed.UserPreferences;
import unnamed.Completable;
import unnamed.Single;
import unnamed.AndroidSchedulers;
import unnamed.Action;
import unnamed.CompletableSubscribers;
import unnamed.Schedulers;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.Unit;
import unnamed.CollectionsKt;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;
import unnamed.KProperty;
import unnamed.MutableLiveData;
import unnamed.ViewModel;
import unnamed.NonNullLiveDataObserver;
import unnamed.ValidationGroup;

public final class TryOnSettingsViewModel extends ViewModel {

    private final NavigationManager navigationManager;
    /**
     * Runs the ProfileRequest that saveProfile builds from the profile name, gender and face size.
     */
    private final ProfileLoader profileSaveTask;
    private final ProgressViewShower showProgressTask;
    private final ViewRemovalAction hideProgressTask;
    private final ErrorDialogPresenter showDialogWithMessageTask;
    private final UserPreferences userPreferences;
    private final ProfileStore profilePreferences;
    private final SytetraEvent sytetraEvent;
    /**
     * These hold the view ids of the selected buttons, not enum values; saveProfile translates
     * them into ProfileKind values.
     */
    private final MutableLiveData<Integer> genderLiveData;
    private final MutableLiveData<Integer> faceSizeLiveData;
    /**
     * Supplies the progress view id through ViewIdGenerator. Every show and hide step reads it
     * through getProgressId, so they all refer to the same stored id.
     */
    private final Lazy progressIdLazy;
    /**
     * This stays null until setProfile is called. trackSelection throws an uninitialized-property
     * exception if it is read before then.
     */
    private ImageSource caller;
    private String profileName;
    /**
     * The field starts at -1, which matches neither gallery branch in trackSelection. No gallery
     * events fire until setProfile supplies 0 or 1.
     */
    private int sourceIndex;
    private final ValidationGroup mergedLiveData;


    public final NavigationManager getNavigationManager() {
        return navigationManager;
    }

    public TryOnSettingsViewModel(final NavigationManager navigationManager,
            final ProfileLoader o2ProfileSaveTask,
            final ProgressViewShower showProgressTask,
            final ViewRemovalAction hideProgressTask,
            final ErrorDialogPresenter showDialogWithMessageTask,
            final UserPreferences userPreferences,
            final ProfileStore profilePreferences,
            final SytetraEvent sytetraEvent) {

        super();
        // Each dependency is null-checked before it is assigned, so a missing one fails at
        // construction rather than at first use.
        Intrinsics.checkParameterIsNotNull(navigationManager, "navigationManager");
        Intrinsics.checkParameterIsNotNull(o2ProfileSaveTask, "o2ProfileSaveTask");
        Intrinsics.checkParameterIsNotNull(showProgressTask, "showProgressTask");
        Intrinsics.checkParameterIsNotNull(hideProgressTask, "hideProgressTask");
        Intrinsics.checkParameterIsNotNull(showDialogWithMessageTask, "showDialogWithMessageTask");
        Intrinsics.checkParameterIsNotNull(userPreferences, "userPreferences");
        Intrinsics.checkParameterIsNotNull(profilePreferences, "profilePreferences");
        Intrinsics.checkParameterIsNotNull(sytetraEvent, "sytetraEvent");
        this.navigationManager = navigationManager;
        this.profileSaveTask = o2ProfileSaveTask;
        this.showProgressTask = showProgressTask;
        this.hideProgressTask = hideProgressTask;
        this.showDialogWithMessageTask = showDialogWithMessageTask;
        this.userPreferences = userPreferences;
        this.profilePreferences = profilePreferences;
        this.sytetraEvent = sytetraEvent;
        profileName = "";
        sourceIndex = -1;
        genderLiveData = new MutableLiveData();
        faceSizeLiveData = new MutableLiveData();
        // Each selection source is registered with observeNonNull on one observer, so
        // getMergedLiveData exposes a single object covering both gender and face size.
        final NonNullLiveDataObserver merged = new NonNullLiveDataObserver();

        final MutableLiveData[] sources = new MutableLiveData[]{genderLiveData, faceSizeLiveData};
        for (final MutableLiveData source : CollectionsKt.listOf(sources)) {
            merged.observeNonNull(source);
        }
        mergedLiveData = merged;
        progressIdLazy = LazyKt.lazy(ViewIdGenerator.INSTANCE);
    }


    public final ValidationGroup getMergedLiveData() {
        return mergedLiveData;
    }


    /**
     * Must be called before saveProfile. The name and index are written to profilePreferences and
     * sent in the save request, and the caller chooses which analytics branch trackSelection
     * takes.
     */
    public final void setProfile(ImageSource caller, String profileName, int sourceIndex) {
        Intrinsics.checkParameterIsNotNull(caller, "caller");
        Intrinsics.checkParameterIsNotNull(profileName, "profileName");
        this.caller = caller;
        this.profileName = profileName;
        this.sourceIndex = sourceIndex;
    }

    public final void saveProfile() {
        ProfileKind.Gender userGender;
        // For example, an id equal to R.id.selectGenderMaleBt gives MALE. No selection (null) or
        // any other id gives FEMALE.
        Integer selectedGenderResourceId = genderLiveData.getValue();
        if (selectedGenderResourceId == null || selectedGenderResourceId.intValue() != R.id.selectGenderMaleBt) {
            userGender = ProfileKind.Gender.FEMALE;
        } else {
            userGender = ProfileKind.Gender.MALE;
        }

        ProfileKind.Size userFaceSize;
        // The medium button maps to NORMAL and the small button to SMALL. Any other id, or no
        // selection at all, falls back to BIG.
        Integer selectedFaceSizeResourceId = faceSizeLiveData.getValue();
        if (selectedFaceSizeResourceId != null) {
            switch (selectedFaceSizeResourceId.intValue()) {
                case R.id.selectFaceSizeMediumBt:
                    userFaceSize = ProfileKind.Size.NORMAL;
                    break;
                case R.id.selectFaceSizeSmallBt:
                    userFaceSize = ProfileKind.Size.SMALL;
                    break;
                default:
                    userFaceSize = ProfileKind.Size.BIG;
            }
        } else {
            userFaceSize = ProfileKind.Size.BIG;
        }

        final ProfileKind.Gender finalUserGender = userGender;
        final ProfileKind.Size finalUserFaceSize = userFaceSize;
        // The name, index and analytics events are recorded before the save chain starts, so they
        // persist even if the save later fails.
        profilePreferences.saveProfile(profileName, sourceIndex);
        trackSelection(finalUserGender, finalUserFaceSize);
        final int progressId = this.getProgressId();
        // Built from the progress-show request, the main-thread and io schedulers, and the
        // profile-save request. The save result later reaches SaveSuccessCallback as a String.
        Single usedWithoutParamsOrCachedObservable = showProgressTask
                .execute(new ProgressViewShower.ProgressRequest(progressId))
                .b(AndroidSchedulers.mainThread()).a(Schedulers.io())
                .a(profileSaveTask.execute(new ProfileLoader.ProfileRequest(
                        profileName,
                        finalUserGender,
                        finalUserFaceSize)))
                .a(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(usedWithoutParamsOrCachedObservable, "showProgressTask.execute…dSchedulers.mainThread())");

        // Wraps onSaveSuccess as a one-argument function; the delivered name is null-checked
        // before it is stored.
        final class SaveSuccessCallback extends Lambda implements Function1 {

            SaveSuccessCallback() {
                super(1);
            }

            public void accept(String it) {
                TryOnSettingsViewModel model = TryOnSettingsViewModel.this;
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                model.onSaveSuccess(it);
            }

            @Override
            public Object invoke(Object value) {
                accept((String) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onSuccess = new SaveSuccessCallback();

        // Forwards any failure from the chain to onSaveError, which removes the progress view and
        // reports the error.
        final class SaveErrorCallback extends Lambda implements Function1 {

            SaveErrorCallback() {
                super(1);
            }

            public void accept(Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                TryOnSettingsViewModel.this.onSaveError(it);
            }

            @Override
            public Object invoke(Object value) {
                accept((Throwable) value);
                return Unit.INSTANCE;
            }
        }
        Function1 onError = new SaveErrorCallback();
        // The error handler is passed before the success handler.
        CompletableSubscribers.subscribeBy(usedWithoutParamsOrCachedObservable, onError, onSuccess);
    }

    public final void navigateBack() {
        navigationManager.popBackStack();
    }

    public final void setGender(int genderViewId) {
        genderLiveData.setValue(genderViewId);
    }

    public final void setFaceSize(int faceSizeViewId) {
        faceSizeLiveData.setValue(faceSizeViewId);
    }

    /**
     * The name delivered by the save becomes the current profile name. The progress view with the
     * shared id is then removed, followed by the navigation that buildNavigationCompletable
     * defers.
     */
    private final void onSaveSuccess(final String selectedGlassesName) {
        userPreferences.setCurrentProfileName(selectedGlassesName);
        hideProgressTask
                .execute(new ViewRemovalAction.Params(this.getProgressId()))
                .b(buildNavigationCompletable())
                .b();
    }

    private final Completable buildNavigationCompletable() {
        // fromAction defers popToHome until the completable runs, rather than navigating while the
        // chain is being assembled.
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                TryOnSettingsViewModel.this.getNavigationManager().popToHome();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026ttingFragment()\n        }");
        return completable;
    }


    /**
     * Removes the progress view, then shows a dialog built from the throwable. StackTracePrinter
     * prints any error raised by this chain itself, and the remaining callback is left at its
     * default.
     */
    private final void onSaveError(final Throwable throwable) {
        Completable usedWithoutParameters = hideProgressTask
                .execute(new ViewRemovalAction.Params(this.getProgressId()))
                .b(showDialogWithMessageTask.execute(
                        new ErrorDialogPresenter.ErrorRequest(throwable)));
        Intrinsics.checkExpressionValueIsNotNull(usedWithoutParameters, "hideProgressTask.execute…geTask.Param(throwable)))");
        CompletableSubscribers.subscribeBy$default(usedWithoutParameters, StackTracePrinter.INSTANCE, null, 2, null);
    }

    /**
     * Chooses analytics events by image source. The camera logs one gender event, one size event
     * and shootingFitting15cut. The gallery logs the Bring set for sourceIndex 0 or the Onecut set
     * for 1. Any other source or index logs nothing.
     */
    private final void trackSelection(ProfileKind.Gender gender, ProfileKind.Size faceSize) {
        ImageSource currentCaller = caller;
        if (currentCaller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("caller");
        }

        if (currentCaller == ImageSource.CAMERA) {
            switch (gender) {
                case MALE:
                    sytetraEvent.shootingInfoMan();
                    break;
                case FEMALE:
                    sytetraEvent.shootingInfoWoman();
            }

            switch (faceSize) {
                case BIG:
                    sytetraEvent.shootingInfoBig();
                    break;
                case NORMAL:
                    sytetraEvent.shootingInfoNormal();
                    break;
                case SMALL:
                    sytetraEvent.shootingInfoSmall();
                    break;
            }

            sytetraEvent.shootingFitting15cut();
        } else {
            currentCaller = caller;
            if (currentCaller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("caller");
            }

            if (currentCaller == ImageSource.GALLERY) {
                // For example, GALLERY with index 1, MALE and SMALL fires shootingInfoManOnecut,
                // shootingInfoSmallOnecut and shootingFittingOnecut.
                switch (this.sourceIndex) {
                    case 0:
                        switch (gender) {
                            case MALE:
                                sytetraEvent.shootingInfoManBring();
                                break;
                            case FEMALE:
                                sytetraEvent.shootingInfoWomanBring();
                        }

                        switch (faceSize) {
                            case BIG:
                                sytetraEvent.shootingInfoBigBring();
                                break;
                            case NORMAL:
                                sytetraEvent.shootingInfoNormalBring();
                                break;
                            case SMALL:
                                sytetraEvent.shootingInfoSmallBring();
                                break;
                        }

                        sytetraEvent.shootingFittingBring();
                        break;
                    case 1:
                        switch (gender) {
                            case MALE:
                                sytetraEvent.shootingInfoManOnecut();
                                break;
                            case FEMALE:
                                sytetraEvent.shootingInfoWomanOnecut();
                        }

                        switch (faceSize) {
                            case BIG:
                                sytetraEvent.shootingInfoBigOnecut();
                                break;
                            case NORMAL:
                                sytetraEvent.shootingInfoNormalOnecut();
                                break;
                            case SMALL:
                                sytetraEvent.shootingInfoSmallOnecut();
                        }

                        sytetraEvent.shootingFittingOnecut();
                }
            }
        }

    }

    /**
     * Unboxes the value held by progressIdLazy, via Number, to the int used in the progress show
     * and hide requests.
     */
    private final int getProgressId() {
        Lazy lazy = this.progressIdLazy;
        KProperty property = progressIdProperties[0];
        return ((Number)lazy.getValue()).intValue();
    }

    /**
     * Describes the progressId property, by name and by signature getProgressId()I, for reflective
     * access.
     */
    static final KProperty[] progressIdProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TryOnSettingsViewModel.class), "progressId", "getProgressId()I"))};

    /**
     * These static entry points let code holding a model instance reach the private success and
     * error handlers.
     */
    public static final void handleSaveSuccess(TryOnSettingsViewModel model, java.lang.String value) {
        model.onSaveSuccess(value);
    }


    public static final void handleSaveError(TryOnSettingsViewModel model, java.lang.Throwable throwable) {
        model.onSaveError(throwable);
    }
}

/*
 * Edits the gender and face size settings of one named profile and saves them. applyProfileName
 * stores the name and builds both settings from the ordinals that O2Render.b and O2Render.c return
 * for it, and the radio selectors can then overwrite them. saveSettings sends all three values to
 * the settings use case behind a progress view. On success it hides the progress view and returns
 * home; on failure it hides the progress view and shows an error dialog. The progress view id is
 * created lazily once and reused for both showing and hiding.
 */
package com.sytetra.showcase.ui.tryonsetting;

import com.sytetra.showcase.R;

import kr.co.est.ai.o2.O2Render;

import unnamed.ViewRemovalAction;
import unnamed.ProgressViewShower;
import unnamed.ErrorDialogPresenter;
import unnamed.ApplyTryOnSettingsUseCase;
import unnamed.NavigationManager;
import unnamed.ProfileKind;
import unnamed.Completable;
import unnamed.CompletableSource;
import unnamed.AndroidSchedulers;
import unnamed.CompletableSubscribers;
import unnamed.Schedulers;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.Unit;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.PropertyReference1Impl;
import unnamed.Reflection;
import unnamed.KProperty;
import unnamed.ViewModel;

public final class ModifyTryOnSettingsViewModel extends ViewModel {

    private final NavigationManager navigationManager;
    private final ProgressViewShower showProgressTask;
    private final ViewRemovalAction hideProgressTask;
    private final ErrorDialogPresenter showDialogWithMessageTask;
    private final ApplyTryOnSettingsUseCase modifyProfileSettingsTask;
    
    /**
     * Set only by applyProfileName. saveSettings sends whatever value is held here.
     */
    private String profileName = "";

    public final ProfileKind.Gender getGender() {
        return gender;
    }

    public final ProfileKind.Size getFaceSize() {
        return faceSize;
    }

    /**
     * These defaults apply until applyProfileName or a selector replaces them.
     */
    private ProfileKind.Gender gender = ProfileKind.Gender.FEMALE;

    private ProfileKind.Size faceSize = ProfileKind.Size.SMALL;

    /**
     * Lazy holder for the progress view id. The first read calls ViewIdGenerator, and later reads
     * return the same int, so show and hide refer to the same view.
     */
    private final Lazy progressId;
    /**
     * Kotlin property metadata for progressId, built in the static block. getProgressId reads
     * entry 0 alongside the Lazy.
     */
    static final KProperty[] delegatedProperties;

    public final void applyProfileName(String profileName) {
        Intrinsics.checkParameterIsNotNull(profileName, "profileName");
        this.profileName = profileName;
        // Gender and face size are both replaced together with the name, so any earlier selector
        // choices are overwritten.
        this.gender = ProfileKind.Gender.Companion.fromOrdinal(O2Render.b(profileName));
        this.faceSize = ProfileKind.Size.Companion.fromOrdinal(O2Render.c(profileName));
    }

    public final void saveSettings() {
        // Params is built from the fields at call time, so selections made after this call do not
        // affect this save.
        ApplyTryOnSettingsUseCase.Params params = new ApplyTryOnSettingsUseCase.Params(this.profileName, this.gender, this.faceSize);
        // Both execute calls happen here while the chain is built. The show-progress Completable
        // comes first and the save Completable is passed after it, with main-thread and io
        // schedulers placed around them.
        Completable flow = this.showProgressTask.execute(new ProgressViewShower.ProgressRequest(getProgressId()))
            .b(AndroidSchedulers.mainThread())
            .a(Schedulers.io())
            .b((CompletableSource) this.modifyProfileSettingsTask.execute(params))
            .a(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(flow, "showProgressTask.execute\u2026dSchedulers.mainThread())");
        Function0<Unit> onComplete = (new Function0() {

            public final void complete() {
                onSaveComplete();
            }

            @Override
            public Object invoke() {
                complete();
                return Unit.INSTANCE;
            }
        });
        // Failures are handed to onSaveError and completion to onComplete, which calls
        // onSaveComplete.
        CompletableSubscribers.subscribeBy(flow, (Function1) (new Function1() {

            public final void handle(Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                onSaveError(it);
            }

            @Override
            public Object invoke(Object p1) {
                handle((Throwable) p1);
                return Unit.INSTANCE;
            }
        }), (Function0) onComplete);
    }

    public final void close() {
        this.navigationManager.popToHome();
    }

    public final void selectGender(int radioId) {
        // Any id other than the female button, including an unknown one, selects MALE.
        this.gender = radioId != R.id.selectGenderFemaleBt ? ProfileKind.Gender.MALE : ProfileKind.Gender.FEMALE;
    }

    public final void selectFaceSize(int radioId) {
        // The small button gives SMALL, the medium button gives NORMAL, and every other id gives
        // BIG. For example, the medium button's id fails the first test, matches the second and
        // yields NORMAL.
        this.faceSize = radioId != R.id.selectFaceSizeSmallBt ? (radioId != R.id.selectFaceSizeMediumBt ?
            ProfileKind.Size.BIG : ProfileKind.Size.NORMAL) : ProfileKind.Size.SMALL;
    }

    private final void onSaveComplete() {
        // Hides the progress view for the same lazily created id before popping back to home.
        this.hideProgressTask.execute(new ViewRemovalAction.Params(getProgressId())).b();
        this.navigationManager.popToHome();
    }

    private final void onSaveError(Throwable throwable) {
        // Combines hiding the progress view for the shared id with an error dialog built from the
        // throwable. That combined flow is subscribed with StackTraceLogger as its error callback.
        Completable flow = this.hideProgressTask
            .execute(new ViewRemovalAction.Params(getProgressId()))
            .b((CompletableSource) this.showDialogWithMessageTask.execute(
                new ErrorDialogPresenter.ErrorRequest(throwable)));
        Intrinsics.checkExpressionValueIsNotNull(flow, "hideProgressTask.execute\u2026geTask.Param(throwable)))");
        CompletableSubscribers.subscribeBy$default(flow, (Function1) StackTraceLogger.INSTANCE, (Function0) null, 2, (Object) null);
    }

    private final int getProgressId() {
        Lazy lazy = this.progressId;
        KProperty property = delegatedProperties[0];

        // The first getValue call runs ViewIdGenerator; the boxed result is then unboxed from
        // Number to int.
        return ((Number) lazy.getValue()).intValue();
    }

    public ModifyTryOnSettingsViewModel(NavigationManager navigationManager, ProgressViewShower showProgressTask, ViewRemovalAction hideProgressTask, ErrorDialogPresenter showDialogWithMessageTask, ApplyTryOnSettingsUseCase modifyProfileSettingsTask) {
        super();
        Intrinsics.checkParameterIsNotNull(navigationManager, "navigationManager");
        Intrinsics.checkParameterIsNotNull(showProgressTask, "showProgressTask");
        Intrinsics.checkParameterIsNotNull(hideProgressTask, "hideProgressTask");
        Intrinsics.checkParameterIsNotNull(showDialogWithMessageTask, "showDialogWithMessageTask");
        Intrinsics.checkParameterIsNotNull(modifyProfileSettingsTask, "modifyProfileSettingsTask");
        this.navigationManager = navigationManager;
        this.showProgressTask = showProgressTask;
        this.hideProgressTask = hideProgressTask;
        this.showDialogWithMessageTask = showDialogWithMessageTask;
        this.modifyProfileSettingsTask = modifyProfileSettingsTask;
        // Only the Lazy is created here; no view id is generated until getProgressId is first
        // called.
        this.progressId = LazyKt.lazy((Function0) ViewIdGenerator.INSTANCE);
    }

    static {
        // Describes progressId as a property whose getter signature is getProgressId()I, stored as
        // entry 0 of delegatedProperties.
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ModifyTryOnSettingsViewModel.class), "progressId", "getProgressId()I");
        delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(property)};
    }

}

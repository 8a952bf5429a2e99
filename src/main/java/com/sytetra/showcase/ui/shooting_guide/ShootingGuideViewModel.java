/*
 * Keeps the shooting guide screen's state for observers: a sound flag loaded from user preferences
 * and saved back to them, and a guide stage that moves through INIT, RESUME, PAUSE and COMPLETE.
 * The view calls initialize first. After that, lifecycle and playback calls change the stage, and
 * both completion paths route to the account screen. Both back actions pop the navigation back
 * stack.
 */
package com.sytetra.showcase.ui.shooting_guide;

import unnamed.GuideStage;
import unnamed.NavigationManager;
import unnamed.UserPreferences;
import unnamed.Intrinsics;
import unnamed.MutableLiveData;
import unnamed.ViewModel;

/**
 * Holds the shooting guide's stage and the sound flag as observable state; every transition after
 * COMPLETE is ignored.
 */
public final class ShootingGuideViewModel extends ViewModel {

    private final UserPreferences userPreferences;
    private final NavigationManager navigationManager;

    public final MutableLiveData<Boolean> getSoundState() {
        return soundState;
    }

    public final MutableLiveData<GuideStage> getGuideState() {
        return guideState;
    }

    /**
     * Stays null until initialize runs, which is why toggleSound checks for null before inverting.
     */
    private final MutableLiveData<Boolean> soundState;
    /**
     * Null until initialize sets INIT. resume, pause, finish and onVideoCompleted only compare
     * against COMPLETE, so a null stage counts as not complete and can move to any stage.
     */
    private final MutableLiveData<GuideStage> guideState;

    public ShootingGuideViewModel(final UserPreferences userPreferences, final NavigationManager navigationManager) {
        super();
        Intrinsics.checkParameterIsNotNull(userPreferences, "userPreferences");
        Intrinsics.checkParameterIsNotNull(navigationManager, "navigationManager");
        this.userPreferences = userPreferences;
        this.navigationManager = navigationManager;
        this.soundState = new MutableLiveData();
        this.guideState = new MutableLiveData();
    }

    /**
     * Must run before toggleSound, which does nothing while the flag is still null.
     */
    public final void initialize() {
        this.soundState.setValue(this.userPreferences.getShootingGuideSound());
        this.guideState.setValue(GuideStage.INIT);
    }

    public final void resume() {
        if (this.guideState.getValue() == GuideStage.COMPLETE)
            return;

        this.guideState.setValue(GuideStage.RESUME);
    }

    public final void pause() {
        if (this.guideState.getValue() == GuideStage.COMPLETE)
            return;

        this.guideState.setValue(GuideStage.PAUSE);
    }

    public final void goBack() {
        this.navigationManager.popBackStack();
    }

    public final void toggleSound() {
        Boolean curValue = this.soundState.getValue();

        if (curValue != null) {
            // The LiveData and the stored preference get the same inverted value; for example,
            // true becomes false in both places.
            this.soundState.setValue(!curValue);
            this.userPreferences.setShootingGuideSound(!curValue.booleanValue());
        }
    }

    public final void finish() {
        if (this.guideState.getValue() == GuideStage.COMPLETE)
            return;

        // COMPLETE is set before navigating, so a later finish or onVideoCompleted call returns
        // early. showAccount is not called again until the stage leaves COMPLETE, and in this
        // class only initialize can do that.
        this.guideState.setValue(GuideStage.COMPLETE);
        this.navigationManager.showAccount();
    }

    public final void onVideoCompleted() {
        if (this.guideState.getValue() == GuideStage.COMPLETE)
            return;

        this.guideState.setValue(GuideStage.COMPLETE);
        this.navigationManager.showAccount();
    }

    /**
     * Always returns true after popping the back stack, which reports the press as handled.
     */
    public final boolean handleBackPress() {
        this.navigationManager.popBackStack();

        return true;
    }
}

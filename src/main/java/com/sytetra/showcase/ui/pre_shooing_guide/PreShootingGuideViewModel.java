/*
 * Backs the pre-shooting guide screen with a LiveData flag that mirrors the stored shooting-guide
 * sound setting. The flag and the stored setting are flipped together. Both the accept and skip
 * actions open the shooting guide and log a matching event. guideState stays empty until
 * refreshGuideState copies in the stored value, so toggling before that does nothing.
 */
package com.sytetra.showcase.ui.pre_shooing_guide;

import unnamed.Intrinsics;
import unnamed.MutableLiveData;
import unnamed.NavigationManager;
import unnamed.SytetraEvent;
import unnamed.UserPreferences;
import unnamed.ViewModel;

public final class PreShootingGuideViewModel extends ViewModel {

    private final SytetraEvent sytetraEvent;
    private final UserPreferences userPreferences;
    private final NavigationManager navigationManager;
    /**
     * Null until refreshGuideState runs. toggleGuideState relies on that null to skip work.
     */
    private final MutableLiveData<Boolean> guideState = new MutableLiveData<>();

    public PreShootingGuideViewModel(
            SytetraEvent sytetraEvent,
            UserPreferences userPreferences,
            NavigationManager navigationManager
    ) {
        super();
        Intrinsics.checkParameterIsNotNull(sytetraEvent, "sytetraEvent");
        Intrinsics.checkParameterIsNotNull(userPreferences, "userPreferences");
        Intrinsics.checkParameterIsNotNull(navigationManager, "navigationManager");
        this.sytetraEvent = sytetraEvent;
        this.userPreferences = userPreferences;
        this.navigationManager = navigationManager;
    }

    public final MutableLiveData<Boolean> getGuideState() {
        return this.guideState;
    }

    public final void refreshGuideState() {
        this.guideState.setValue(this.userPreferences.getShootingGuideSound());
    }

    public final void acceptGuide() {
        // The do-not-view-again flag is stored before navigating, so the preference is set even
        // though this screen is then left.
        this.userPreferences.setDoNotViewAgainShootingGuide(true);
        this.navigationManager.showShootingGuide();
        this.sytetraEvent.shootingGuideDnva();
    }

    public final void skipGuide() {
        this.navigationManager.showShootingGuide();
        this.sytetraEvent.shootingGuideNext();
    }

    public final void toggleGuideState() {
        Boolean value = this.guideState.getValue();

        // While the flag is still null there is no state to invert, so no preference is written
        // and no event is logged.
        if (value != null) {
            this.guideState.setValue(!value);
            this.userPreferences.setShootingGuideSound(!value);
            // Tests the old value: old false means the new state is on. For example, old true
            // becomes false, is stored as false, and logs voice-off.
            if (!value) {
                this.sytetraEvent.shootingGuideVoiceOn();
            } else {
                this.sytetraEvent.shootingGuideVoiceOff();
            }
        }
    }

    public final void goBack() {
        this.navigationManager.popBackStack();
    }
}

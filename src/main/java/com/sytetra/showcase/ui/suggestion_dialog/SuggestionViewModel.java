/*
 * Backs a suggestion dialog. dismiss and confirm both post a Unit to dismissEvent so an observer
 * can close the dialog, and confirm also opens the cart with true. neverShowAgain records the
 * suggestion dialog as watched in user preferences.
 */
package com.sytetra.showcase.ui.suggestion_dialog;

import unnamed.NavigationManager;
import unnamed.UserPreferences;
import unnamed.Unit;
import unnamed.Intrinsics;
import unnamed.MutableLiveData;
import unnamed.ViewModel;

public final class SuggestionViewModel extends ViewModel {

    private final NavigationManager navigationManager;
    private final UserPreferences userPreferences;
    /**
     * Each post carries the same Unit.INSTANCE, so observers react to the update itself rather
     * than to any value.
     */
    private final MutableLiveData<Unit> dismissEvent;

    public final MutableLiveData<Unit> getDismissEvent() {
        return dismissEvent;
    }

    public final void dismiss() {
        this.dismissEvent.setValue(Unit.INSTANCE);
    }

    public final void confirm() {
        this.dismissEvent.setValue(Unit.INSTANCE);
        this.navigationManager.showCart(true);
    }

    public final void neverShowAgain() {
        this.userPreferences.setWatchedSuggestionDialog(true);
    }

    public SuggestionViewModel(NavigationManager navigationManager, UserPreferences userPreferences) {
        super();
        Intrinsics.checkParameterIsNotNull(navigationManager, "navigationManager");
        Intrinsics.checkParameterIsNotNull(userPreferences, "userPreferences");
        this.navigationManager = navigationManager;
        this.userPreferences = userPreferences;
        this.dismissEvent = new MutableLiveData();
    }
}

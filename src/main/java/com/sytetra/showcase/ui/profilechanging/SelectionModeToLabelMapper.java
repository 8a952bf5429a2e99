/*
 * Singleton mapping from selection mode to the edit button's string resource. The view model
 * applies it to selectionMode through Transformations.map, alongside the color mapper.
 */
package com.sytetra.showcase.ui.profilechanging;

import com.sytetra.showcase.R;

import unnamed.Function;
import unnamed.SelectionMode;

final class SelectionModeToLabelMapper<I, O> implements Function {
    public static final com.sytetra.showcase.ui.profilechanging.SelectionModeToLabelMapper INSTANCE;

    public Object apply(Object mode) {
        return this.mapToLabelResource((SelectionMode) mode);
    }

    public final int mapToLabelResource(SelectionMode mode) {
        // SINGLE gives the default label; MULTIPLE, any other mode and null give the done label.
        return mode == SelectionMode.SINGLE ? R.string.profile_changing_edit_button_default : R.string.profile_changing_edit_button_done;
    }

    static {
        SelectionModeToLabelMapper instance = new com.sytetra.showcase.ui.profilechanging.SelectionModeToLabelMapper();
        INSTANCE = instance;
    }
}

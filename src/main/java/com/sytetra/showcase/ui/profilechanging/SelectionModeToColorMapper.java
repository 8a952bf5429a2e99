/*
 * Singleton mapping from selection mode to the edit button's color resource. The view model
 * applies it to selectionMode through Transformations.map.
 */
package com.sytetra.showcase.ui.profilechanging;

import com.sytetra.showcase.R;

import unnamed.Function;
import unnamed.SelectionMode;

final class SelectionModeToColorMapper<I, O> implements Function {
    public static final com.sytetra.showcase.ui.profilechanging.SelectionModeToColorMapper INSTANCE;

    public Object apply(Object mode) {
        return this.mapToColorResource((SelectionMode) mode);
    }

    public final int mapToColorResource(SelectionMode mode) {
        // SINGLE gives black; MULTIPLE, any other mode and null give color_5A6AFA.
        return mode == SelectionMode.SINGLE ? R.color.black : R.color.color_5A6AFA;
    }

    static {
        SelectionModeToColorMapper instance = new com.sytetra.showcase.ui.profilechanging.SelectionModeToColorMapper();
        INSTANCE = instance;
    }
}

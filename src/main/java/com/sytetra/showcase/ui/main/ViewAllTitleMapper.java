/*
 * Title mapping for MainViewModel's page LiveData: BRANDS gives the brands title resource, while
 * any other tab, or null, gives the general view-all title.
 */
package com.sytetra.showcase.ui.main;

import android.arch.core.util.Function;

import com.sytetra.showcase.R;

import unnamed.SortTab;

final class ViewAllTitleMapper<I, O> implements Function {
    public static final ViewAllTitleMapper INSTANCE = new ViewAllTitleMapper();

    @Override
    public Object apply(Object o) {
        return this.map((SortTab)o);
    }

    public final int map(SortTab it) {
        return it == SortTab.BRANDS?R.string.view_all_brands_title:R.string.main_view_all_title;
    }
}

/*
 * Singleton one-argument predicate that is true only for the MY_FACE gallery tab; the view model
 * registers it as the tab condition of its validation group.
 */
package com.sytetra.showcase.ui.profilechanging;

import unnamed.Function1;
import unnamed.GalleryTab;
import unnamed.Lambda;

final class IsMyFaceTabPredicate extends Lambda implements Function1 {
    public static final IsMyFaceTabPredicate INSTANCE;

    public Object invoke(Object tab) {
        return this.isMyFaceTab((GalleryTab) tab);
    }

    public final boolean isMyFaceTab(GalleryTab tab) {
        // GalleryTab constants are enum singletons, so == is enough here, and null gives false.
        return tab == GalleryTab.MY_FACE;
    }

    IsMyFaceTabPredicate() {
        super(1);
    }

    static {
        IsMyFaceTabPredicate instance = new IsMyFaceTabPredicate();
        INSTANCE = instance;
    }
}

/*
 * Supplies the tab pager's pages, one new fragment per GalleryTab, so page position and tab
 * ordinal line up.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import kotlin.NoWhenBranchMatchedException;

public final class ProfileGalleryAdapter extends FragmentPagerAdapter {
    public ProfileGalleryAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the enum's ordinals throws from fromIndex before the switch is
        // reached.
        switch (GalleryTab.Companion.fromIndex(position)) {
            case MY_FACE:
                return new MyFaceProfileGalleryFragment();

            case DEFAULT:
                return new ProfileGalleryFragment();
        }
        // Reached only if a GalleryTab constant lacks a case.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public int getCount() {
        return GalleryTab.values().length;
    }
}

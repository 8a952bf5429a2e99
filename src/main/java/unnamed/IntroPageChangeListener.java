/*
 * Passes every page selection, with the pager it was built with, to IntroFragment.onPageSelected,
 * which restyles the fragment's button for that page.
 */
package unnamed;

import android.support.v4.view.ViewPager;

public final class IntroPageChangeListener extends PageChangeAdapter {
    final ViewPager pager;
    final IntroFragment fragment;

    IntroPageChangeListener(ViewPager pager, IntroFragment fragment) {
        this.pager = pager;
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        IntroFragment.onPageSelected(this.fragment, this.pager, position);
    }

}

/*
 * Gives empty scroll callbacks, so a subclass only implements onPageSelected, which stays abstract
 * here.
 */
package unnamed;

import android.support.v4.view.ViewPager;

/**
 * Adapter for page change callback
 */
public abstract class PageChangeAdapter implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }
}

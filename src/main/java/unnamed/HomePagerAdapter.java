package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

/**
 * The main screen's pages, one per SortTab at its tab index: product lists for FOR_YOU, BEST and NEW, the brand page for
 * BRANDS. getItem hands back the page already shown, so the main screen can refresh it.
 */
public final class HomePagerAdapter extends FragmentStatePagerAdapter {

    private Category category;
    /**
     * Indexed by tab index; every SortTab needs a distinct index from 0 to the tab count minus
     * one.
     */
    private final Fragment[] pages = new Fragment[SortTab.values().length];

    public HomePagerAdapter(FragmentManager fragmentManager, Category category) {
        super(fragmentManager);
        this.category = category;
    }

    @Override
    public Fragment getItem(int position) {
        // Reuses the page the pager already shows instead of making a second instance.
        if (pages[position] == null) {
            pages[position] = createPage(tabAt(position));
        }
        return pages[position];
    }

    @Override
    public int getCount() {
        // One page per SortTab.
        return pages.length;
    }

    // The pager may restore a page from saved state without calling getItem; the shown instance is kept either way.
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment page = (Fragment) super.instantiateItem(container, position);
        pages[position] = page;
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Cleared so updateCategory skips destroyed pages and getItem builds a fresh one.
        pages[position] = null;
    }

    /** New pages start with this category; the pages already made are told about it. */
    public final void updateCategory(Category category) {
        // Set first so pages created after this call start with the new category.
        this.category = category;
        for (Fragment page : pages) {
            if (page instanceof Listener) {
                ((Listener) page).onEvent(category);
            }
        }
    }

    private Fragment createPage(SortTab tab) {
        if (tab == SortTab.BRANDS) {
            return BrandFragment.Companion.newInstance(category);
        }
        return ProductListFragment.newInstance(tab, category, null);
    }

    private static SortTab tabAt(int position) {
        for (SortTab tab : SortTab.values()) {
            if (tab.getTabIndex() == position) {
                return tab;
            }
        }
        // Thrown when no SortTab has this tab index.
        throw new IllegalArgumentException("No tab at position " + position);
    }
}

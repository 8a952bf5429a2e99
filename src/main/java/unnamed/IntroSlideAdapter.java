/*
 * Supplies ViewPager pages from two parallel lists of resource ids: a page's image comes from
 * items and its text from titles at the same position. instantiateItem inflates a page, fills it,
 * adds it to the container and returns the view itself as the page key. That is why
 * isViewFromObject compares the view with the key by equality, and why destroyItem casts the key
 * back to a View to remove it.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytetra.showcase.R;

import java.util.List;

/**
 * Adapter that helps showing slides in ViewPager
 */
public final class IntroSlideAdapter extends PagerAdapter {
    private final List<Integer> items;

    private final List<Integer> titles;

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(object, "object");
        return Intrinsics.areEqual(view, object);
    }

    @Override
    public int getCount() {
        // The page count follows items only, so titles needs at least as many entries or
        // titles.get throws IndexOutOfBoundsException.
        return items.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkParameterIsNotNull(container, "container");
        Intrinsics.checkParameterIsNotNull(object, "object");

        container.removeView((View) object);
    }

    public IntroSlideAdapter(List<Integer> items, List<Integer> titles) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        Intrinsics.checkParameterIsNotNull(titles, "titles");
        this.items = items;
        this.titles = titles;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkParameterIsNotNull(container, "container");

        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View view = inflater.inflate(R.layout.item_intro_slide, container, false);
        ImageView slideImageView = (ImageView) view.findViewById(AppResources.id.slideImageView);
        slideImageView.setImageResource(items.get(position).intValue());
        TextView descTextView = (TextView) view.findViewById(AppResources.id.introDescTextView);
        // The int overload of setText reads the value as a string resource id, not as a number to
        // display.
        descTextView.setText(titles.get(position).intValue());
        container.addView(view, 0);
        return view;
    }
}

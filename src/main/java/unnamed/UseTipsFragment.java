/*
 * Shows the use tips screen. It inflates fragment_use_tips, pads main_content by the status bar
 * height from UserPreferences, and pops the back stack when the toolbar's navigation icon is
 * tapped. Both public fields are set from outside and must be in place before view setup and
 * before a click, or access fails with an uninitialized-property error. View lookups go through an
 * id-keyed cache that onDestroyView empties.
 */
package unnamed;

import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytetra.showcase.R;

import java.util.HashMap;

public final class UseTipsFragment extends InjectingFragment {

    public static final Companion Companion = new Companion(null);

    public final NavigationManager getNavigationManager() {

        NavigationManager NavigationManager = this.navigationManager;

        if (NavigationManager == null) {

            Intrinsics.throwUninitializedPropertyAccessException("navigationManager");
        }

        return NavigationManager;
    }

    /**
     * Set by UseTipsFragmentInjector and read through getNavigationManager, which rejects null.
     */
    public NavigationManager navigationManager;
    public UserPreferences userPreferences;
    private HashMap viewCache;

    @Override
    protected View onRenderCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        // attachToRoot is false, so the container only supplies layout params and the fragment
        // machinery attaches the view.
        return inflater.inflate(R.layout.fragment_use_tips, container, false);
    }

    @Override
    protected void onRenderViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkParameterIsNotNull(view, "view");

        CoordinatorLayout mainContent = (CoordinatorLayout) this.findViewByIdCached(R2.id.main_content);
        Intrinsics.checkExpressionValueIsNotNull(mainContent, "main_content");
        View contentView = (View) mainContent;
        UserPreferences preferences = this.userPreferences;

        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
        }

        LiveDataExt.applyStatusBarInset(contentView, preferences.getStatusBarHeight());
        ((Toolbar) this.findViewByIdCached(R2.id.toolbar)).setNavigationOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {

                UseTipsFragment.this.getNavigationManager().popBackStack();
            }
        }));

    }

    @Override
    public View findViewByIdCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        // A cached null counts as a miss, so an id absent from the layout is searched again on
        // every call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view exists, or after it is gone, nothing is cached and null is returned.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);

            viewCache.put(id, view);
        }

        return view;
    }

    public static final class Companion {

        private Companion() {}

        /**
         * Returns a fresh fragment with no arguments; its fields still need injecting.
         */
        public final Fragment newInstance() { return (Fragment) (new UseTipsFragment()); }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

     }

    @Override
    public void clearViewCache() {

        if (this.viewCache != null) {

            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here keeps views of the destroyed layout from being returned once the
        // view is recreated.
        this.clearViewCache();

    }


}

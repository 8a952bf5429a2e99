/*
 * Shows open source license text on a screen with a collapsing app bar. onRenderCreateView
 * inflates the layout, then onRenderViewCreated runs setupViews. setupViews insets the root by the
 * stored status bar height, wires the toolbar's back button to the navigation manager, reads a
 * text asset into the license TextView and swaps the title between two strings as the app bar
 * scrolls. navigationManager and userPreferences are public so OpenSourceFragmentInjector can
 * assign them before setupViews reads them. Views come from findViewByIdCached, whose map
 * onDestroyView empties.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytetra.showcase.R;
import com.sytetra.showcase.ui.util.BoldMultilineCollapsingToolbarLayout;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;

import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.io.CloseableKt;

public final class OpenSourceFragment extends InjectingFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps view ids, boxed as Integer keys, to views found under getView(); it is created on the
     * first lookup and emptied when the view is destroyed.
     */
    private HashMap viewCache;
    public NavigationManager navigationManager;
    public UserPreferences userPreferences;

    public final NavigationManager getNavigationManager() {
        NavigationManager manager = this.navigationManager;
        // A null field means injection has not run yet; throwUninitializedPropertyAccessException is
        // called with the field name before the null is returned.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationManager");
        }

        return manager;
    }

    @Override
    protected View onRenderCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_opensource, container, false);
    }

    @Override
    protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.setupViews();
    }

    /**
     * Everything sits in one try so that the checked IOException that opening the asset can throw
     * is rethrown through sneakyThrow without a throws clause on this method.
     */
    private final void setupViews() {
        try {
            CoordinatorLayout mainContent = (CoordinatorLayout) this.findViewByIdCached(R2.id.main_content);
            Intrinsics.checkExpressionValueIsNotNull(mainContent, "main_content");
            View root = (View) mainContent;
            UserPreferences preferences = this.userPreferences;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
            }

            LiveDataExt.applyStatusBarInset(root, preferences.getStatusBarHeight());
            ((Toolbar) this.findViewByIdCached(R2.id.toolbar)).setNavigationOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    OpenSourceFragment.this.getNavigationManager().popBackStack();
                }
            }));
            TextView licenseInfo = (TextView) this.findViewByIdCached(R2.id.licenseInfoTextView);
            Intrinsics.checkExpressionValueIsNotNull(licenseInfo, "licenseInfoTextView");
            Context context = this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
            // The asset's path is itself a string resource; if no asset has that path, open throws
            // and the method leaves before any text is set.
            InputStream stream = context.getAssets().open(this.getString(R.string.open_source_licenses_asset_path));
            Intrinsics.checkExpressionValueIsNotNull(stream, "requireContext()\n       \u2026rce_licenses_asset_path))");
            Reader reader = new InputStreamReader(stream, Charsets.UTF_8);
            // The reader here is always an InputStreamReader, so the second branch is the one
            // taken, wrapping it in a BufferedReader with an 8192-char buffer.
            Closeable closeable = (Closeable) (reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader, 8192));
            // The first failure is kept so closeFinally can close the reader and still let that failure
            // surface over any close error.
            Throwable failure = (Throwable) null;

            String text;
            try {
                BufferedReader it = (BufferedReader) closeable;
                // readText reads the whole file into one String decoded as UTF-8; an empty file
                // gives an empty string.
                text = TextStreamsKt.readText(it);
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                // On success the reader is simply closed; on failure a close error is added to the
                // kept failure as suppressed.
                CloseableKt.closeFinally(closeable, failure);
            }

            licenseInfo.setText((CharSequence) text);
            ((AppBarLayout) this.findViewByIdCached(R2.id.appbar)).addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    BoldMultilineCollapsingToolbarLayout toolbarLayout = (BoldMultilineCollapsingToolbarLayout) OpenSourceFragment.this.findViewByIdCached(R2.id.collapsingToolbar);
                    Intrinsics.checkExpressionValueIsNotNull(toolbarLayout, "collapsingToolbar");
                    // Worked example: with a total scroll range of 200 the threshold is 200 / 2 =
                    // 100. An offset of -120 leaves 80, which is at most 100, so the single-line
                    // title is set; an offset of -50 leaves 150 and keeps the two-line title.
                    // Integer division makes a range of 201 give the same threshold of 100.
                    Intrinsics.checkExpressionValueIsNotNull(appBarLayout, "appBarLayout");
                    // Single-line title once the bar has collapsed past half of its scroll range
                    toolbarLayout.setTitle(appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset) <= appBarLayout.getTotalScrollRange() / 2 ? (CharSequence) OpenSourceFragment.this.getString(R.string.open_source_fragment_title_without_newline) : (CharSequence) OpenSourceFragment.this.getString(R.string.open_source_fragment_title));
                }
            }));
        } catch (Throwable thrown) {
            // sneakyThrow's return type only lets this read as a throw statement; the call throws
            // the original throwable itself, so nothing is ever returned.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public View findViewByIdCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A miss, including a stored null for an id absent from the layout, leads to a fresh
        // findViewById on every call.
        if (view == null) {
            View root = this.getView();
            // With no view yet, or after it is gone, lookups return null and add nothing to the
            // map.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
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
        // Clearing drops views of the destroyed hierarchy, so lookups after the view is recreated
        // search the new root.
        this.clearViewCache();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Built with no arguments; the injector fills its fields afterwards.
         */
        public final Fragment newInstance() {
            return (Fragment) (new OpenSourceFragment());
        }
    }
}

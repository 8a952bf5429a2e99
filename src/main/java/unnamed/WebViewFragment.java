/*
 * Shows one URL, passed in the fragment arguments under "RequestURL", in an in-app WebView with
 * close, back and forward buttons. When the view is created, setupViews places the status bar
 * guideline from the stored height, makes the close button pop the back stack, configures the
 * WebView and its user agent, and wires the history buttons before loading the URL. The
 * WebViewClient is built lazily once per fragment; it hands mailto links to another app and
 * updates the button alpha after page loads. View lookups go through a per-view cache that
 * onDestroyView clears. navigationManager and userPreferences must be injected before the view is
 * created.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.Guideline;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import java.net.URISyntaxException;
import java.util.HashMap;
import kotlin.text.StringsKt;

public final class WebViewFragment extends InjectingFragment {
    static final KProperty[] webViewClientProperties;
    public static final WebViewFragment.Companion Companion = new WebViewFragment.Companion((DefaultConstructorMarker) null);
    /**
     * One WebChromeClient is kept for the fragment's lifetime and reattached to each new WebView.
     */
    private final WebChromeClient webChromeClient = new WebChromeClient();
    /**
     * Built on first use in setupWebView, then reused, so a recreated view gets the same client
     * object.
     */
    private final Lazy webViewClientLazy;
    /**
     * Public so WebViewFragmentInjector can assign it; getNavigationManager throws if it is still
     * null.
     */
    public NavigationManager navigationManager;
    public UserPreferences userPreferences;
    /**
     * Maps view ids to views of the current layout; created on first lookup and emptied when the
     * view is destroyed.
     */
    private HashMap _$_findViewCache;

    public WebViewFragment() {
        // A local Function0, so LazyKt.lazy can call invoke to build the client on first access.
        final class WebViewClientInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return createWebViewClient();
            }

            public final WebViewClient createWebViewClient() {
                return new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // The request-based overload; a null request is not handled, and false
                        // lets the WebView load the URL itself.
                        if (request != null) {
                            String url = request.getUrl().toString();
                            if (handleMailtoUrl(url)) {
                                return true;
                            }
                        }
                        return false;
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // The older string overload; both overloads route through handleMailtoUrl,
                        // so mailto handling works on either callback path.
                        if (url != null && handleMailtoUrl(url)) {
                            return true;
                        }
                        return super.shouldOverrideUrlLoading(view, url);
                    }

                    // hands mailto links to an app that can view them
                    private boolean handleMailtoUrl(String url) {
                        try {
                            // The prefix check is case-sensitive, because the ignoreCase argument
                            // is false.
                            if (StringsKt.startsWith(url, "mailto", false)) {
                                Intent origin = Intent.parseUri(url, 1);
                                String dataString = origin.getDataString();
                                // Rebuilds a plain ACTION_VIEW intent from the parsed data string,
                                // so only the URI is passed on.
                                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(dataString));
                                Context context = WebViewFragment.this.requireContext();
                                // resolveActivity returns null when no installed app can take the
                                // intent. The method then returns false and the WebView handles
                                // the link itself.
                                if (viewIntent.resolveActivity(context.getPackageManager()) != null) {
                                    WebViewFragment.this.startActivity(viewIntent);
                                    return true;
                                }
                            }
                            return false;
                        } catch (URISyntaxException e) {
                            // URISyntaxException is checked and cannot be declared by this
                            // override, so sneakyThrow rethrows it unchanged as if unchecked.
                            throw sneakyThrow(e);
                        }
                    }

                    @Override
                    public void onPageCommitVisible(WebView view, String url) {
                        // The history buttons are null-checked because findViewByIdCached returns
                        // null once the fragment has no view.
                        super.onPageCommitVisible(view, url);
                        // dim the history buttons that have nowhere to go
                        ImageView prevButton = (ImageView) WebViewFragment.this.findViewByIdCached(AppR.id.prev);
                        if (prevButton != null) {
                            // Alpha 1 marks a usable button and 0.5 a dimmed one.
                            prevButton.setAlpha(((WebView) WebViewFragment.this.findViewByIdCached(AppR.id.webView)).canGoBack() ? 1.0F : 0.5F);
                        }
                        ImageView nextButton = (ImageView) WebViewFragment.this.findViewByIdCached(AppR.id.next);
                        if (nextButton != null) {
                            nextButton.setAlpha(((WebView) WebViewFragment.this.findViewByIdCached(AppR.id.webView)).canGoForward() ? 1.0F : 0.5F);
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Repeats the alpha update once loading completes, matching
                        // onPageCommitVisible.
                        super.onPageFinished(view, url);
                        ImageView prevButton = (ImageView) WebViewFragment.this.findViewByIdCached(AppR.id.prev);
                        if (prevButton != null) {
                            prevButton.setAlpha(((WebView) WebViewFragment.this.findViewByIdCached(AppR.id.webView)).canGoBack() ? 1.0F : 0.5F);
                        }
                        ImageView nextButton = (ImageView) WebViewFragment.this.findViewByIdCached(AppR.id.next);
                        if (nextButton != null) {
                            nextButton.setAlpha(((WebView) WebViewFragment.this.findViewByIdCached(AppR.id.webView)).canGoForward() ? 1.0F : 0.5F);
                        }
                    }

                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                };
            }

            WebViewClientInitializer() {
                super(0);
            }
        }
        // The client is not created here; it waits until getWebViewClient2 is first called.
        this.webViewClientLazy = LazyKt.lazy((Function0) new WebViewClientInitializer());
    }

    public final NavigationManager getNavigationManager() {
        NavigationManager manager = this.navigationManager;
        if (manager == null) {
            // Throws UninitializedPropertyAccessException when injection has not happened.
            Intrinsics.throwUninitializedPropertyAccessException("navigationManager");
        }

        return manager;
    }

    @Override
    protected View onRenderCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(com.sytetra.showcase.R.layout.fragment_webview, container, false);
    }

    @Override
    protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Setup runs here, not earlier, because every lookup goes through getView(), which is only
        // non-null once the view exists.
        this.setupViews();
    }

    private final void setupViews() {
        Guideline guideline = (Guideline) this.findViewByIdCached(AppR.id.statusBarGuide);
        final UserPreferences preferences = this.userPreferences;
        if (preferences == null) {
            // Fails before any other view is touched if userPreferences was not injected.
            Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
        }
        final int statusBarHeight = preferences.getStatusBarHeight();
        // The stored height is used as the guideline's begin offset in pixels, so a stored 0 puts
        // the guideline at the top edge.
        guideline.setGuidelineBegin(statusBarHeight);
        ((ImageView) this.findViewByIdCached(AppR.id.closeImageView)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The close button leaves the screen by popping the navigation back stack.
                WebViewFragment.this.getNavigationManager().popBackStack();
            }
        }));
        // The client, settings, user agent and buttons are all in place before loadUrl, so the
        // first page load already uses them.
        this.setupWebView();
        this.appendUserAgent();
        this.setupNavigationButtons();
        Bundle arguments = this.getArguments();
        // Without arguments nothing is loaded, and the WebView stays empty.
        if (arguments != null) {
            ((WebView) this.findViewByIdCached(AppR.id.webView)).loadUrl(arguments.getString("RequestURL"));
        }

    }

    private final void setupNavigationButtons() {
        ImageView prevButton = (ImageView) this.findViewByIdCached(AppR.id.prev);
        Intrinsics.checkExpressionValueIsNotNull(prevButton, "prev");
        // Both buttons start dimmed because a fresh WebView has no history.
        prevButton.setAlpha(0.5F);
        ImageView nextButton = (ImageView) this.findViewByIdCached(AppR.id.next);
        Intrinsics.checkExpressionValueIsNotNull(nextButton, "next");
        nextButton.setAlpha(0.5F);
        ((ImageView) this.findViewByIdCached(AppR.id.prev)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Only acts when back history exists. After going back, forward history is known
                // to exist, so next is set to full alpha, and prev reflects whatever back history
                // remains.
                if (((WebView) WebViewFragment.this.findViewByIdCached(AppR.id.webView)).canGoBack()) {
                    ((WebView) WebViewFragment.this.findViewByIdCached(AppR.id.webView)).goBack();
                    ImageView button = (ImageView) WebViewFragment.this.findViewByIdCached(AppR.id.next);
                    Intrinsics.checkExpressionValueIsNotNull(button, "next");
                    button.setAlpha(1.0F);
                    button = (ImageView) WebViewFragment.this.findViewByIdCached(AppR.id.prev);
                    Intrinsics.checkExpressionValueIsNotNull(button, "prev");
                    button.setAlpha(((WebView) WebViewFragment.this.findViewByIdCached(AppR.id.webView)).canGoBack() ? 1.0F : 0.5F);
                }

            }
        }));
        ((ImageView) this.findViewByIdCached(AppR.id.next)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Mirror of the prev handler: after going forward, prev is set to full alpha and
                // next reflects the remaining forward history.
                if (((WebView) WebViewFragment.this.findViewByIdCached(AppR.id.webView)).canGoForward()) {
                    ((WebView) WebViewFragment.this.findViewByIdCached(AppR.id.webView)).goForward();
                    ImageView button = (ImageView) WebViewFragment.this.findViewByIdCached(AppR.id.prev);
                    Intrinsics.checkExpressionValueIsNotNull(button, "prev");
                    button.setAlpha(1.0F);
                    button = (ImageView) WebViewFragment.this.findViewByIdCached(AppR.id.next);
                    Intrinsics.checkExpressionValueIsNotNull(button, "next");
                    button.setAlpha(((WebView) WebViewFragment.this.findViewByIdCached(AppR.id.webView)).canGoForward() ? 1.0F : 0.5F);
                }

            }
        }));
    }

    private final void appendUserAgent() {
        WebView webView = (WebView) this.findViewByIdCached(AppR.id.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        WebSettings settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
        // Appends a fixed app suffix to the WebView's default agent string, so sites still see the
        // normal browser agent plus the app marker.
        String userAgent = settings.getUserAgentString() + " ExampleApp/";
        webView = (WebView) this.findViewByIdCached(AppR.id.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        settings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(settings, "webView.settings");
        settings.setUserAgentString(userAgent);
    }

    private final void setupWebView() {
        WebView webView = (WebView) this.findViewByIdCached(AppR.id.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        final WebSettings webSettings = webView.getSettings();
        Intrinsics.checkExpressionValueIsNotNull(webSettings, "webSettings");
        // JavaScript, DOM storage and the database API are turned on for the loaded pages. Mixed
        // content follows the WebView's compatibility mode.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(false);
        // CookieManager is a process-wide singleton, so accepting cookies here applies to every
        // WebView in the app. The third-party setting applies only to this WebView.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies((WebView) this.findViewByIdCached(AppR.id.webView), true);
        webView = (WebView) this.findViewByIdCached(AppR.id.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        // The lazy client is created on this first call.
        webView.setWebViewClient((WebViewClient) this.getWebViewClient2());
        webView = (WebView) this.findViewByIdCached(AppR.id.webView);
        Intrinsics.checkExpressionValueIsNotNull(webView, "webView");
        webView.setWebChromeClient(this.webChromeClient);
    }

    private final WebViewClient getWebViewClient2() {
        Lazy lazy = this.webViewClientLazy;
        KProperty property = webViewClientProperties[0];
        return (WebViewClient) lazy.getValue();
    }

    @Override
    public View findViewByIdCached(int id) {
        // The cache map is created on first lookup.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        // On a miss, the id is looked up under the root view and the result is stored. With no
        // root, null is returned and nothing is cached.
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            View found = root.findViewById(id);
            // A null result is stored too, but get returns null for it, so the next lookup for
            // that id searches again.
            this._$_findViewCache.put(id, found);
            view = found;
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        // Drops views of the old layout, so a recreated view never gets stale references.
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing runs after super.onDestroyView, once the old views are gone.
        this.clearViewCache();
    }


    static {
        KProperty[] properties = new KProperty[] {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WebViewFragment.class), "webViewClient", "getWebViewClient()Lcom/sytetra/showcase/ui/webview/WebviewFragment$webViewClient$2$1;"))};
        // Holds one property reference, whose getter descriptor names the client type.
        webViewClientProperties = properties;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Fragment newInstance(String requestUrl) {
            // The URL must be non-null; it is stored under "RequestURL", the key setupViews reads.
            Intrinsics.checkParameterIsNotNull(requestUrl, "requestUrl");
            WebViewFragment fragment = new WebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("RequestURL", requestUrl);
            fragment.setArguments(bundle);
            return (Fragment)fragment;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

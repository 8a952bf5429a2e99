/*
 * Drives the main product screen: it inflates the layout, wires the buttons, tabs and
 * profile-image gestures to a lazily created MainViewModel, and mirrors that view model's LiveData
 * back onto the views. onRenderViewCreated runs setupViews, then observeViewModel, then
 * initializes the view model with the fixed starting category. Every view is reached through
 * findViewByIdCached, whose id-to-view map is shared by all callbacks and emptied in
 * onDestroyView. The lazily built pager adapter shows the pages and is also used to refresh the
 * selected page on a touch or a back press.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.support.transition.TransitionSet;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.sytetra.showcase.R;
import com.sytetra.showcase.ui.custom.Tooltip;
import com.sytetra.showcase.ui.main.MainViewModel;
import com.sytetra.showcase.ui.main.tab.PageTabLayout;
import com.sytetra.showcase.ui.main.tab.TabPageViewPager;

import java.util.HashMap;

/**
 * Main screen fragment hosting the product pages of a [HomePagerAdapter].
 */
public final class MainFragment extends InjectingFragment implements BackPressHandler, Callback, ProductListFragment.SelectionListener, Callback2 {

    /**
     * Injected object that is given the ScrollGestureDetector as its listener and is also
     * installed as the profile image's touch listener; setupViews throws if it is still unset.
     */
    public ConfigProvider gestureDetector;
    /**
     * Injected end-of-scroll listener handed to the ScrollGestureDetector together with the scroll
     * callbacks; setupViews throws if it was never set.
     */
    public ScrollGestureDetector.ScrollEndListener gestureLogger;
    /**
     * Supplies the status bar height used for the top guideline and the drawer content inset; read
     * only in setupViews, which throws if it was never injected.
     */
    public UserPreferences userPreferences;

    /**
     * Resolves MainViewModel on first access through getViewModel; the factory must be injected by
     * then or getViewModelFactory throws.
     */
    private final Lazy viewModelLazy;

    /**
     * Built on first access with the child fragment manager, so the pages are nested fragments of
     * this one; shared by the pager, the observers and refreshCurrentPage.
     */
    private final Lazy pagerAdapterLazy;

    /**
     * Id-to-view map filled by findViewByIdCached; created on the first lookup and emptied in
     * onDestroyView so views of a destroyed hierarchy are not handed out again.
     */
    private HashMap viewCache;

    /**
     * Injected factory for the view model; read only through getViewModelFactory.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Listener stored by onResult and notified by the about button's fade transition; it may stay
     * null, in which case that event is dropped.
     */
    private TransitionListenerAdapter transitionListener;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first such press takes the toast branch.
     */
    private long lastBackPressTime;

    public MainFragment() {
        this.viewModelLazy = LazyKt.lazy((Function0) (new Function0() {
            @Override
            public Object invoke() {
                // The view model comes from ViewModelProviders for this fragment with the injected
                // factory, and the lazy keeps that one instance for all later getViewModel calls.
                return
                        ViewModelProviders.of(MainFragment.this, (ViewModelProvider.Factory) MainFragment.this.getViewModelFactory())
                                .get(MainViewModel.class);
            }

        }));

        pagerAdapterLazy = LazyKt.lazy(new Function0() {
            @Override
            public final HomePagerAdapter invoke() {
                FragmentManager fragmentManager = getChildFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "childFragmentManager");
                // The starting category is read through the static accessor because this code runs
                // inside an anonymous class; it is the fixed initialPageType.
                Object pageType = MainFragment.pageTypeOf(MainFragment.this);
                return new HomePagerAdapter(fragmentManager, (Category) pageType);
            }
        });
    }


    /**
     * Static accessors like this one let the anonymous listeners below reach the private view
     * model, pager adapter and page type.
     */
    public static final MainViewModel viewModelOf(MainFragment methodParam) {
        return methodParam.getViewModel();
    }

    /**
     * Called on a plain touch of the profile image; all work happens in refreshCurrentPage.
     */
    public static final void onGestureFinished(MainFragment methodParam) {
        methodParam.refreshCurrentPage();
    }

    public static final HomePagerAdapter pagerAdapterOf(MainFragment methodParam) {
        return methodParam.getPagerAdapter();
    }

    /**
     * Returns the final initialPageType field, so the result is Category.Sunglasses.
     */
    public static final Category pageTypeOf(MainFragment methodParam) {
        return methodParam.initialPageType;
    }

    /**
     * Throws the uninitialized-property exception when the factory was never injected, so the
     * first getViewModel call must come after injection.
     */
    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        }

        return factory;
    }

    /**
     * Stores the listener the fade transition will notify; a later call replaces the earlier
     * listener.
     */
    @Override
    public void onResult(TransitionListenerAdapter listener) {
        this.transitionListener = listener;
    }

    public TransitionListenerAdapter getTransitionListener() {
        return this.transitionListener;
    }

    @Override
    protected View onRenderCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_main with container only for layout parameters, since attachToRoot is
        // false.
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    /**
     * Views and listeners are wired first, then the LiveData observers, and only then is the view
     * model initialized with the starting category, so whatever it publishes on start finds views
     * and observers already in place.
     */
    @Override
    protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.setupViews();
        this.observeViewModel();
        this.getViewModel().initialize(this.initialPageType);
    }

    /**
     * Fixed starting category, passed to the pager adapter and to the view model's initialize;
     * being final it never changes.
     */
    private final Category initialPageType = Category.Sunglasses;

    /**
     * Runs for each created view: applies the status bar height, attaches the pager, routes clicks
     * to view model actions, installs the gesture detector and tab listeners, and keeps the
     * gesture description placed on layout changes.
     */
    private void setupViews() {

        Guideline statusBarGuide = (Guideline) this.findViewByIdCached(R.id.statusBarGuide);
        UserPreferences preferences = this.userPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
        }
        // The guideline begins at the status bar height so the content starts below it.
        statusBarGuide.setGuidelineBegin(preferences.getStatusBarHeight());
        ConstraintLayout navContent = (ConstraintLayout) this.findViewByIdCached(R.id.navContent);
        Intrinsics.checkExpressionValueIsNotNull(navContent, "navContent");
        preferences = this.userPreferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
        }
        // The drawer content gets the same status bar height as an inset.
        LiveDataExt.applyStatusBarInset((View) navContent, preferences.getStatusBarHeight());
        TabPageViewPager pager = (TabPageViewPager) this.findViewByIdCached(R.id.viewPager);
        // Reading the adapter here creates it through the lazy if nothing has asked for it yet.
        pager.setAdapter((PagerAdapter) this.getPagerAdapter());
        // The offscreen limit equals the number of SortTab values, so the pager keeps pages in
        // memory instead of recreating them; with 3 tabs, up to 3 pages on each side of the
        // current one are retained.
        pager.setOffscreenPageLimit(SortTab.values().length);
        ((TextView) this.findViewByIdCached(R.id.seeAllBt)).setOnClickListener(new View.OnClickListener() {
            // Each click listener from here to the tooltip handlers forwards to one view model
            // method and keeps no state here, so behaviour changes belong in the view model.
            @Override
            public final void onClick(View it) {
                MainFragment.viewModelOf(MainFragment.this).handleBack();
            }
        });
        ((ImageButton) this.findViewByIdCached(R.id.navButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MainFragment.viewModelOf(MainFragment.this).showMenu();
            }
        });
        ((ImageButton) this.findViewByIdCached(R.id.shareButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MainFragment.viewModelOf(MainFragment.this).showShareDialog();
            }
        });
        ((ImageButton) this.findViewByIdCached(R.id.searchButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MainFragment.viewModelOf(MainFragment.this).openSearch();
            }
        });
        ((ImageButton) this.findViewByIdCached(R.id.changeFaceBt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MainFragment.viewModelOf(MainFragment.this).openProfileMenu();
            }
        });
        ((Button) this.findViewByIdCached(R.id.aboutBt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MainFragment.viewModelOf(MainFragment.this).openAboutSytetra();
            }
        });
        ((ImageButton) this.findViewByIdCached(R.id.navSettingsButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MainFragment.viewModelOf(MainFragment.this).openAccount();
            }
        });
        ((ImageButton) this.findViewByIdCached(R.id.navCloseButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MainFragment.viewModelOf(MainFragment.this).dismissMenu();
            }
        });
        ((Button) this.findViewByIdCached(R.id.navItemSunglasses)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MainFragment.viewModelOf(MainFragment.this).selectSunglasses();
            }
        });
        ((Button) this.findViewByIdCached(R.id.navItemGlasses)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MainFragment.viewModelOf(MainFragment.this).selectGlasses();
            }
        });
        ((Button) this.findViewByIdCached(R.id.navItemChangeMyFace)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MainFragment.viewModelOf(MainFragment.this).openFaq();
            }
        });
        ((Button) this.findViewByIdCached(R.id.navItemRecSettings)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MainFragment.viewModelOf(MainFragment.this).openHelp();
            }
        });
        ((Button) this.findViewByIdCached(R.id.navItemUseTips)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                MainFragment.viewModelOf(MainFragment.this).openTerms();
            }
        });
        ((Tooltip) this.findViewByIdCached(R.id.tooltipView)).setCancelButtonClickListener((Function0) (new Function0() {
            // Tooltip callbacks are Kotlin Function0 objects, so invoke must return Unit.INSTANCE;
            // the cancel button marks the hint as shown.
            @Override
            public Object invoke() {
                this.onCancelClick();
                return Unit.INSTANCE;
            }

            public final void onCancelClick() {
                MainFragment.viewModelOf(MainFragment.this).markHintShown();
            }

        }));
        ((Tooltip) this.findViewByIdCached(R.id.tooltipView)).setBodyButtonClickListner((Function0) (new Function0() {
            // A click on the tooltip body opens home through the view model.
            @Override
            public Object invoke() {
                this.onBodyClick();
                return Unit.INSTANCE;
            }

            public final void onBodyClick() {
                MainFragment.viewModelOf(MainFragment.this).openHome();
            }

        }));
        // Gestures on the profile image; only a plain touch is handled here, the scroll callbacks go to the view model
        ScrollGestureDetector.ScrollListener scrollListener = (ScrollGestureDetector.ScrollListener) (new ScrollGestureDetector.ScrollListener() {
            @Override
            public void onDown() {
                // A touch goes through refreshCurrentPage, which both tells the view model and
                // refreshes the fragment of the selected page tab.
                MainFragment.onGestureFinished(MainFragment.this);
            }

            // Each of the eight scroll callbacks passes its count unchanged to the view model
            // method of the same name.
            @Override
            public void onMultiScrollDown(int count) {
                MainFragment.viewModelOf(MainFragment.this).onMultiScrollDown(count);
            }

            @Override
            public void onMultiScrollLeft(int count) {
                MainFragment.viewModelOf(MainFragment.this).onMultiScrollLeft(count);
            }

            @Override
            public void onMultiScrollRight(int count) {
                MainFragment.viewModelOf(MainFragment.this).onMultiScrollRight(count);
            }

            @Override
            public void onMultiScrollUp(int count) {
                MainFragment.viewModelOf(MainFragment.this).onMultiScrollUp(count);
            }

            @Override
            public void onSingleScrollDown(int count) {
                MainFragment.viewModelOf(MainFragment.this).onSingleScrollDown(count);
            }

            @Override
            public void onSingleScrollLeft(int count) {
                MainFragment.viewModelOf(MainFragment.this).onSingleScrollLeft(count);
            }

            @Override
            public void onSingleScrollRight(int count) {
                MainFragment.viewModelOf(MainFragment.this).onSingleScrollRight(count);
            }

            @Override
            public void onSingleScrollUp(int count) {
                MainFragment.viewModelOf(MainFragment.this).onSingleScrollUp(count);
            }
        });
        // Both injected collaborators are checked before the detector is built; if either is
        // missing, the uninitialized-property exception is thrown.
        ConfigProvider detector = this.gestureDetector;
        if (detector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gestureDetector");
        }

        ScrollGestureDetector.ScrollEndListener logger = this.gestureLogger;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gestureLogger");
        }


        // The ScrollGestureDetector combines the scroll callbacks with the injected end listener
        // and becomes the listener of the injected object.
        detector.setListener((ConfigProvider.UserInteractionListener) new ScrollGestureDetector(scrollListener, logger));
        ImageView profileImageView = (ImageView) this.findViewByIdCached(R.id.profileImageView);
        detector = this.gestureDetector;
        if (detector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gestureDetector");
        }

        // The same injected object is then the profile image's touch listener, so touches there
        // reach the object holding the ScrollGestureDetector.
        profileImageView.setOnTouchListener((View.OnTouchListener) detector);

        ((PageTabLayout) this.findViewByIdCached(R.id.pageTabLayout)).setOnPageSelectedListener((PageTabLayout.TabPageSelectedListener) (new PageTabLayout.TabPageSelectedListener() {
            // A page tab selection is only forwarded to the view model; the pager itself is moved
            // by the page type observer.
            @Override
            public void onPageSelected(SortTab pageType) {
                Intrinsics.checkParameterIsNotNull(pageType, "pageType");
                MainFragment.viewModelOf(MainFragment.this).selectPage(pageType);
            }
        }));
        ((TabLayout) this.findViewByIdCached(R.id.categoryTabLayout)).addOnTabSelectedListener((TabLayout.OnTabSelectedListener) (new TabLayout.OnTabSelectedListener() {
            // Unselect and reselect only check their argument; nothing else reacts to them.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Intrinsics.checkParameterIsNotNull(tab, "tab");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Intrinsics.checkParameterIsNotNull(tab, "tab");
            }

            // Selecting a category tab sends its position, counted from 0, to the view model.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Intrinsics.checkParameterIsNotNull(tab, "tab");
                MainFragment.viewModelOf(MainFragment.this).selectCategoryAt(tab.getPosition());
            }
        }));
        TabPageViewPager viewPager = (TabPageViewPager) this.findViewByIdCached(R.id.viewPager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
        // Each layout pass of the pager emits one Unit, so the margin below is recomputed whenever
        // the pager is laid out again.
        Observable layoutChanges = RxView.layoutChanges((View) viewPager).map((Function) VoidToUnit.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(layoutChanges, "RxView.layoutChanges(this).map(VoidToUnit)");
        // Keeps the gesture description above the pager, the page tabs and the "see all" button
        CompletableSubscribers.subscribe(layoutChanges, (Function1) StackTracePrinter.INSTANCE, (Function0) null, (Function1) (new Function1() {
            // Errors in the stream go to StackTracePrinter, which prints their stack trace, and no
            // completion handler is given.
            @Override
            public Object invoke(Object value) {
                this.invoke((Unit) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                Context context = MainFragment.this.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                int gap_to_gestureView = context.getResources().getDimensionPixelSize(R.dimen.gestureDescBottomMargin);
                TabPageViewPager pager = (TabPageViewPager) MainFragment.this.findViewByIdCached(R.id.viewPager);
                Intrinsics.checkExpressionValueIsNotNull(pager, "viewPager");
                // The bottom margin is the fixed gap plus the three heights; with a 16 px gap, a
                // 600 px pager, 48 px page tabs and a 40 px button it becomes 704 px.
                int height = gap_to_gestureView + pager.getHeight();
                PageTabLayout pageTabLayout = (PageTabLayout) MainFragment.this.findViewByIdCached(R.id.pageTabLayout);
                Intrinsics.checkExpressionValueIsNotNull(pageTabLayout, "pageTabLayout");
                height = height + pageTabLayout.getHeight();
                TextView seeAllBt = (TextView) MainFragment.this.findViewByIdCached(R.id.seeAllBt);
                Intrinsics.checkExpressionValueIsNotNull(seeAllBt, "seeAllBt");
                height = height + seeAllBt.getHeight();
                TextView gestureDescription = (TextView) MainFragment.this.findViewByIdCached(R.id.gestureDescriptionTextView);
                Intrinsics.checkExpressionValueIsNotNull(gestureDescription, "gestureDescriptionTextView");
                LiveDataExt.setBottomMargin((View) gestureDescription, height);
            }
        }), 2, (Object) null);
    }

    /**
     * Shared by touches on the profile image and by back presses while the toolbar is hidden:
     * notifies the view model, takes the fragment at the selected page tab's index, and refreshes
     * a product list or dismisses a brand page; any other fragment type is left alone.
     */
    private final void refreshCurrentPage() {
        this.getViewModel().onDown();
        SortTab selectedPageType = ((PageTabLayout) this.findViewByIdCached(R.id.pageTabLayout)).getSelectedPageType();
        Fragment f = this.getPagerAdapter().getItem(selectedPageType.getTabIndex());
        if (f instanceof ProductListFragment) {
            ((ProductListFragment) f).refreshData();
        } else if (f instanceof BrandFragment) {
            ((BrandFragment) f).onDismissed();
        }
    }

    /**
     * All observers are bound to this fragment's view lifecycle through the given owner.
     */
    private final void observeViewModel() {
        LiveData profileBitmap = (LiveData) this.getViewModel().getProfileBitmapLiveData();
        // Using the view lifecycle owner rather than the fragment means observers added for an
        // earlier view do not pile up when the view is recreated.
        LifecycleOwner owner = this.getViewLifecycleOwner();
        LiveDataExt.observe(profileBitmap, owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Bitmap) value);
                return Unit.INSTANCE;
            }

            // Each new bitmap replaces the image shown in the profile image view.
            public final void invoke(final Bitmap KDeclarationContainer) {
                ((ImageView) MainFragment.this.findViewByIdCached(R.id.profileImageView)).setImageBitmap(KDeclarationContainer);
            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getPageTypeLiveData(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((SortTab) value);
                return Unit.INSTANCE;
            }

            // The page fragment is refreshed first when it is Refreshable, then the pager jumps to
            // the tab index without smooth scrolling; for a SortTab whose index is 2 it switches
            // straight to item 2.
            public final void invoke(SortTab type) {
                Fragment f = MainFragment.pagerAdapterOf(MainFragment.this).getItem(type.getTabIndex());
                if (f instanceof Refreshable) {
                    ((Refreshable) f).onRefresh();
                }

                ((TabPageViewPager) MainFragment.this.findViewByIdCached(R.id.viewPager)).setCurrentItem(type.getTabIndex(), false);
            }
        }));
        LiveDataExt.observe(this.getViewModel().getTitleResIdLiveData(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            // The value is a string resource id shown on the see-all button.
            public final void invoke(int it) {
                ((TextView) MainFragment.this.findViewByIdCached(R.id.seeAllBt)).setText(it);
            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getMenuOpenedLiveData(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Boolean) value);
                return Unit.INSTANCE;
            }

            // A null value fails the not-null check before the branch; true opens and false closes
            // the drawer on the navigation view.
            public final void invoke(Boolean it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                if (it) {
                    ((DrawerLayout) MainFragment.this.findViewByIdCached(R.id.drawerLayout)).openDrawer((NavigationView) MainFragment.this.findViewByIdCached(R.id.navigatioView));
                } else {
                    ((DrawerLayout) MainFragment.this.findViewByIdCached(R.id.drawerLayout)).closeDrawer((NavigationView) MainFragment.this.findViewByIdCached(R.id.navigatioView));
                }
            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getAboutButtonStateLiveData(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((SwipePhase) value);
                return Unit.INSTANCE;
            }

            // Only SwipePhase.Start acts; other phases leave the about button unchanged.
            public final void invoke(SwipePhase it) {
                if (it == SwipePhase.Start) {
                    Context context = MainFragment.this.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                    int additionalPaddingRight = context.getResources().getDimensionPixelSize(R.dimen.about_button_right_padding);
                    Button aboutButton = (Button) MainFragment.this.findViewByIdCached(R.id.aboutBt);
                    Button leftSource = (Button) MainFragment.this.findViewByIdCached(R.id.aboutBt);
                    Intrinsics.checkExpressionValueIsNotNull(leftSource, "aboutBt");
                    int paddingLeft = leftSource.getPaddingLeft();
                    Button topSource = (Button) MainFragment.this.findViewByIdCached(R.id.aboutBt);
                    Intrinsics.checkExpressionValueIsNotNull(topSource, "aboutBt");
                    int paddingTop = topSource.getPaddingTop();
                    Button bottomSource = (Button) MainFragment.this.findViewByIdCached(R.id.aboutBt);
                    Intrinsics.checkExpressionValueIsNotNull(bottomSource, "aboutBt");
                    int paddingBottom = bottomSource.getPaddingBottom();
                    // Left, top and bottom padding are kept while the right padding is replaced by
                    // the about_button_right_padding dimension; the text is then cleared.
                    aboutButton.setPadding(paddingLeft, paddingTop, additionalPaddingRight, paddingBottom);
                    Button textTarget = (Button) MainFragment.this.findViewByIdCached(R.id.aboutBt);
                    Intrinsics.checkExpressionValueIsNotNull(textTarget, "aboutBt");
                    textTarget.setText((CharSequence) "");
                    ConstraintLayout mainLayout = (ConstraintLayout) MainFragment.this.findViewByIdCached(R.id.mainLayout);
                    // An 800 ms set holding a FadeOutTransition is started on mainLayout; its
                    // event is forwarded to the listener stored by onResult, and nothing happens
                    // when none was stored.
                    Transition fadeTransition = (Transition) (new TransitionSet()).setDuration(800L).addTransition((Transition) (new FadeOutTransition()))
                            .addListener((Transition.TransitionListener) (new TransitionListenerAdapter() {
                                @Override
                                public void onTransitionEvent() {
                                    TransitionListenerAdapter listener = MainFragment.this.getTransitionListener();
                                    if (listener != null) {
                                        listener.onTransitionEvent();
                                    }

                                }
                            }));
                    TransitionManager.beginDelayedTransition(mainLayout, fadeTransition);
                }

            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getTopBarVisibility(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            // Visibility ints from the view model go straight to View.setVisibility, so they must
            // be VISIBLE, INVISIBLE or GONE; this one drives the about button.
            public final void invoke(int visibility) {
                Button aboutButton = (Button) MainFragment.this.findViewByIdCached(R.id.aboutBt);
                Intrinsics.checkExpressionValueIsNotNull(aboutButton, "aboutBt");
                aboutButton.setVisibility(visibility);
            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getFirstTabVisibility(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            // This value sets the visibility of the see-all button.
            public final void invoke(int visibility) {
                TextView seeAllBt = (TextView) MainFragment.this.findViewByIdCached(R.id.seeAllBt);
                Intrinsics.checkExpressionValueIsNotNull(seeAllBt, "seeAllBt");
                seeAllBt.setVisibility(visibility);
            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getSecondTabVisibility(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            // This value sets the visibility of the page tab layout.
            public final void invoke(int visibility) {
                PageTabLayout pageTabLayout = (PageTabLayout) MainFragment.this.findViewByIdCached(R.id.pageTabLayout);
                Intrinsics.checkExpressionValueIsNotNull(pageTabLayout, "pageTabLayout");
                pageTabLayout.setVisibility(visibility);
            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getThirdTabVisibility(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            // The toolbar and its guide view share one visibility; hiding the toolbar also changes
            // onBackPressed, which then refreshes the page instead of arming exit.
            public final void invoke(int visibility) {
                ConstraintLayout toolbarLayout = (ConstraintLayout) MainFragment.this.findViewByIdCached(R.id.toolbarLayout);
                Intrinsics.checkExpressionValueIsNotNull(toolbarLayout, "toolbarLayout");
                toolbarLayout.setVisibility(visibility);
                View toolbarGuide = (View) MainFragment.this.findViewByIdCached(R.id.toolbarGuide);
                Intrinsics.checkExpressionValueIsNotNull(toolbarGuide, "toolbarGuide");
                toolbarGuide.setVisibility(visibility);
            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getFourthTabVisibility(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            // The bottom and top gradation images always get the same visibility.
            public final void invoke(int visibility) {
                View gradation = (View) MainFragment.this.findViewByIdCached(R.id.bottomGradationImageView);
                Intrinsics.checkExpressionValueIsNotNull(gradation, "bottomGradationImageView");
                gradation.setVisibility(visibility);
                gradation = (View) MainFragment.this.findViewByIdCached(R.id.topGradationImageView);
                Intrinsics.checkExpressionValueIsNotNull(gradation, "topGradationImageView");
                gradation.setVisibility(visibility);
            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getHintStartX(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            // This value is used as a string resource id for the gesture description text.
            public final void invoke(int it) {
                TextView gestureDescription = (TextView) MainFragment.this.findViewByIdCached(R.id.gestureDescriptionTextView);
                gestureDescription.setText(it);
            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getHintStartY(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            // This value sets the gesture description's visibility.
            public final void invoke(int it) {
                TextView gestureDescription = (TextView) MainFragment.this.findViewByIdCached(R.id.gestureDescriptionTextView);
                Intrinsics.checkExpressionValueIsNotNull(gestureDescription, "gestureDescriptionTextView");
                gestureDescription.setVisibility(it);
            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getHintEndX(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            // This value is an animation resource id, loaded with the context and started on the
            // gesture description.
            public final void invoke(int animationResId) {
                Animation animation = AnimationUtils.loadAnimation(MainFragment.this.requireContext(), animationResId);
                TextView it = (TextView) MainFragment.this.findViewByIdCached(R.id.gestureDescriptionTextView);
                it.startAnimation(animation);
            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getHintEndY(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            // This value is a drawable resource id for the finger image.
            public final void invoke(int it) {
                ((ImageView) MainFragment.this.findViewByIdCached(R.id.fingerImageView)).setImageResource(it);
            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getHintAlpha(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            // This value is an animation resource id started on the finger image.
            public final void invoke(int animationResId) {
                Animation animation = AnimationUtils.loadAnimation(MainFragment.this.requireContext(), animationResId);
                ImageView it = (ImageView) MainFragment.this.findViewByIdCached(R.id.fingerImageView);
                it.startAnimation(animation);
            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getHintScale(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            // This value sets the finger image's visibility.
            public final void invoke(int visibility) {
                ImageView fingerImageView = (ImageView) MainFragment.this.findViewByIdCached(R.id.fingerImageView);
                Intrinsics.checkExpressionValueIsNotNull(fingerImageView, "fingerImageView");
                fingerImageView.setVisibility(visibility);
            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getSecondaryVisibility(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            // This value sets the gesture view's visibility.
            public final void invoke(int visibility) {
                View gestureView = (View) MainFragment.this.findViewByIdCached(R.id.gestureView);
                Intrinsics.checkExpressionValueIsNotNull(gestureView, "gestureView");
                gestureView.setVisibility(visibility);
            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getHintVisibility(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            // This value sets the tooltip's visibility.
            public final void invoke(int visibility) {
                Tooltip tooltip = (Tooltip) MainFragment.this.findViewByIdCached(R.id.tooltipView);
                Intrinsics.checkExpressionValueIsNotNull(tooltip, "tooltipView");
                tooltip.setVisibility(visibility);
            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getCategorySelection(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            // getTabAt returns null for an index outside the tabs, so such an index is ignored;
            // selecting a tab also fires onTabSelected above, which sends the same position back
            // to the view model.
            public final void invoke(int index) {
                TabLayout.Tab tab = ((TabLayout) MainFragment.this.findViewByIdCached(R.id.categoryTabLayout)).getTabAt(index);
                if (tab != null) {
                    tab.select();
                }

            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getSelectedCategory(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Category) value);
                return Unit.INSTANCE;
            }

            // The adapter receives the new category; a null value fails the not-null check first.
            public final void invoke(Category category) {
                HomePagerAdapter adapter1 = MainFragment.pagerAdapterOf(MainFragment.this);
                Intrinsics.checkExpressionValueIsNotNull(category, "it");
                adapter1.updateCategory(category);
            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getScaleTypeLiveData(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((ImageView.ScaleType) value);
                return Unit.INSTANCE;
            }

            // The profile image's scale type follows the view model.
            public final void invoke(ImageView.ScaleType scaleType) {
                ImageView profileImageView = (ImageView) MainFragment.this.findViewByIdCached(R.id.profileImageView);
                Intrinsics.checkExpressionValueIsNotNull(profileImageView, "profileImageView");
                profileImageView.setScaleType(scaleType);
            }
        }));
        LiveDataExt.observe((LiveData) this.getViewModel().getProgressVisibility(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke(((Number) value).intValue());
                return Unit.INSTANCE;
            }

            // This value sets the fittingProgressBar's visibility.
            public final void invoke(int visibility) {
                ProgressBar progressBar = (ProgressBar) MainFragment.this.findViewByIdCached(R.id.fittingProgressBar);
                Intrinsics.checkExpressionValueIsNotNull(progressBar, "fittingProgressBar");
                progressBar.setVisibility(visibility);
            }
        }));
        LiveDataExt.observe(this.getViewModel().getReloadSignal(), owner, (Function1) (new Function1() {
            @Override
            public Object invoke(Object value) {
                this.invoke((Unit) value);
                return Unit.INSTANCE;
            }

            // A reload signal moves the page tabs to FOR_YOU.
            public final void invoke(Unit it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                ((PageTabLayout) MainFragment.this.findViewByIdCached(R.id.pageTabLayout)).setCurrentTab(SortTab.FOR_YOU);
            }
        }));
    }

    // Back press: returns false only for a second press within 2 seconds while the toolbar is shown
    @Override
    public boolean onBackPressed() {
        // Checked in order: an open drawer is closed through the view model, a hidden toolbar
        // refreshes the current page, and otherwise the exit timing applies; the first two cases
        // return true.
        if (((DrawerLayout) this.findViewByIdCached(R.id.drawerLayout))
                .isDrawerOpen((NavigationView) this.findViewByIdCached(R.id.navigatioView))) {
            this.getViewModel().hideMenu();
            return true;
        } else {
            ConstraintLayout toolbarLayout = (ConstraintLayout) this.findViewByIdCached(R.id.toolbarLayout);
            Intrinsics.checkExpressionValueIsNotNull(toolbarLayout, "toolbarLayout");
            if (!toolbarLayout.isShown()) {
                refreshCurrentPage();
                return true;
            } else if (System.currentTimeMillis() - this.lastBackPressTime <= 2000) {
                return false;
            } else {
                // Reached on a first press or one more than 2000 ms after the recorded time; e.g.
                // presses at 10000 and 11500 ms differ by 1500, so the second returns false, while
                // a second press at 12500 would show the toast again.
                this.lastBackPressTime = System.currentTimeMillis();
                Toast.makeText((Context) this.requireContext(), R.string.exit_on_back_press_again, Toast.LENGTH_SHORT).show();
                return true;
            }
        }
    }

    /**
     * A product chosen in a list page is passed with its tab to the view model.
     */
    @Override
    public void onItemSelected(SortTab tab, ProductItem productItem) {
        Intrinsics.checkParameterIsNotNull(tab, "tab");
        Intrinsics.checkParameterIsNotNull(productItem, "productItem");
        this.getViewModel().selectProduct(tab, productItem);
    }

    /**
     * This completion callback reloads the profile image through the view model.
     */
    @Override
    public void onComplete() {
        this.getViewModel().reloadProfileImage();
    }

    /**
     * The first call creates the view model through the lazy; later calls return that same
     * instance.
     */
    private final MainViewModel getViewModel() {
        Lazy lazy = this.viewModelLazy;
        return (MainViewModel) lazy.getValue();
    }

    private final HomePagerAdapter getPagerAdapter() {
        Lazy lazy = this.pagerAdapterLazy;
        return (HomePagerAdapter) lazy.getValue();
    }

    /**
     * Returns null without caching when the fragment has no view; otherwise the first lookup of an
     * id searches the view tree and stores the result. A null result is stored too, and since a
     * stored null reads as a miss, the tree is searched again on the next call.
     */
    @Override
    public View findViewByIdCached(int viewResId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View viewInCache = (View) this.viewCache.get(viewResId);
        if (viewInCache == null) {
            View viewInLayout = this.getView();
            if (viewInLayout == null) {
                return null;
            }

            viewInCache = viewInLayout.findViewById(viewResId);
            this.viewCache.put(viewResId, viewInCache);
        }

        return viewInCache;
    }

    @Override
    public void clearViewCache() {
        // The map is emptied rather than dropped, so the next view reuses it.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the view is destroyed so a later view never receives views of
        // the old hierarchy.
        super.onDestroyView();
        this.clearViewCache();
    }

}

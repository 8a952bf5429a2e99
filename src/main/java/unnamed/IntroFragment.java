/*
 * Runs a three-page intro: a ViewPager shows walkthrough images and description texts while a
 * single button changes its text, background and text color with the page. Creating the view marks
 * the intro as watched, sets up the pager and styles the button for page 0; after that
 * IntroPageChangeListener calls updateButtons on every page selection. A click fires the tracking
 * call for the current page, then moves one page on or, on the last page, opens home. Back steps
 * one page back until page 0.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public final class IntroFragment extends InjectingFragment implements BackPressHandler {
  static final KProperty[] delegatedProperties;
  /**
   * The three public dependencies are assigned after construction by IntroFragmentMembersInjector,
   * so they are still null while the constructor runs.
   */
  public UserPreferences userPreferences;
  public NavigationManager navigationManager;
  public SytetraEvent eventTracker;
  // Views looked up by id, kept until the view is destroyed.
  private HashMap pageViews;
  /**
   * The five page lists each hold three resource ids, index i for page i; updateButtons indexes
   * the button lists by position, so a position above 2 throws IndexOutOfBoundsException.
   */
  private final List<Integer> descriptionTexts;
  private final List<Integer> walkthroughImages;
  private final List<Integer> buttonTexts;
  private final List<Integer> buttonBackgrounds;
  private final List<Integer> buttonTextColors;
  /**
   * Filled on the first getEventList call, by which time eventTracker is injected; building the
   * list in the constructor would bind the actions to a null tracker.
   */
  private final Lazy eventListDelegate;

  public final NavigationManager getNavigationManager() {
    return this.navigationManager;
  }

  public final SytetraEvent getEventTracker() {
    return this.eventTracker;
  }

  @Override
  protected View onRenderCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(com.sytetra.showcase.R.layout.fragment_intro, container, false);
  }

  @Override
  protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
    this.userPreferences.setWatchedIntro(true);
    this.setupPager();
  }

  private final void setupPager() {
    ViewPager pager = (ViewPager)this.findViewByIdCached(Res.id.introViewPager);
    pager.setAdapter((PagerAdapter)new IntroSlideAdapter(this.walkthroughImages, this.descriptionTexts));
    pager.addOnPageChangeListener((ViewPager.OnPageChangeListener)(new IntroPageChangeListener(pager, this)));
    ViewPager introViewPager = (ViewPager)this.findViewByIdCached(Res.id.introViewPager);
    // The listener reacts only to selections, so the starting page 0 is styled here by hand.
    this.updateButtons(introViewPager, 0);
  }

  /**
   * Restyles the button from the lists at this position and replaces its click listener, so a
   * click always acts for the position of the last update.
   */
  private final void updateButtons(final ViewPager pager, final int position) {
    ((Button)this.findViewByIdCached(Res.id.introBt)).setText(((Number)this.buttonTexts.get(position)).intValue());
    ((Button)this.findViewByIdCached(Res.id.introBt)).setBackgroundResource(((Number)this.buttonBackgrounds.get(position)).intValue());
    Button introButton = (Button)this.findViewByIdCached(Res.id.introBt);
    this.applyTextColor((TextView)introButton, ((Number)this.buttonTextColors.get(position)).intValue());
    ((Button)this.findViewByIdCached(Res.id.introBt)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
      // A click first runs the event-list entry at the same index, then navigates. Example: at
      // position 1 it fires NextPageAction2 and moves to page 2, whose selection restyles the
      // button with the start text, background and white text.
      @Override
      public final void onClick(View it) {
        ((Function0)IntroFragment.getEventListStatic(IntroFragment.this).get(position)).invoke();
        // the last page finishes the intro, the others move on
        if(position < 2) {
          IntroFragment.goToNextPageFrom(IntroFragment.this, pager);
        } else {
          // Disabling the button before showHome stops later taps from firing the start event or
          // opening home again.
          Button button = (Button)IntroFragment.this.findViewByIdCached(Res.id.introBt);
          button.setEnabled(false);
          IntroFragment.this.getNavigationManager().showHome();
        }

      }
    }));
  }

  private final void goToPreviousPage(ViewPager pager) {
    pager.setCurrentItem(pager.getCurrentItem() - 1, true);
  }

  private final void goToNextPage(ViewPager pager) {
    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
  }

  private final void applyTextColor(TextView textView, int color) {
    // The stored values are color resource ids, resolved here; requireContext throws if the
    // fragment is detached.
    textView.setTextColor(ContextCompat.getColor(this.requireContext(), color));
  }

  /**
   * Returns true after moving back one page; on page 0 it returns false so the caller handles the
   * back press itself.
   */
  @Override
  public boolean onBackPressed() {
    ViewPager pager = (ViewPager)this.findViewByIdCached(Res.id.introViewPager);
    boolean handled;
    if(pager.getCurrentItem() > 0) {
      ViewPager introViewPager = (ViewPager)this.findViewByIdCached(Res.id.introViewPager);
      this.goToPreviousPage(introViewPager);
      handled = true;
    } else {
      handled = false;
    }

    return handled;
  }

  /**
   * The first call runs EventListInitializer through the lazy delegate; later calls return the
   * same list.
   */
  private final List<KFunction<Unit>> getEventList() {
    Lazy lazy = this.eventListDelegate;
    KProperty property = delegatedProperties[0];
    return (List)lazy.getValue();
  }

  /**
   * Checks the cache before searching the root view; with no root view yet it returns null and
   * stores nothing.
   */
  @Override
  public View findViewByIdCached(int id) {
    if(this.pageViews == null) {
      this.pageViews = new HashMap();
    }

    View view = (View)this.pageViews.get(Integer.valueOf(id));
    if(view == null) {
      View root = this.getView();
      if(root == null) {
        return null;
      }

      view = root.findViewById(id);
      // A null from findViewById is stored too, but reads back as a miss, so that id is searched
      // again next time.
      this.pageViews.put(Integer.valueOf(id), view);
    }

    return view;
  }

  @Override
  public void clearViewCache() {
    if(this.pageViews != null) {
      this.pageViews.clear();
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared after the view goes so a recreated view never gets views from the old one.
    this.clearViewCache();
  }

  public static final List getEventListStatic(IntroFragment fragment) {
    return fragment.getEventList();
  }

  public static final void goToNextPageFrom(IntroFragment fragment, ViewPager pager) {
    fragment.goToNextPage(pager);
  }

  public static final void onPageSelected(IntroFragment fragment, ViewPager pager, int position) {
    fragment.updateButtons(pager, position);
  }

  public IntroFragment() {
    this.descriptionTexts = CollectionsKt.listOf(new Integer[]{Integer.valueOf(com.sytetra.showcase.R.string.intro_desc_text_0), Integer.valueOf(com.sytetra.showcase.R.string.intro_desc_text_1), Integer.valueOf(com.sytetra.showcase.R.string.intro_desc_text_2)});
    this.walkthroughImages = CollectionsKt.listOf(new Integer[]{Integer.valueOf(com.sytetra.showcase.R.drawable.walkthrough_img_1), Integer.valueOf(com.sytetra.showcase.R.drawable.walkthrough_img_2), Integer.valueOf(com.sytetra.showcase.R.drawable.walkthrough_img_3)});
    this.buttonTexts = CollectionsKt.listOf(new Integer[]{Integer.valueOf(com.sytetra.showcase.R.string.intro_button_text_next), Integer.valueOf(com.sytetra.showcase.R.string.intro_button_text_next), Integer.valueOf(com.sytetra.showcase.R.string.intro_button_text_start)});
    this.buttonBackgrounds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(com.sytetra.showcase.R.drawable.intro_button_next), Integer.valueOf(com.sytetra.showcase.R.drawable.intro_button_next), Integer.valueOf(com.sytetra.showcase.R.drawable.intro_button_start)});
    this.buttonTextColors = CollectionsKt.listOf(new Integer[]{Integer.valueOf(android.R.color.black), Integer.valueOf(android.R.color.black), Integer.valueOf(android.R.color.white)});
    this.eventListDelegate = LazyKt.lazy((Function0)(new IntroFragment.EventListInitializer()));
  }

  // Builds the tracking call made when the button of each page is clicked.
  private final class EventListInitializer extends Lambda implements Function0 {
    @Override
    public Object invoke() {
      return createEventList();
    }

    public final List<KFunction<Unit>> createEventList() {
      // Index order matches the pages: 0 and 1 log the two walkthrough-next events, 2 the start
      // event.
      return CollectionsKt.listOf(new KFunction[]{new NextPageAction1(IntroFragment.this.getEventTracker()), new NextPageAction2(IntroFragment.this.getEventTracker()), new StartAction(IntroFragment.this.getEventTracker())});
    }

    EventListInitializer() {
      super(0);
    }
  }

  static {
    KProperty[] properties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(IntroFragment.class), "eventList", "getEventList()Ljava/util/List;"))};
    delegatedProperties = properties;
  }
}

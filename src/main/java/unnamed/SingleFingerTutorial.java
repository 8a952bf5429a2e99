/*
 * Plays whichever one-finger swipe hints remain: the actions in each chain write resource ids and
 * visibility values into a TutorialViewState's MutableLiveData fields. execute looks at the
 * tutorial step saved in UserPreferences and returns a chain for both hints, the vertical one
 * alone, or neither. Each hint saves its own reached step when its chain reaches that action, so
 * the next run skips hints already played. Its last saved step, SingleVertical, is the value
 * MultiFingerTutorial starts from.
 */
package unnamed;

import android.arch.lifecycle.MutableLiveData;

import java.util.concurrent.TimeUnit;

/**
 * Plays the one-finger swipe hints of the tutorial: horizontal first, vertical second.
 */
public final class SingleFingerTutorial implements UseCase<bad, SingleFingerTutorial.TutorialViewState> {
  /**
   * Read once in execute and written by the step-saving action of each hint.
   */
  private final UserPreferences userPreferences;

  /**
   * Holds the live values behind the tutorial views: the description text, visibility and
   * animation, and the finger image resource, animation and visibility.
   *
   * <p>Use cases change the views by changing these values.
   */
  public static final class TutorialViewState {
    /**
     * These six fields are the whole state of TutorialViewState; both action kinds below write
     * into them.
     */
    private final MutableLiveData<Integer> descriptionTextResource;
    /**
     * Holds Android View visibility constants: the actions write 0 to show and 4 to hide the
     * description.
     */
    private final MutableLiveData<Integer> descriptionVisibility;
    private final MutableLiveData<Integer> descriptionAnimationResource;
    private final MutableLiveData<Integer> fingerImageResource;
    private final MutableLiveData<Integer> fingerImageAnimationResource;
    private final MutableLiveData<Integer> fingerImageVisibility;

    public final MutableLiveData<Integer> getDescriptionTextResource() {
      return this.descriptionTextResource;
    }

    public final MutableLiveData<Integer> getDescriptionVisibility() {
      return this.descriptionVisibility;
    }

    public final MutableLiveData<Integer> getDescriptionAnimationResource() {
      return this.descriptionAnimationResource;
    }

    public final MutableLiveData<Integer> getFingerImageResource() {
      return this.fingerImageResource;
    }

    public final MutableLiveData<Integer> getFingerImageAnimationResource() {
      return this.fingerImageAnimationResource;
    }

    public final MutableLiveData<Integer> getFingerImageVisibility() {
      return this.fingerImageVisibility;
    }

    public TutorialViewState(MutableLiveData<Integer> descriptionTextResource, MutableLiveData<Integer> descriptionVisibility, MutableLiveData<Integer> descriptionAnimationResource, MutableLiveData<Integer> fingerImageResource, MutableLiveData<Integer> fingerImageAnimationResource, MutableLiveData<Integer> fingerImageVisibility) {
      super();
      this.descriptionTextResource = descriptionTextResource;
      this.descriptionVisibility = descriptionVisibility;
      this.descriptionAnimationResource = descriptionAnimationResource;
      this.fingerImageResource = fingerImageResource;
      this.fingerImageAnimationResource = fingerImageAnimationResource;
      this.fingerImageVisibility = fingerImageVisibility;
    }
  }

  /**
   * Uses the tutorial step stored in {@link UserPreferences} to pick the hints still to show.
   */
  @Override()
  public bad execute(SingleFingerTutorial.TutorialViewState state) {
    bad completable;
    // Example: ordinal 0 (None) returns horizontal then vertical; 1 (SingleHorizontal) returns
    // vertical only; 2, 3, 4 or an unknown value returns bad.a(), so a finished or two-finger
    // stage gets no one-finger hint.
    int step = userPreferences.getDisplayedTipAnimation();

    if (step == TutorialStep.None.ordinal()) {
      // The branch is fixed here: saving SingleHorizontal partway through does not drop the
      // vertical chain already built.
      completable = animateHorizontalDescription(state).b((CompletableSource)animateVerticalDescription(state));
    }
    else if (step == TutorialStep.SingleHorizontal.ordinal()) {
      completable = animateVerticalDescription(state);
    }
    else {
      completable = bad.a();
    }
    return completable;
  }

  /**
   * Animates a single finger swiping horizontally, then stores the reached step.
   */
  private final bad animateHorizontalDescription(TutorialViewState p) {
    // Listed in the chain: description shown, finger-image step with 1600 ms, count 3 and
    // main-thread scheduler, image hidden, ordinal 1 saved, description set to INVISIBLE.
    return this.showDescription(p, com.sytetra.showcase.R.string.single_h_description, com.sytetra.showcase.R.anim.fade_in_tooltip).b((CompletableSource)showFingerImage(p, com.sytetra.showcase.R.drawable.gesture_1, com.sytetra.showcase.R.anim.translate_horizontally).b((long)1600, TimeUnit.MILLISECONDS).a((long)3).a(AndroidSchedulers.mainThread()).b((bbo)new HideFingerImageAction(p))).b((bbo)(new bbo() {
      @Override
      public final void a() {
        // Ordinal 1 makes the next execute offer only the vertical hint.
        userPreferences.setDisplayedTipAnimation(TutorialStep.SingleHorizontal.ordinal());
      }
    })).b((bbo)new ShowDescriptionAction(p));
  }

  /**
   * Animates a single finger swiping vertically, then stores the reached step.
   */
  private final bad animateVerticalDescription(TutorialViewState p) {
    // Same layout as the horizontal chain, with single_v_description, gesture_2 and
    // translate_vertically.
    return this.showDescription(p, com.sytetra.showcase.R.string.single_v_description, com.sytetra.showcase.R.anim.fade_in_tooltip).b((CompletableSource)showFingerImage(p, com.sytetra.showcase.R.drawable.gesture_2, com.sytetra.showcase.R.anim.translate_vertically).b((long)1600, TimeUnit.MILLISECONDS).a((long)3).a(AndroidSchedulers.mainThread()).b((bbo)new HideFingerImageAction2(p))).b((bbo)(new bbo() {
      @Override
      public final void a() {
        // Ordinal 2 ends the one-finger stage; execute here then picks no branch, while
        // MultiFingerTutorial starts from this value.
        userPreferences.setDisplayedTipAnimation(TutorialStep.SingleVertical.ordinal());
      }
    })).b((bbo)new ShowDescriptionAction2(p));
  }

  /**
   * Makes the description visible with the given animation and text.
   */
  private final bad showDescription(TutorialViewState p, final int textResource, final int animationResource) {
    // The action runs through AndroidSchedulers.mainThread() because it sets values with setValue, unlike the hide
    // actions, which use postValue.
    return bad.a((bbo)new ResetTutorialAction(p, animationResource, textResource)).b(AndroidSchedulers.mainThread());
  }

  /**
   * Shows the finger image with the given drawable and animation.
   */
  private final bad showFingerImage(SingleFingerTutorial.TutorialViewState p, final int drawableResource, final int animationResource) {
    // ShowTutorialAction writes with setValue as well, hence the same
    // AndroidSchedulers.mainThread() as showDescription.
    return bad.a((bbo)new ShowTutorialAction(p, drawableResource, animationResource)).b(AndroidSchedulers.mainThread());
  }

  public SingleFingerTutorial(UserPreferences userPreferences) {
    super();
    this.userPreferences = userPreferences;
  }

  /**
   * Vertical-hint twin of ShowDescriptionAction.
   */
  static final class ShowDescriptionAction2 implements bbo {
    final SingleFingerTutorial.TutorialViewState viewState;

    @Override
    public final void a() {
      // 4 is View.INVISIBLE
      this.viewState.getDescriptionVisibility().postValue(4);
    }

    ShowDescriptionAction2(SingleFingerTutorial.TutorialViewState viewState) {
      this.viewState = viewState;
    }
  }

  /**
   * Vertical-hint twin of HideFingerImageAction.
   */
  static final class HideFingerImageAction2 implements bbo {
    final SingleFingerTutorial.TutorialViewState viewState;

    @Override
    public final void a() {
      // 8 is View.GONE
      this.viewState.getFingerImageVisibility().setValue(8);
    }

    HideFingerImageAction2(SingleFingerTutorial.TutorialViewState viewState) {
      this.viewState = viewState;
    }
  }

  /**
   * postValue can be called from any thread; the value reaches observers on the main thread later.
   */
  static final class ShowDescriptionAction implements bbo {
    final SingleFingerTutorial.TutorialViewState viewState;

    @Override
    public final void a() {
      // 4 is View.INVISIBLE
      this.viewState.getDescriptionVisibility().postValue(4);
    }

    ShowDescriptionAction(SingleFingerTutorial.TutorialViewState viewState) {
      this.viewState = viewState;
    }
  }

  /**
   * Uses setValue, which LiveData allows only on the main thread; AndroidSchedulers.mainThread()
   * is passed in the chain just before this action.
   */
  static final class HideFingerImageAction implements bbo {
    final SingleFingerTutorial.TutorialViewState viewState;

    @Override
    public final void a() {
      // 8 is View.GONE
      this.viewState.getFingerImageVisibility().setValue(8);
    }

    HideFingerImageAction(SingleFingerTutorial.TutorialViewState viewState) {
      this.viewState = viewState;
    }
  }

  /**
   * Arguments are drawable then animation, matching showFingerImage's parameter order.
   */
  static final class ShowTutorialAction implements bbo {
    final TutorialViewState viewState;
    final int drawableResource;
    final int animationResource;

    @Override
    public final void a() {
      TutorialViewState state = viewState;
      state.getFingerImageResource().setValue(drawableResource);
      state.getFingerImageAnimationResource().setValue(animationResource);
      // Made visible (0 is View.VISIBLE) only after the drawable and animation ids are set.
      state.getFingerImageVisibility().setValue(0);
    }

    ShowTutorialAction(TutorialViewState viewState, int drawableResource, int animationResource) {
      this.viewState = viewState;
      this.drawableResource = drawableResource;
      this.animationResource = animationResource;
    }
  }

  /**
   * The constructor takes animation before text, the reverse of showDescription's parameters,
   * which swap them when building it.
   */
  static final class ResetTutorialAction implements bbo {
    final TutorialViewState viewState;
    final int animationResource;
    final int textResource;

    @Override
    public final void a() {
      TutorialViewState state = viewState;
      // 0 is View.VISIBLE; visibility changes before the animation and text ids.
      state.getDescriptionVisibility().setValue(0);
      state.getDescriptionAnimationResource().setValue(animationResource);
      state.getDescriptionTextResource().setValue(textResource);
    }

    ResetTutorialAction(TutorialViewState viewState, int animationResource, int textResource) {
      this.viewState = viewState;
      this.animationResource = animationResource;
      this.textResource = textResource;
    }
  }
}

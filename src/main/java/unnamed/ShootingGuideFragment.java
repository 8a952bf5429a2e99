/*
 * Shows a bundled guide video and keeps the screen in step with a view model. The view model
 * factory and the preferences are injected through ShootingGuideInjector. The view model is
 * created lazily on first use, so injection must finish before onRenderViewCreated runs. Button
 * taps, the end of the video, back presses and onResume/onPause calls are forwarded to the view
 * model. Two LiveData observers carry sound state and GuideStage changes back into the sound
 * button, the video view and the window's keep-screen-on flag. Views come from a per-fragment id
 * cache that is emptied in onDestroyView.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.constraint.Guideline;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import com.sytetra.showcase.ui.shooting_guide.ShootingGuideViewModel;
import com.yqritc.scalablevideoview.ScalableType;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.util.HashMap;
import java.util.List;

public final class ShootingGuideFragment extends InjectingFragment implements BackPressHandler {

  /**
   * Set by ShootingGuideInjector and read only through getViewModelFactory, which throws if it is
   * still null.
   */
  public ViewModelFactory viewModelFactory;

  /**
   * Set by ShootingGuideInjector; bindViews throws UninitializedPropertyAccessException if it is
   * still null when the view is created.
   */
  public UserPreferences userPreferences;

  /**
   * Holds the view model until first access. The initializer below runs once, on the first
   * getViewModel call, and every later call returns the same instance.
   */
  private final Lazy viewModel$delegate;

  public static final Companion Companion = new Companion(null);
  /**
   * Maps view ids to views for findViewByIdCached; created on the first lookup and emptied in
   * onDestroyView.
   */
  private HashMap _$_findViewCache;

  public ShootingGuideFragment() {
    final class ViewModelInitializer extends Lambda implements Function0 {
      ViewModelInitializer() {
        super(0);
      }

      @Override
      public Object invoke() {
        // Passes this fragment and the injected factory to ViewModelProviders and asks for the
        // ShootingGuideViewModel class. This reads viewModelFactory, so it throws if injection has
        // not happened yet.
        return ViewModelProviders.of((android.support.v4.app.Fragment) ShootingGuideFragment.this, (ViewModelProvider.Factory) getViewModelFactory()).a(ShootingGuideViewModel.class);
      }
    }
    viewModel$delegate = LazyKt.lazy((Function0) new ViewModelInitializer());
  }

  /**
   * Returns the injected factory, or throws UninitializedPropertyAccessException naming the field
   * if it was never set.
   */
  public final ViewModelFactory getViewModelFactory() {
    ViewModelFactory viewModelFactory = this.viewModelFactory;
    if (viewModelFactory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
    }
    return viewModelFactory;
  }

  @Override
  protected View onRenderCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    return inflater.inflate(com.sytetra.showcase.R.layout.fragment_shooting_guide, container, false);
  }

  @Override
  protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
    // Views are bound first because the listeners and observers look them up through the same
    // cache. Observers are attached before initialize() so they are already registered when the
    // view model is first asked to set its state.
    Intrinsics.checkParameterIsNotNull(view, "view");
    bindViews();
    observeViewModel();
    getViewModel().initialize();
  }

  @Override
  public void onResume() {
    super.onResume();
    getViewModel().resume();
  }

  @Override
  public void onPause() {
    super.onPause();
    getViewModel().pause();
  }

  private final void bindViews() {
    // Places the guideline that many pixels from the start of its parent, using the status bar
    // height stored in preferences.
    Guideline statusBarGuide = (Guideline) findViewByIdCached(R.id.statusBarGuide);
    UserPreferences userPreferences = this.userPreferences;
    if (userPreferences == null) {
      Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
    }
    statusBarGuide.setGuidelineBegin(userPreferences.getStatusBarHeight());

    ImageButton backButton = (ImageButton) findViewByIdCached(R.id.backButton);
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        getViewModel().goBack();
      }
    });

    Button skipButton = (Button) findViewByIdCached(R.id.skipButton);
    skipButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        getViewModel().finish();
      }
    });

    ImageButton soundButton = (ImageButton) findViewByIdCached(R.id.soundButton);
    soundButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        getViewModel().toggleSound();
      }
    });

    ScalableVideoView videoView = (ScalableVideoView) findViewByIdCached(R.id.videoView);
    // Loads the bundled raw video with CENTER_TOP_CROP scaling. Playback is started by the
    // listener installed in the INIT stage handler below.
    videoView.setRawData(com.sytetra.showcase.R.raw.shooting_guide);
    videoView.setScalableType(ScalableType.CENTER_TOP_CROP);

    // The end of the video is reported to the view model rather than handled in the fragment.
    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public final void onCompletion(MediaPlayer player) {
        getViewModel().onVideoCompleted();
      }
    });
  }

  private final void observeViewModel() {
    final class SoundStateObserver extends Lambda implements Function1 {
      SoundStateObserver() {
        super(1);
      }

      @Override
      public Object invoke(Object obj) {
        invoke((Boolean) obj);
        return Unit.INSTANCE;
      }

      /**
       * A null value throws at the check below, so the sound state must only ever carry true or
       * false.
       */
      public final void invoke(Boolean soundOn) {
        ImageButton soundButton = (ImageButton) findViewByIdCached(R.id.soundButton);
        Intrinsics.checkExpressionValueIsNotNull(soundOn, "it");
        soundButton.setImageResource(soundOn ? com.sytetra.showcase.R.drawable.ic_sound_on : com.sytetra.showcase.R.drawable.ic_sound_off);

        ScalableVideoView videoView = (ScalableVideoView) findViewByIdCached(R.id.videoView);
        // The cached lookup returns null once the fragment has no view, so that case is skipped.
        if (videoView != null) {
          videoView.a(soundOn ? 1f : 0f, soundOn ? 1f : 0f);
        }
      }
    }
    LiveDataExt.observe((LiveData) getViewModel().getSoundState(), (LifecycleOwner) this, (Function1) new SoundStateObserver());

    final class GuideStateObserver extends Lambda implements Function1 {
      GuideStateObserver() {
        super(1);
      }

      @Override
      public Object invoke(Object obj) {
        invoke((GuideStage) obj);
        return Unit.INSTANCE;
      }

      /**
       * Null stages are ignored. INIT adds FLAG_KEEP_SCREEN_ON to the host window and COMPLETE
       * clears it again. RESUME and PAUSE act only when the last fragment in the fragment
       * manager's list is a ShootingGuideFragment.
       */
      public final void invoke(GuideStage stage) {
        if (stage == null) {
          return;
        }
        switch (stage) {
          case INIT:
            ScalableVideoView videoView = (ScalableVideoView) findViewByIdCached(R.id.videoView);
            if (videoView != null) {
              // The listener starts the player as soon as the media player reports that it is
              // prepared.
              videoView.a(new MediaPlayer.OnPreparedListener() {
                @Override
                public final void onPrepared(MediaPlayer player) {
                  player.start();
                }
              });
            }
            // requireActivity throws if the fragment is detached, so this stage must arrive while
            // it is attached.
            FragmentActivity activity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            break;
          case RESUME:
            ScalableVideoView backgroundViewInRes2 = (ScalableVideoView) findViewByIdCached(R.id.videoView);
            FragmentManager resumeFragmentManager = getFragmentManager();
            List<Fragment> resumeFragments;
            Fragment resumedFragment;
            // For example, with fragments [A, ShootingGuideFragment] the last entry is a guide
            // fragment and the video is touched. With [ShootingGuideFragment, B], or with no
            // fragment manager, it is left alone.
            if (resumeFragmentManager != null && (resumeFragments = resumeFragmentManager.getFragments()) != null) {
              resumedFragment = CollectionsKt.lastOrNull(resumeFragments);
            } else {
              resumedFragment = null;
            }
            if (!(resumedFragment instanceof ShootingGuideFragment)) {
              backgroundViewInRes2 = null;
            }
            if (backgroundViewInRes2 != null) {
              // A current position of 0 also skips the work, so nothing happens for a video that
              // has not advanced. A position of 4200 passes, c() is called, and the position is
              // then read again and passed to a().
              if (!(backgroundViewInRes2.getCurrentPosition() != 0)) {
                backgroundViewInRes2 = null;
              }
              if (backgroundViewInRes2 != null) {
                ScalableVideoView safeVideoView = backgroundViewInRes2;
                safeVideoView.c();
                safeVideoView.a(safeVideoView.getCurrentPosition());
              }
            }
            break;
          case PAUSE:
            // Uses the same last-fragment check as RESUME, but without the position test.
            ScalableVideoView backgroundViewInPause = (ScalableVideoView) findViewByIdCached(R.id.videoView);
            if (backgroundViewInPause != null) {
              FragmentManager pauseFragmentManager = getFragmentManager();
              List<Fragment> pauseFragments;
              Fragment pausedFragment;
              if (pauseFragmentManager != null && (pauseFragments = pauseFragmentManager.getFragments()) != null) {
                pausedFragment = CollectionsKt.lastOrNull(pauseFragments);
              } else {
                pausedFragment = null;
              }
              if (!(pausedFragment instanceof ShootingGuideFragment)) {
                backgroundViewInPause = null;
              }
              if (backgroundViewInPause != null) {
                ScalableVideoView safeVideoView2 = backgroundViewInPause;
                safeVideoView2.b();
              }
            }
            break;
          case COMPLETE:
            // Clearing the flag undoes the one added at INIT, so the screen may sleep again after
            // the guide.
            ScalableVideoView videoViewInComplete = (ScalableVideoView) findViewByIdCached(R.id.videoView);
            if (videoViewInComplete != null) {
              videoViewInComplete.f();
            }
            FragmentActivity completedActivity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(completedActivity, "requireActivity()");
            completedActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            break;
          default:
            break;
        }
      }
    }
    LiveDataExt.observe((LiveData) getViewModel().getGuideState(), (LifecycleOwner) this, (Function1) new GuideStateObserver());
  }

  @Override
  public boolean onBackPressed() {
    return getViewModel().handleBackPress();
  }

  /**
   * The first call runs the lazy initializer, so it must not happen before viewModelFactory is
   * injected.
   */
  private final ShootingGuideViewModel getViewModel() {
    Lazy viewModelProperty$delegate = viewModel$delegate;
    KProperty viewModelProperty = viewModelProperties[0];
    return (ShootingGuideViewModel) viewModelProperty$delegate.getValue();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker arg1) {
      this();
    }

    /**
     * Creates a fragment with no arguments; its dependencies arrive later through injection.
     */
    public final android.support.v4.app.Fragment newInstance() {
      return (android.support.v4.app.Fragment) new ShootingGuideFragment();
    }
  }

  @Override
  public View findViewByIdCached(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
    if (view == null) {
      View view2 = getView();
      if (view2 == null)
        return null;

      view = view2.findViewById(i);
      this._$_findViewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }

  @Override
  public void clearViewCache() {
    if (this._$_findViewCache != null)
      this._$_findViewCache.clear();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  static final KProperty[] viewModelProperties = new KProperty[] { (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShootingGuideFragment.class), "viewModel", "getViewModel()Lcom/sytetra/showcase/ui/shooting_guide/ShootingGuideViewModel;")) };
}

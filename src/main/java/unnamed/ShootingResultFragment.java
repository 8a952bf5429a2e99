/*
 * Shows the shooting result. It inflates its layout and wires the retake and next buttons and a
 * scroll-gesture listener to the CameraViewModel it shares with its parent fragment. It reloads
 * the result image whenever the view model's current face name changes. viewModelFactory and
 * gestureDetector must be injected before the view is created, because code run from
 * onRenderViewCreated reads both and throws if either is unset. Views are found through a
 * per-fragment cache that is emptied in onDestroyView.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.sytetra.showcase.ui.camera.CameraViewModel;

import java.util.HashMap;

public final class ShootingResultFragment extends InjectingFragment {
  /**
   * Holds the lazily created view model. It is built on first access rather than in the
   * constructor, because the parent fragment and factory are not available when the fragment is
   * constructed.
   */
  private final Lazy viewModel$delegate;
  /**
   * Set by ShootingResultInjector; the first view model access reads it and throws if it is still
   * null.
   */
  public ViewModelFactory viewModelFactory;
  /**
   * Set by ShootingResultInjector; it receives the scroll listener and also serves as the result
   * image's touch listener.
   */
  public ConfigProvider gestureDetector;
  /**
   * Maps view ids to found views. It is created on first lookup and emptied when the view is
   * destroyed.
   */
  private HashMap viewCache6;
  static final KProperty[] delegates = new KProperty[]{
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShootingResultFragment.class), "viewModel", "getViewModel()Lcom/sytetra/showcase/ui/camera/CameraViewModel;"))
  };
  public static final ShootingResultFragment.Companion Companion = new ShootingResultFragment.Companion((DefaultConstructorMarker)null);

  public static final CameraViewModel access$getViewModel$p(ShootingResultFragment fragment) {
    return fragment.getViewModel();
  }

  /**
   * Throws an uninitialized-property exception naming the field instead of returning null, so a
   * missing injection fails at first use.
   */
  public final ViewModelFactory getViewModelFactory() {
    ViewModelFactory factory = this.viewModelFactory;
    if(factory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
    }

    return factory;
  }

  @Override
  protected View onRenderCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    View view = inflater.inflate(com.sytetra.showcase.R.layout.fragment_shooting_result, container, false);
    return view;
  }

  @Override
  protected void onRenderViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.bindButtons();
    this.observeImage();
    this.getViewModel().startIndexAnimation();
  }

  /**
   * The click listeners resolve the view model through the static accessor when clicked, not when
   * bound.
   */
  private final void bindButtons() {
    ((Button)this.findViewByIdCached(R2.id.retakeButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // Retake calls finishShooting on the shared view model.
        ShootingResultFragment.access$getViewModel$p(ShootingResultFragment.this).finishShooting();
      }
    }));
    ((Button)this.findViewByIdCached(R2.id.nextButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // Next calls openCameraScreen on the shared view model.
        ShootingResultFragment.access$getViewModel$p(ShootingResultFragment.this).openCameraScreen();
      }
    }));
    ConfigProvider detector = this.gestureDetector;
    if(detector == null) {
      Intrinsics.throwUninitializedPropertyAccessException("gestureDetector");
    }

    // Installs a ScrollGestureDetector whose scroll listener is the view model itself, with no
    // scroll-end listener.
    detector.setListener((ConfigProvider.UserInteractionListener)(new ScrollGestureDetector((ScrollGestureDetector.ScrollListener)this.getViewModel(), (ScrollGestureDetector.ScrollEndListener)null, 2, (DefaultConstructorMarker)null)));
    ImageView shootingResult = (ImageView)this.findViewByIdCached(R2.id.shootingResult);
    ConfigProvider touchDetector = this.gestureDetector;
    if(touchDetector == null) {
      Intrinsics.throwUninitializedPropertyAccessException("gestureDetector");
    }

    // Touches on the result image go to the same ConfigProvider that received the scroll listener
    // above. The field is checked again because it is read again.
    shootingResult.setOnTouchListener((View.OnTouchListener)touchDetector);
  }

  private final void observeImage() {
    // Each new face name is treated as an image source and loaded as a bitmap. This fragment is
    // passed as the LifecycleOwner of the observation.
    LiveDataExt.observe(this.getViewModel().getCurrentFaceName(), (LifecycleOwner)this, (Function1)(new Function1() {
      @Override
      public Object invoke(Object value) {
        this.invoke((String)value);
        return Unit.INSTANCE;
      }

      public final void invoke(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        FragmentActivity activity = ShootingResultFragment.this.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        // Uses the application context and prefers RGB_565, which needs two bytes per pixel
        // instead of four when the decoder honours it. Each name starts its own load into a new
        // target.
        ImageLoader.with(activity.getApplicationContext()).asBitmap().load(it).format(DecodeFormat.PREFER_RGB_565).apply(ImageOptions.DEFAULT).build().into((Target)(new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            Intrinsics.checkParameterIsNotNull(resource, "resource");
            // The view may already be gone when the image arrives.
            ImageView shootingResult = (ImageView)ShootingResultFragment.this.findViewByIdCached(R2.id.shootingResult);
            if(shootingResult != null) {
              shootingResult.setImageBitmap(resource);
            }
          }
        }));
      }
    }));
  }

  @Override
  public View findViewByIdCached(int id) {
    if(this.viewCache6 == null) {
      this.viewCache6 = new HashMap();
    }

    View view = (View)this.viewCache6.get(Integer.valueOf(id));
    if(view == null) {
      View root = this.getView();
      if(root == null) {
        return null;
      }

      view = root.findViewById(id);
      this.viewCache6.put(Integer.valueOf(id), view);
    }

    return view;
  }

  @Override
  public void clearViewCache() {
    if(this.viewCache6 != null) {
      this.viewCache6.clear();
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears after super, so views from the destroyed hierarchy are never served to a later view.
    this.clearViewCache();
  }

  /**
   * The first call runs the lazy initializer in the constructor, and later calls return that same
   * instance.
   */
  private final CameraViewModel getViewModel() {
    Lazy lazy = this.viewModel$delegate;
    KProperty property = delegates[0];
    return (CameraViewModel)lazy.getValue();
  }

  public ShootingResultFragment() {
    // The view model is shared with the parent fragment.
    this.viewModel$delegate = LazyKt.lazy((Function0)(new Function0() {
      public final CameraViewModel createViewModel() {
        Fragment parent = ShootingResultFragment.this.getParentFragment();
        // With no parent this throws NullPointerException, so the fragment must be hosted as a
        // child before the view model is first read.
        if(parent == null) {
          Intrinsics.throwNpe();
        }

        // ViewModelProviders keys the instance by the parent and the class, so the factory is only
        // called if the parent has no CameraViewModel yet.
        return ViewModelProviders.of(parent, (ViewModelProvider.Factory)ShootingResultFragment.this.getViewModelFactory()).get(CameraViewModel.class);
      }

      @Override
      public Object invoke() {
        return this.createViewModel();
      }
    }));
  }

  public static final class Companion {
    /**
     * Takes no arguments; everything the fragment needs arrives through injection and the parent
     * fragment.
     */
    public final ShootingResultFragment newInstance() {
      return new ShootingResultFragment();
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}

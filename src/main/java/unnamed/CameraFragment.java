/*
 * Runs a camera screen that guides a face capture. It inflates the camera layout, wires button
 * clicks and guide-view callbacks to a CameraViewModel, and reflects that view model's LiveData in
 * the camera controller, the recorder, the sound player and the guide views. The view model is
 * created lazily through the injected factory, so the injected fields must be set before the view
 * is created. A true processing value starts a CameraController2, and the busy value attaches or
 * detaches the recorder and the guide callbacks. Completion callbacks from the recorder and guide
 * views feed back into the view model. Views are looked up through a cache that is cleared when
 * the view is destroyed.
 */
package unnamed;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.SizeF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sytetra.showcase.R;
import com.sytetra.showcase.ui.camera.CameraViewModel;
import com.sytetra.showcase.ui.camera.FaceGuideCompleteView;
import com.sytetra.showcase.ui.camera.FaceGuideImageView;
import com.sytetra.showcase.ui.camera.FaceGuideMessageView;
import com.sytetra.showcase.ui.camera.tools.CameraView;

import java.util.HashMap;

public final class CameraFragment extends InjectingFragment
        implements BackPressHandler,
        O2ProfileRecorder.OnFinishedCallback,
        O2ProfileRecorder.RecordingCallback,
        FaceGuideCompleteView.FaceAnalyzingFinishCallback,
        FaceGuideImageView.RotationAnimFinishCallback,
        FaceGuideMessageView.CountDownFinishCallback {

    public static final Companion Companion = new Companion();

    /**
     * Set by ShootingFragmentInjector and read the first time the view model is needed.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Becomes the camera view's texture listener while busy, and supplies the recording name and
     * file path to onFinished.
     */
    public O2ProfileRecorder o2ProfileRecorder;

    /**
     * Read in bindViews for the status-bar height, so it must be injected before the view is
     * created.
     */
    public UserPreferences userPreferences;

    /**
     * Muted or unmuted by the soundOn observer, and released in onRenderDestroyView.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Null until processing first turns true and replaced on each later true value, so every use
     * checks it for null.
     */
    private CameraController2 cameraController;

    /**
     * Holds the CameraViewModel, which is created on the first getViewModel call.
     */
    private final Lazy lazy;

     private final  CameraViewModel getViewModel()
    {
        return (CameraViewModel)lazy.getValue();
    }

    public CameraFragment() {

       // ViewModelProviders scopes the view model to this fragment, so repeated calls return the
       // same instance for as long as the fragment's ViewModelStore lives.
       lazy= LazyKt.lazy((Function0) new Function0() {
           @Override
           public Object invoke() {
               return this.createViewModel();
           }

           public final CameraViewModel createViewModel() {
               return ViewModelProviders.of((Fragment) CameraFragment.this, (ViewModelProvider.Factory) CameraFragment.this.getViewModelFactory()).get(CameraViewModel.class);
           }
       });
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory factory = this.viewModelFactory;

        return factory;
    }

    public final O2ProfileRecorder getO2ProfileRecorder() {
        O2ProfileRecorder recorder = this.o2ProfileRecorder;

        return recorder;
    }

    public final MediaPlayer getMediaPlayer() {
        MediaPlayer player = this.mediaPlayer;



        return player;
    }

    @Override
    protected View onRenderCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the framework adds the returned view to the
        // container itself.
        View view = inflater.inflate( R.layout.fragment_camera, container, false);

        return view;
    }

    @Override
    protected void onRenderViewCreated(View view, Bundle savedInstanceState) {

        // Click handlers and the layout listener are set first, then every observer, so state
        // changes from startCameraFlow find their views and handlers in place.
        this.bindViews();
        this.observeViewModel();
        this.getViewModel().startCameraFlow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with stopCamera in onPause, so the camera is restarted each time the fragment
        // comes back to the foreground.
        this.getViewModel().restartCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.getViewModel().stopCamera();
    }

    @Override
    protected void onRenderDestroyView() {
        MediaPlayer player = this.mediaPlayer;


        // The observers below are tied to the view lifecycle owner, so the soundOn observer stops
        // along with the view whose destruction triggers this release.
        player.release();
    }

    /**
     * Needs userPreferences injected and the view already created, because cached lookups return
     * null when there is no root view.
     */
    private final void bindViews() {
         ( (FaceGuideMessageView)this.findViewByIdCached(R2.id.faceGuideMessage)).setContentMarginTop(this.userPreferences.getStatusBarHeight());
        ((FaceGuideImageView) this.findViewByIdCached(R2.id.faceGuideImage)).addFaceFitLayoutListener((Function3) new Function3() {
            @Override
            public Object invoke(Object x, Object y, Object location) {
                this.onGuideImageLayout(((Number)x).intValue(), ((Number)y).intValue(), (int[])location);
                return Unit.INSTANCE;
            }

            // Runs on every layout of the guide image. It combines the guide's x and y, the camera
            // view's current width and height, and the first and last entries of the guide's
            // location array into one calculateValidRegion call.
            public final void onGuideImageLayout(int x, int y, int[] guideImageLocation) {
                CameraFragment.getCameraViewModel(CameraFragment.this)
                        .calculateValidRegion(x, y, ((CameraView)CameraFragment.this.findViewByIdCached(R2.id.cameraView)).getWidth(), ((CameraView)CameraFragment.this.findViewByIdCached(R2.id.cameraView)).getHeight(), Arrays2.firstOf(guideImageLocation), Arrays2.lastOf(guideImageLocation));
            }
        });
         ((ImageButton) this.findViewByIdCached(R2.id.changeFaceButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View $noName_0) {
                // Each button only forwards to the view model; visibility and icons change later
                // through the observers.
                CameraFragment.getCameraViewModel(CameraFragment.this).toggleFaceDetection();
            }
        }));
        ( (ImageButton) this.findViewByIdCached(R2.id.backButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View $noName_0) {
                CameraFragment.getCameraViewModel(CameraFragment.this).openNavigation();
            }
        }));
        ((TextView)this.findViewByIdCached(R2.id.shootingCancelButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View $noName_0) {
                CameraFragment.getCameraViewModel(CameraFragment.this).startFaceDetectionWait();
            }
        }));
        ((ImageButton) this.findViewByIdCached(R2.id.soundButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View $noName_0) {
                CameraFragment.getCameraViewModel(CameraFragment.this).toggleSound();
            }
        }));
    }

    /**
     * Each LiveDataExt observer is tied to getViewLifecycleOwner rather than the fragment, so a
     * recreated view registers fresh observers instead of stacking onto old ones.
     */
    private final void observeViewModel() {
        LiveDataExt.observe((LiveData)this.getViewModel().getSoundOn(), (LifecycleOwner)this.getViewLifecycleOwner(), (Function1)(new Function1() {
            @Override
            public Object invoke(Object value) {
                this.updateSound((Boolean)value);
                return Unit.INSTANCE;
            }

            public final void updateSound(Boolean it) {
                // Volume is 1 when sound is on and 0 otherwise, and it is applied to both
                // channels; because setVolume takes values from 0.0 to 1.0, this means full volume
                // or mute.
                byte volume = it ? (byte)1 : 0;
                CameraFragment.this.getMediaPlayer().setVolume((float)volume, (float)volume);
                ((ImageButton) CameraFragment.this.findViewByIdCached(R2.id.soundButton)).setImageResource(it ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
            }
        }));
        LiveDataExt.observe((LiveData)this.getViewModel().getProcessing(), (LifecycleOwner)this.getViewLifecycleOwner(), (Function1)(new Function1() {
            @Override
            public Object invoke(Object value) {
                this.startCameraController((Boolean)value);
                return Unit.INSTANCE;
            }

            public final void startCameraController(Boolean it) {
                // A false value leaves any existing controller untouched.
                if (it) {
                    Context context = CameraFragment.this.requireContext();
                    CameraView cameraView = (CameraView)CameraFragment.this.findViewByIdCached(R2.id.cameraView);
                    PreviewSession characteristicsProvider = PreviewSession.create();
                    CameraInfo settings = CameraInfo.create();
                    FragmentActivity activity = CameraFragment.this.getActivity();
                    // Builds a fresh controller from a new PreviewSession and CameraInfo; the
                    // window manager passed in is null when the fragment has no activity.
                    CameraFragment.setCameraController(CameraFragment.this, CameraController2.create(context, cameraView, characteristicsProvider, settings, activity != null ? activity.getWindowManager() : null));

                    CameraController2 controller = CameraFragment.getCameraController( CameraFragment.this);
                    if (controller != null) {
                        controller.open();
                    }

                    CameraView shownCameraView = (CameraView)CameraFragment.this.findViewByIdCached(R2.id.cameraView);

                    // 0 is View.VISIBLE, so the camera view appears only after open has been
                    // called on the new controller.
                    shownCameraView.setVisibility( 0);
                }
            }
        }));
        LiveDataExt.observe((LiveData)this.getViewModel().getCameraReady(), (LifecycleOwner)this.getViewLifecycleOwner(), (Function1)(new Function1() {
            @Override
            public Object invoke(Object value) {
                this.handleRecordingState((Boolean)value);
                return Unit.INSTANCE;
            }

            public final void handleRecordingState(final Boolean it) {
                // Whatever value arrives, recording is stopped, and then the controller is paused,
                // closed and resumed in that order. Each step reads the field again and is skipped
                // when no controller exists.
                CameraFragment.this.getO2ProfileRecorder().stopRecording();
                CameraController2 controller = CameraFragment.getCameraController( CameraFragment.this);
                if (controller != null) {
                    controller.pause();
                }

                controller = CameraFragment.getCameraController( CameraFragment.this);
                if (controller != null) {
                    controller.closeCamera();
                }

                controller = CameraFragment.getCameraController( CameraFragment.this);
                if (controller != null) {
                    controller.resume();
                }

            }
        }));
        LiveDataExt.observe((LiveData)this.getViewModel().getBusy(), (LifecycleOwner)this.getViewLifecycleOwner(), (Function1)(new Function1() {
            @Override
            public Object invoke(Object value) {
                this.setFaceGuideVisible((Boolean)value);
                return Unit.INSTANCE;
            }

            public final void setFaceGuideVisible(Boolean it) {
                CameraController2 controller;
                // True attaches the recorder as the camera view's texture listener and registers
                // this fragment as the callback of the recorder and of all three guide views.
                // False undoes each registration with null, so no recorder or guide event reaches
                // the fragment while it is not busy.
                if (it) {
                    controller = CameraFragment.getCameraController( CameraFragment.this);
                    if (controller != null) {
                        controller.resume();
                    }

                    ((CameraView)CameraFragment.this.findViewByIdCached(R2.id.cameraView)).setTextureListener((CameraRenderer.TextureListener)CameraFragment.this.getO2ProfileRecorder());
                    CameraFragment.this.getO2ProfileRecorder().setCallback((O2ProfileRecorder.RecordingCallback)CameraFragment.this);
                    ((FaceGuideImageView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideImage)).setFaceRotationAnimFinishCallback((FaceGuideImageView.RotationAnimFinishCallback)CameraFragment.this);
                    ((FaceGuideMessageView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideMessage)).setCountDownFinishCallback((FaceGuideMessageView.CountDownFinishCallback)CameraFragment.this);
                    ((FaceGuideCompleteView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideComplete)).setFaceAnalyzingFinishCallback((FaceGuideCompleteView.FaceAnalyzingFinishCallback)CameraFragment.this);
                    // requireActivity throws if the fragment is detached when this value arrives.
                    FragmentActivity activity =  CameraFragment.this.requireActivity();

                    // 128 = FLAG_KEEP_SCREEN_ON
                    activity.getWindow().addFlags(128);
                } else {
                    controller = CameraFragment.getCameraController(CameraFragment.this);
                    if (controller != null) {
                        controller.pause();
                    }

                    ((CameraView)CameraFragment.this.findViewByIdCached(R2.id.cameraView)).setTextureListener((CameraRenderer.TextureListener)null);
                    CameraFragment.this.getO2ProfileRecorder().setCallback((O2ProfileRecorder.RecordingCallback)null);
                    ((FaceGuideImageView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideImage)).setFaceRotationAnimFinishCallback((FaceGuideImageView.RotationAnimFinishCallback)null);
                    ((FaceGuideMessageView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideMessage)).setCountDownFinishCallback((FaceGuideMessageView.CountDownFinishCallback)null);
                    ((FaceGuideCompleteView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideComplete)).setFaceAnalyzingFinishCallback((FaceGuideCompleteView.FaceAnalyzingFinishCallback)null);
                    FragmentActivity activity =  CameraFragment.this.requireActivity();


                    // Clears the same window flag that the true branch adds, so the screen may
                    // turn off again.
                    activity.getWindow().clearFlags(128);
                }

            }
        }));
        LiveDataExt.observe((LiveData)this.getViewModel().getErrorVisible(), (LifecycleOwner)this.getViewLifecycleOwner(), (Function1)(new Function1() {
            @Override
            public Object invoke(Object value) {
                this.rotateFaceGuide((Boolean)value);
                return Unit.INSTANCE;
            }

            public final void rotateFaceGuide(Boolean it) {
                // True shows the green face-fit guide and false shows the red one.
                if (it) {
              ((FaceGuideImageView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideImage)).showGreenFaceFitGuide();
                } else {
                    ((FaceGuideImageView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideImage)).showRedFaceFitGuide();
                }

            }
        }));
        LiveDataExt.observe((LiveData)this.getViewModel().getGuideState(), (LifecycleOwner)this.getViewLifecycleOwner(), (Function1)(new Function1() {
            @Override
            public Object invoke(Object value) {
                this.updateImageState((GuideViewState.DetectionResultState)value);
                return Unit.INSTANCE;
            }

            public final void updateImageState(GuideViewState.DetectionResultState it) {
                // A null state is ignored, and INIT and FACE_DETECT_FAILED both show the red
                // guide.
                if (it != null) {
                    switch(it) {
                        case INIT:
                        case FACE_DETECT_FAILED:
                            ((FaceGuideImageView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideImage)).showRedFaceFitGuide();
                            break;
                        case FACE_DETECT_SUCCESS:
                            ((FaceGuideImageView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideImage)).showGreenFaceFitGuide();
                            break;
                        case FACE_ROTATION_START:
                            ((FaceGuideImageView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideImage)).playRotationGuide();
                            break;
                        case FACE_ROTATION_READY:
                            ((FaceGuideImageView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideImage)).showRotationGuide();
                            break;
                        case HIDE:
                            ((FaceGuideImageView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideImage)).hideGuides();
                            break;
                    }
                }

            }
        }));
        LiveDataExt.observe((LiveData)this.getViewModel().getFaceState(), (LifecycleOwner)this.getViewLifecycleOwner(), (Function1)(new Function1() {
            @Override
            public Object invoke(Object value) {
                this.updateMessageState((GuideViewState.FaceFitGuideState)value);
                return Unit.INSTANCE;
            }

            public final void updateMessageState(GuideViewState.FaceFitGuideState it) {
                // A null state is ignored, and INIT and GUIDE_FACE_FIT both show the first guide
                // message.
                if (it != null) {
                    switch(it) {
                        case INIT:
                        case GUIDE_FACE_FIT:
                            ((FaceGuideMessageView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideMessage)).showFirstGuideMessage();
                            break;
                        case START:
                            ((FaceGuideMessageView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideMessage)).showLargeMessage();
                            break;
                        case SUCCESS_FACE_FIT:
                            ((FaceGuideMessageView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideMessage)).showSecondGuideMessage();
                            break;
                        case GUIDE_FACE_ROTATE:
                            ((FaceGuideMessageView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideMessage)).showCompositeMessage();
                            break;
                        case HIDE:
                            ((FaceGuideMessageView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideMessage)).hideMessages();
                            break;
                    }
                }

            }
        }));
        LiveDataExt.observe((LiveData)this.getViewModel().getProcessResult(), (LifecycleOwner)this.getViewLifecycleOwner(), (Function1)(new Function1() {
            @Override
            public Object invoke(Object value) {
                this.updateCompleteState((GuideViewState.AnalyzingState)value);
                return Unit.INSTANCE;
            }

            public final void updateCompleteState(GuideViewState.AnalyzingState it) {
                // A null state is ignored, and each listed AnalyzingState maps to one call on the
                // complete view.
                if (it != null) {
                    switch(it) {
                        case INIT:
                            ((FaceGuideCompleteView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideComplete)).clearMyFace();
                            break;
                        case MY_FACE_ANALYZING:
                            ((FaceGuideCompleteView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideComplete)).showMyFaceResult();
                            break;
                        case COMPLETE_ANALYZING:
                            ((FaceGuideCompleteView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideComplete)).showCompleteAnimation();
                            break;
                        case HIDE:
                            ((FaceGuideCompleteView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideComplete)).resetGuide();
                            break;
                    }
                }

            }
        }));
        LiveDataExt.observe((LiveData)this.getViewModel().getValidRegion(), (LifecycleOwner)this.getViewLifecycleOwner(), (Function1)(new Function1() {
            @Override
            public Object invoke(Object value) {
                this.updateFacePosition((Pair)value);
                return Unit.INSTANCE;
            }

            public final void updateFacePosition(Pair<? extends PointF, SizeF> it) {
             PointF point = (PointF)it.getFirst();
                SizeF size = (SizeF)it.getSecond();

                // The point and size from the pair are passed unchanged to the recorder's
                // geometry.
                CameraFragment.this.getO2ProfileRecorder().setGeometry(point, size);
            }
        }));
        LiveDataExt.observe((LiveData)this.getViewModel().getFaceX(), (LifecycleOwner)this.getViewLifecycleOwner(), (Function1)(new Function1() {
            @Override
            public Object invoke(Object value) {
                this.updateBackButtonVisibility((Integer)value);
                return Unit.INSTANCE;
            }

            public final void updateBackButtonVisibility(Integer it) {
                ImageButton button = (ImageButton) CameraFragment.this.findViewByIdCached(R2.id.backButton);


                // This LiveData controls only the back button. Its value goes straight to
                // setVisibility, so it must be a View visibility constant such as VISIBLE or GONE.
                button.setVisibility( (int)it);
            }
        }));
        LiveDataExt.observe((LiveData)this.getViewModel().getFaceY(), (LifecycleOwner)this.getViewLifecycleOwner(), (Function1)(new Function1() {
            @Override
            public Object invoke(Object value) {
                this.updateChangeFaceVisibility((Integer)value);
                return Unit.INSTANCE;
            }

            public final void updateChangeFaceVisibility(Integer it) {
                ImageButton button = (ImageButton) CameraFragment.this.findViewByIdCached(R2.id.changeFaceButton);

                // This LiveData controls only the change-face button, and like the back button it
                // must carry a View visibility constant.
                button.setVisibility( (int)it);
            }
        }));
        LiveDataExt.observe((LiveData)this.getViewModel().getFaceSize(), (LifecycleOwner)this.getViewLifecycleOwner(), (Function1)(new Function1() {
            @Override
            public Object invoke(Object value) {
                this.updateCancelVisibility((Integer)value);
                return Unit.INSTANCE;
            }

            public final void updateCancelVisibility(Integer it) {
              TextView cancelButton = (TextView) CameraFragment.this.findViewByIdCached(R2.id.shootingCancelButton);

                // This LiveData controls only the shooting cancel button, and its value must also
                // be a View visibility constant.
                cancelButton.setVisibility(( it));
            }
        }));
        // Observed directly rather than through LiveDataExt; each bitmap is handed to the complete
        // view's setMyFaceToBackground.
        this.getViewModel().getPreviewBitmap().observe((LifecycleOwner)this.getViewLifecycleOwner(), (Observer)(new Observer() {
            @Override
            public void onChanged(Object value) {
                this.showMyFace((Bitmap)value);
            }

            public final void showMyFace(Bitmap bitmap) {
                ( (FaceGuideCompleteView)CameraFragment.this.findViewByIdCached(R2.id.faceGuideComplete)).setMyFaceToBackground(bitmap);
            }
        }));
    }

    @Override
    public boolean onBackPressed() {
        // The result comes entirely from the view model's checkCameraState.
        return this.getViewModel().checkCameraState();
    }

    @Override
    public void onStateChanged(boolean isEnabled) {

        // Forwards the reported enabled state to pushShutter unchanged.
        this.getViewModel().pushShutter(isEnabled);
    }

    @Override
    public void onFinished(ErrorCode errorCode) {
        CameraViewModel viewModel = this.getViewModel();
        O2ProfileRecorder recorder = this.o2ProfileRecorder;

        String resultName = recorder.getRecordingName();
        O2ProfileRecorder pathRecorder = this.o2ProfileRecorder;
        // Sends the recorder's current recording name and file path together with the error code
        // in a single view model call.
        viewModel.onO2ModuleResult(resultName, pathRecorder.getFilePath(), errorCode);
    }

    @Override
    public void onCountDownFinished() {
        // The end of the message countdown starts the module; with the next two callbacks this
        // forms the chain of start, finish after the rotation animation, and finish of all
        // processing after analyzing.
        this.getViewModel().onO2ModuleStart();
    }

    @Override
    public void onRotationAnimFinished() {
        this.getViewModel().onO2ModuleFinish();
    }

    @Override
    public void onFaceAnalyzingFinished() {
        this.getViewModel().onFinishAllProcess();
    }

    /**
     * Static accessors let the anonymous listeners and observers reach the private view model and
     * controller field.
     */
    public static final CameraViewModel getCameraViewModel(CameraFragment fragment) {
        return fragment.getViewModel();
    }



    public static final void setCameraController(CameraFragment fragment, CameraController2 controller) {
        fragment.cameraController = controller;
    }

    public static final CameraController2 getCameraController(CameraFragment fragment) {
        return fragment.cameraController;
    }

    @Override
    public View findViewByIdCached(int id) {
        // The cache is created on the first lookup.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            // Without a rendered view nothing is looked up or cached, so the same call succeeds
            // once the view exists.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result is stored as well, but get returns null for it, so the lookup is
            // simply repeated on the next call.
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps a recreated view hierarchy from being served
        // views from the old one.
        clearViewCache();
    }

    private HashMap _$_findViewCache;

    public static final class Companion {
        private Companion() {

        }

        /**
         * Takes no arguments; the fragment's dependencies come from the injector instead.
         */
        public final CameraFragment newInstance() {
            return new CameraFragment();
        }
    }
}

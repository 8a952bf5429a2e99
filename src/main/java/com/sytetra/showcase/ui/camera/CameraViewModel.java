/*
 * Drives a face-capture camera screen as a view model. It asks for the camera permission, runs a
 * chain of guide steps keyed by GuideViewState.FaceDetectionState, and publishes the results
 * through LiveData holders that the step use cases also write into. Every state change goes
 * through handleProcess, which starts the matching run* method and only then records the state in
 * currentProcess, the field that awaitFaceDetection and restartCamera read. Shutter values enter
 * o2ProfileFaceDetect through pushShutter and become the FACE_DETECTED step, and the module
 * callbacks (onO2ModuleStart, onO2ModuleFinish, onO2ModuleResult, onFinishAllProcess) move the
 * flow on from there. Subscriptions go into one shared composite, except the face-index ticker,
 * whose handle is kept in intervalDisposable, and every subscription routes its errors to
 * handleError.
 */
package com.sytetra.showcase.ui.camera;

import android.arch.lifecycle.LiveData;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.SizeF;

import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;

import java.io.File;
import java.util.concurrent.TimeUnit;

import unnamed.ActionProvider;
import unnamed.AndroidSchedulers;
import unnamed.Completable;
import unnamed.CompletableEmitter;
import unnamed.CompletableOnSubscribe;
import unnamed.CompletableSubscribers;
import unnamed.CompositeDisposable;
import unnamed.ConfigureCameraUseCase;
import unnamed.CompleteAnalyzingUseCase;
import unnamed.Disposable;
import unnamed.ErrorCode;
import unnamed.FaceGeometryUseCase;
import unnamed.FinishFaceCaptureUseCase;
import unnamed.FunctionWrapper;
import unnamed.Function;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.FunctionReference;
import unnamed.GuideCompleteStep;
import unnamed.GuideViewState;
import unnamed.HideGuideCompleteUseCase;
import unnamed.ImageSource;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.LiveDataExt;
import unnamed.MediaPlayerCompletableTask;
import unnamed.MutableLiveData;
import unnamed.NavigationManager;
import unnamed.Observable;
import unnamed.Pair;
import unnamed.PermissionListenerBuilder;
import unnamed.PermissionRequestBuilder;
import unnamed.PermissionRequester;
import unnamed.ProfileKind;
import unnamed.PublishSubject;
import io.reactivex.functions.Predicate;
import unnamed.Consumer;
import unnamed.Action;
import unnamed.Reflection;
import unnamed.KDeclarationContainer;
import unnamed.SytetraEvent;
import unnamed.ScrollGestureDetector;
import unnamed.Schedulers;
import unnamed.ShootingAbortException;
import unnamed.ShootingCaptureStep;
import unnamed.ShootingResultNavigator;
import unnamed.ShowEssentialButtonUseCase;
import unnamed.ShootingFailedDialog;
import unnamed.Single;
import unnamed.StartO2ProfileRecorderUseCase;
import unnamed.Unit;
import unnamed.UserPreferences;
import unnamed.ViewModel;
import unnamed.Transformations;

/**
 * Implements ActionProvider through getAction and addDisposable, and
 * ScrollGestureDetector.ScrollListener. Of the listener's callbacks, only onSingleScrollLeft and
 * onSingleScrollRight do anything.
 */
public final class CameraViewModel extends ViewModel implements ActionProvider,
        ScrollGestureDetector.ScrollListener {
  
  /**
   * Collaborators are stored once by the constructor and stay fixed because the fields are final.
   * The step tasks are run as follows: faceDetectingTask by runFaceDetecting,
   * faceDetectingWaitTask by runFaceDetectingWait, faceDetectedTask by runFaceDetected,
   * o2ModuleSetCameraInfoTask and o2ModuleStartAvailableTask by runO2ModuleStart,
   * o2ModuleFinishAvailableTask by runO2ModuleFinish, receivedFinishFromO2ModuleTask by
   * runReceivedFinish and finishAllProcessTask by runFinishAll. The region task is run by
   * calculateValidRegion and the error dialog by onO2ModuleResult.
   */
  private final SytetraEvent sytetraEvent;
  private final UserPreferences userPreferences;
  private final NavigationManager navigationManager;
  private final ShootingResultNavigator cameraNavigationManager;
  private final PermissionRequester permissionRequester;
  private final ShootingFailedDialog showShootingO2ErrorAlertTask;
  private final FaceGeometryUseCase o2FaceValidRegionCalculateTask;
  private final GuideCompleteStep faceDetectingTask;
  private final ShowEssentialButtonUseCase faceDetectingWaitTask;
  private final ShootingCaptureStep faceDetectedTask;
  private final ConfigureCameraUseCase o2ModuleSetCameraInfoTask;
  private final StartO2ProfileRecorderUseCase o2ModuleStartAvailableTask;
  private final FinishFaceCaptureUseCase o2ModuleFinishAvailableTask;
  private final CompleteAnalyzingUseCase receivedFinishFromO2ModuleTask;
  private final HideGuideCompleteUseCase finishAllProcessTask;
  /**
   * Supplies the sound Completable that runFaceDetecting, runFaceDetected, runO2ModuleStart,
   * runO2ModuleFinish and runReceivedFinish each combine with their step. runFinishAll is the one
   * step that plays no sound.
   */
  private final MediaPlayerCompletableTask mediaPlayerCompletableTask;
  
  /**
   * Shared container returned by getAction and filled through addDisposable. stopCamera,
   * toggleFaceDetection, startFaceDetectionWait and onCleared call c() on it, so the subscriptions
   * registered here are handled together rather than one by one.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();
  
  /**
   * _soundOn starts from the stored preference and is changed only by toggleSound, which writes
   * the preference as well.
   */
  private final MutableLiveData<Boolean> _soundOn = new MutableLiveData<>();
  private final MutableLiveData<Boolean> _processing = new MutableLiveData<>();
  private final MutableLiveData<Boolean> _cameraReady = new MutableLiveData<>();
  private final MutableLiveData<Boolean> _busy = new MutableLiveData<>();
  private final MutableLiveData<Boolean> _errorVisible = new MutableLiveData<>();
  /**
   * Written only by onCompletedO2ResourceValidRegion, with the point and size pair produced by the
   * region task that calculateValidRegion starts.
   */
  private final MutableLiveData<Pair<PointF, SizeF>> _validRegion = new MutableLiveData<>();
  /**
   * _faceX, _faceY, _faceSize and the guide, face, analyzing and bitmap holders below get no value
   * from this class itself. They are passed into the step tasks' parameter objects in the run*
   * methods, and those tasks write to them.
   */
  private final MutableLiveData<Integer> _faceX = new MutableLiveData<>();
  private final MutableLiveData<Integer> _faceY = new MutableLiveData<>();
  private final MutableLiveData<Integer> _faceSize = new MutableLiveData<>();
  private final MutableLiveData<GuideViewState.DetectionResultState> _guideState =
          new MutableLiveData<>();
  private final MutableLiveData<GuideViewState.FaceFitGuideState> _faceState =
          new MutableLiveData<>();
  private final MutableLiveData<GuideViewState.AnalyzingState> _processResult =
          new MutableLiveData<>();
  private final MutableLiveData<Bitmap> _previewBitmap = new MutableLiveData<>();
  
  /**
   * The getters return the mutable holders themselves, not read-only views, so a caller can also
   * set them. restartCamera uses getBusy this way.
   */
  public final MutableLiveData<Boolean> getSoundOn() {return _soundOn;}
  public final MutableLiveData<Boolean> getProcessing() {return _processing;}
  public final MutableLiveData<Boolean> getCameraReady() {return _cameraReady;}
  public final MutableLiveData<Boolean> getBusy() {return _busy;}
  public final MutableLiveData<Boolean> getErrorVisible() {return _errorVisible;}
  public final MutableLiveData<Pair<PointF, SizeF>> getValidRegion() {return _validRegion;}
  public final MutableLiveData<Integer> getFaceX() {return _faceX;}
  public final MutableLiveData<Integer> getFaceY() {return _faceY;}
  public final MutableLiveData<Integer> getFaceSize() {return _faceSize;}
  public final MutableLiveData<GuideViewState.DetectionResultState> getGuideState() {return _guideState;}
  public final MutableLiveData<GuideViewState.FaceFitGuideState> getFaceState() {return _faceState;}
  public final MutableLiveData<GuideViewState.AnalyzingState> getProcessResult() {return _processResult;}
  public final MutableLiveData<Bitmap> getPreviewBitmap() {return _previewBitmap;}
  
  /**
   * Derived from faceIndex in the constructor and exposed read-only. Observers see a new file name
   * each time faceIndex changes.
   */
  private LiveData<String> currentFaceName;
  public final LiveData<String> getCurrentFaceName() {return currentFaceName;}
  
  /**
   * Position in the face sequence. startIndexAnimation and its ticker set it, and the
   * single-finger horizontal scroll handlers move it one step. The scroll handlers accept only
   * values inside ProfileKind.Alignment's range.
   */
  private final MutableLiveData<Integer> faceIndex = new MutableLiveData<>();
  
  /**
   * Shutter stream. pushShutter passes the caller's values into it, while stopShooting and
   * runFaceDetectingWait pass false. awaitFaceDetection builds the pipeline that reads it and
   * turns true values into FACE_DETECTED.
   */
  private final PublishSubject<Boolean> o2ProfileFaceDetect = PublishSubject.b();
  
  /**
   * Handle of the ticker subscription made in startIndexAnimation, and null until that runs. It is
   * kept outside the shared composite, so stopCamera, stopShooting, both single-scroll handlers
   * and onCleared each call it directly.
   */
  private Disposable intervalDisposable = null;
  private Disposable faceDetectDisposable = null;
  /**
   * Last state passed to handleProcess, starting at NONE. handleProcess records it only after
   * calling the step method, so code that runs synchronously inside a step method still sees the
   * previous state.
   */
  private GuideViewState.FaceDetectionState currentProcess =
          GuideViewState.FaceDetectionState.NONE;
  
  /**
   * Both fields are set only by a successful onO2ModuleResult. While resultName is null,
   * openCameraScreen passes an empty string instead. resultDirectory is stored with File.separator
   * appended, so currentFaceName can add a file name straight after it.
   */
  private String resultName = null;
  private String resultDirectory = null;
  
  public CameraViewModel(SytetraEvent sytetraEvent, UserPreferences userPreferences,
      NavigationManager navigationManager, ShootingResultNavigator cameraNavigationManager,
      PermissionRequester permissionRequester,
      ShootingFailedDialog showShootingO2ErrorAlertTask,
      FaceGeometryUseCase o2FaceValidRegionCalculateTask, GuideCompleteStep faceDetectingTask,
      ShowEssentialButtonUseCase faceDetectingWaitTask, ShootingCaptureStep faceDetectedTask,
      ConfigureCameraUseCase o2ModuleSetCameraInfoTask,
      StartO2ProfileRecorderUseCase o2ModuleStartAvailableTask,
      FinishFaceCaptureUseCase o2ModuleFinishAvailableTask,
      CompleteAnalyzingUseCase receivedFinishFromO2ModuleTask,
      HideGuideCompleteUseCase finishAllProcessTask,
      MediaPlayerCompletableTask mediaPlayerCompletableTask) {
    super();
    this.sytetraEvent = sytetraEvent;
    this.userPreferences = userPreferences;
    this.navigationManager = navigationManager;
    this.cameraNavigationManager = cameraNavigationManager;
    this.permissionRequester = permissionRequester;
    this.showShootingO2ErrorAlertTask = showShootingO2ErrorAlertTask;
    this.o2FaceValidRegionCalculateTask = o2FaceValidRegionCalculateTask;
    this.faceDetectingTask = faceDetectingTask;
    this.faceDetectingWaitTask = faceDetectingWaitTask;
    this.faceDetectedTask = faceDetectedTask;
    this.o2ModuleSetCameraInfoTask = o2ModuleSetCameraInfoTask;
    this.o2ModuleStartAvailableTask = o2ModuleStartAvailableTask;
    this.o2ModuleFinishAvailableTask = o2ModuleFinishAvailableTask;
    this.receivedFinishFromO2ModuleTask = receivedFinishFromO2ModuleTask;
    this.finishAllProcessTask = finishAllProcessTask;
    this.mediaPlayerCompletableTask = mediaPlayerCompletableTask;
    
    // Initial flags: sound comes from preferences, and the screen starts not processing, camera
    // ready, not busy and with no error shown. _cameraReady stays true until toggleFaceDetection
    // flips it, and runO2ModuleStart passes that value on as the camera setting.
    _soundOn.setValue(userPreferences.getShootingGuideSound());
    _processing.setValue(false);
    _cameraReady.setValue(true);
    _busy.setValue(false);
    _errorVisible.setValue(false);
    
    // Transformations.map re-runs the lambda for every faceIndex value. The prefix is read from
    // resultDirectory when each value is mapped, so names computed after onO2ModuleResult use the
    // new directory, while names computed earlier keep the old prefix.
    currentFaceName = Transformations.map(
            faceIndex, it -> resultDirectory + ProfileKind.INSTANCE.formatFileName((Integer) it));
  }
  
  /**
   * Delegates to ActionProvider's default implementation, passing this instance, whose getAction
   * returns disposables. Every subscription in the class except the face-index ticker is handed in
   * here.
   */
  public void addDisposable(Disposable receiver) {
    ActionProvider.DefaultImpls.addDisposable(this, receiver);
  }
  
  @Override
  public CompositeDisposable getAction() {
    return disposables;
  }
  
  /**
   * Entry point for a new capture session. It records the start event, then chains
   * requestCameraPermission, a 250 ms timed step and openCamera into one Completable. A denied
   * permission surfaces as PermissionDeniedException, which handleError turns into
   * navigationManager.showAddresses().
   */
  public final void startCameraFlow() {
    sytetraEvent.shootingStartGuideline();
    Completable openObservable = this.requestCameraPermission().b(250, TimeUnit.MILLISECONDS)
            .b(this.openCamera());
  
    // Function reference to handleError, needed because the subscribe helper takes a Function1
    // error callback. getOwner, getName and getSignature only describe the referenced method. Each
    // subscribing method in this class declares an equivalent local class for the same purpose.
    final class ErrorHandler extends FunctionReference implements Function1 {
      public Object invoke(Object value) {
        this.a((Throwable) value);
        return Unit.INSTANCE;
      }
      
      public final void a(Throwable throwable) {
        ((CameraViewModel) receiver).handleError(throwable);
      }
      
      ErrorHandler(CameraViewModel model) {
        super(1, model);
      }
      
      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraViewModel.class);
      }
      
      @Override
      public final String getName() {
        return "handleError";
      }
      
      @Override
      public final String getSignature() {
        return "handleError(Ljava/lang/Throwable;)V";
      }
    }
  
    // Registered in the shared composite with handleError as the error callback and no completion
    // callback, so stopCamera and onCleared reach this chain too.
    addDisposable(CompletableSubscribers.subscribeBy$default(openObservable,
            (Function1)(new ErrorHandler(this)), null, 2, null));
  }
  
  /**
   * Puts faceIndex on the center face first, so the index has a value before the first tick
   * arrives. The ticker then drives faceIndex from createFaceIndexTicker's values, with
   * applySchedulers applied to the stream.
   */
  public final void startIndexAnimation() {
    faceIndex.setValue(ProfileKind.Alignment.CENTER.getIndex());
    Observable ticker = LiveDataExt.applySchedulers(this.createFaceIndexTicker());
    final class IndexUpdater extends Lambda implements Function1 {
      public Object invoke(Object value) {
        this.a(((Number)value).longValue());
        return Unit.INSTANCE;
      }
      
      public final void a(long it) {
        // IndexWrapMapper keeps each ticker value between zero and RIGHT's index, which is an int,
        // so narrowing the long to int keeps the value intact.
        faceIndex.setValue((int) it);
      }
  
      IndexUpdater() {
        super(1);
      }
    }
  
    Function1 onNext = (Function1)(new IndexUpdater());
  
    final class ErrorHandler extends FunctionReference implements Function1 {
      public Object invoke(Object value) {
        this.a((Throwable) value);
        return Unit.INSTANCE;
      }
      
      public final void a(Throwable throwable) {
        ((CameraViewModel) receiver).handleError(throwable);
      }
      
      ErrorHandler(CameraViewModel model) {
        super(1, model);
      }
      
      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraViewModel.class);
      }
      
      @Override
      public final String getName() {
        return "handleError";
      }
      
      @Override
      public final String getSignature() {
        return "handleError(Ljava/lang/Throwable;)V";
      }
    }
  
    // The handle is stored in intervalDisposable rather than added to the composite. This lets the
    // scroll handlers and stopShooting act on the animation alone without touching the detection
    // subscriptions.
    intervalDisposable = CompletableSubscribers.subscribeBy$default(ticker,
            (Function1)(new ErrorHandler(this)), null, onNext, 2, null);
  }
  
  /**
   * Re-runs the permission request, then subscribes to the shutter stream again through
   * awaitFaceDetection, then resumes detection. Unlike startCameraFlow it leaves _processing alone
   * and records no start event.
   */
  public final void restartCamera() {
  
    final class CameraAwaiter implements Action {
      @Override
      public final void a() {
        awaitFaceDetection();
      }
    }
  
    final class CameraOpenAction implements Action {
      @Override
      public final void a() {
        // Once onFinishAllProcess has run, the result screen stays up: restarting in that state
        // neither marks the screen busy nor re-enters FACE_DETECTING.
        if (currentProcess != GuideViewState.FaceDetectionState.FINISH_ALL_PROCESS) {
          getBusy().setValue(true);
          handleProcess(GuideViewState.FaceDetectionState.FACE_DETECTING);
        }
      }
    }
  
    Completable openObservable = this.requestCameraPermission()
            .b(Completable.a(new CameraAwaiter()))
            .b(Completable.a(new CameraOpenAction()));
  
    final class ErrorHandler extends FunctionReference implements Function1 {
      public Object invoke(Object value) {
        this.a((Throwable) value);
        return Unit.INSTANCE;
      }
      
      public final void a(Throwable throwable) {
        ((CameraViewModel) receiver).handleError(throwable);
      }
      
      ErrorHandler(CameraViewModel model) {
        super(1, model);
      }
      
      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraViewModel.class);
      }
      
      @Override
      public final String getName() {
        return "handleError";
      }
      
      @Override
      public final String getSignature() {
        return "handleError(Ljava/lang/Throwable;)V";
      }
    }
  
    addDisposable(CompletableSubscribers.subscribeBy$default(openObservable,
            (Function1)(new ErrorHandler(this)), null, 2, null));
  }
  
  /**
   * Calls c() on the shared composite and a() on the ticker handle, and clears _busy. The shutter
   * subscription from awaitFaceDetection sits in the composite, and restartCamera subscribes it
   * again afterwards.
   */
  public final void stopCamera() {
    getAction().c();
    _busy.setValue(false);
    if (intervalDisposable != null) intervalDisposable.a();
  }
  
  /**
   * Returns whatever checkResultShown returns. The callback chooses the follow-up: true goes to
   * stopShooting, which resets the flow to FACE_DETECTING, and false leaves the screen through
   * popBackStack.
   */
  public final boolean checkCameraState() {
    final class CameraStopHandler extends Lambda implements Function1 {
      public Object invoke(Object value) {
        this.a(((Boolean)value).booleanValue());
        return Unit.INSTANCE;
      }
      
      public final void a(boolean shouldStop) {
        if (shouldStop) {
          stopShooting();
        } else {
          navigationManager.popBackStack();
        }
      }
  
      CameraStopHandler() {
        super(1);
      }
    }
    
    return cameraNavigationManager.checkResultShown((Function1)(new CameraStopHandler()));
  }
  
  /**
   * Re-arms detection with the camera setting flipped. It runs as a subscribed action, so any
   * exception inside ends up in handleError.
   */
  public final void toggleFaceDetection() {
  
    final class DetectingToggleAction implements Action {
      @Override
      public final void a() {
        // c() on the composite comes before awaitFaceDetection, so the fresh shutter subscription
        // is added after that call and is not caught by it.
        getAction().c();
        awaitFaceDetection();
        Boolean value = _cameraReady.getValue();
        // A null _cameraReady stays null; otherwise the value is inverted. runO2ModuleStart
        // compares the value with true, so null there counts as false.
        _cameraReady.setValue(value != null ? Boolean.valueOf(!value.booleanValue()) : null);
        handleProcess(GuideViewState.FaceDetectionState.FACE_DETECTING);
      }
    }
  
    Completable faceDetectObservable = Completable.a((Action)(new DetectingToggleAction()));
  
    final class DetectingToggleHandler extends FunctionReference implements Function1 {
      public Object invoke(Object value) {
        this.a((Throwable) value);
        return Unit.INSTANCE;
      }
      
      public final void a(Throwable throwable) {
        ((CameraViewModel) receiver).handleError(throwable);
      }
      
      DetectingToggleHandler(CameraViewModel model) {
        super(1, model);
      }
      
      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraViewModel.class);
      }
      
      @Override
      public final String getName() {
        return "handleError";
      }
      
      @Override
      public final String getSignature() {
        return "handleError(Ljava/lang/Throwable;)V";
      }
    }
  
    addDisposable(CompletableSubscribers.subscribeBy$default(faceDetectObservable,
            (Function1)(new DetectingToggleHandler(this)), null, 2, null));
  }
  
  public final void openNavigation() {
    navigationManager.popBackStack();
  }
  
  /**
   * Calls c() on the composite, then enters FACE_DETECTING_WAIT. runFaceDetectingWait's callback
   * later returns the flow to FACE_DETECTING and re-subscribes the shutter stream.
   */
  public final void startFaceDetectionWait() {
  
    final class WaitStartAction implements Action {
      @Override
      public final void a() {
        getAction().c();
        handleProcess(GuideViewState.FaceDetectionState.FACE_DETECTING_WAIT);
      }
    }
  
    Completable faceDetectObservable = Completable.a((Action)(new WaitStartAction()));
  
    final class WaitStartHandler extends FunctionReference implements Function1 {
      public Object invoke(Object value) {
        this.a((Throwable) value);
        return Unit.INSTANCE;
      }
      
      public final void a(Throwable throwable) {
        ((CameraViewModel) receiver).handleError(throwable);
      }
      
      WaitStartHandler(CameraViewModel model) {
        super(1, model);
      }
      
      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraViewModel.class);
      }
      
      @Override
      public final String getName() {
        return "handleError";
      }
      
      @Override
      public final String getSignature() {
        return "handleError(Ljava/lang/Throwable;)V";
      }
    }
  
    addDisposable(CompletableSubscribers.subscribeBy$default(faceDetectObservable,
            (Function1)(new WaitStartHandler(this)), null, 2, null));
  }
  
  /**
   * Does nothing while _soundOn holds null. Otherwise it writes the inverted value to both the
   * LiveData and the preferences, so the next view model's constructor starts from the same
   * choice.
   */
  public final void toggleSound() {
    Boolean cur = _soundOn.getValue();
    if (cur != null) {
      _soundOn.setValue(!cur);
      userPreferences.setShootingGuideSound(!cur);
    }
  }
  
  /**
   * Resets the flow through stopShooting, then records the successful-retake event.
   */
  public final void finishShooting() {
    stopShooting();
    sytetraEvent.shootingSuccessRetake();
  }
  
  /**
   * Opens the profile screen for the camera source, passing the stored resultName (or an empty
   * string when none was stored) and a callback. If that callback is invoked, it runs
   * stopShooting.
   */
  public final void openCameraScreen() {
    final class OpenCameraHandler extends Lambda implements Function0 {
      public Object invoke() {
        this.b();
        return Unit.INSTANCE;
      }
      
      public final void b() {
        stopShooting();
      }
      
      OpenCameraHandler() {
        super(0);
      }
    }
  
    this.navigationManager.showProfile(
            ImageSource.CAMERA, resultName == null ? "" : resultName, 0, (Function0)
            (new OpenCameraHandler()));
    this.sytetraEvent.shootingSuccessNext();
  }
  
  /**
   * Packs the screen size, actual image size, rotation and flip into FaceGeometryParams for the
   * region task. The task's pair of point and size reaches _validRegion through
   * onCompletedO2ResourceValidRegion.
   */
  public final void calculateValidRegion(int screenWidth, int screenHeight, int imageActualWidth,
                                         int imageActualHeight, int imageRotation, int flip) {
    Single faceRegionObservable = this.o2FaceValidRegionCalculateTask.execute(
            new FaceGeometryUseCase.FaceGeometryParams(screenWidth, screenHeight,
                    imageActualWidth, imageActualHeight, imageRotation, flip));
    
    CameraViewModel model = this;
  
    final class ValidRegionHandler extends FunctionReference implements Function1 {
      public Object invoke(Object value) {
        return this.a((Pair) value);
      }
      
      public final Completable a(Pair region) {
        return ((CameraViewModel) receiver).onCompletedO2ResourceValidRegion(region);
      }
      
      ValidRegionHandler(CameraViewModel model) {
        super(1, model);
      }
      
      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraViewModel.class);
      }
      
      @Override
      public final String getName() {
        return "onCompletedO2ResourceValidRegion";
      }
      
      @Override
      public final String getSignature() {
        return "onCompletedO2ResourceValidRegion(Lkotlin/Pair;)Lio/reactivex/Completable;";
      }
    }
  
    Function1 onRegion = (Function1)(new ValidRegionHandler(model));
    // FunctionWrapper adapts the Function1 reference to the Function type this call takes, so each
    // region pair is turned into the Completable that stores it.
    Completable completableRegion = faceRegionObservable.b((Function)(new FunctionWrapper(onRegion)));
  
    final class ErrorHandler extends FunctionReference implements Function1 {
      public Object invoke(Object value) {
        this.a((Throwable) value);
        return Unit.INSTANCE;
      }
      
      public final void a(Throwable throwable) {
        ((CameraViewModel) receiver).handleError(throwable);
      }
      
      ErrorHandler(CameraViewModel model) {
        super(1, model);
      }
      
      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraViewModel.class);
      }
      
      @Override
      public final String getName() {
        return "handleError";
      }
      
      @Override
      public final String getSignature() {
        return "handleError(Ljava/lang/Throwable;)V";
      }
    }
    
    addDisposable(CompletableSubscribers.subscribeBy$default(completableRegion,
            (Function1)(new ErrorHandler(model)), null, 2, null));
  }
  
  /**
   * Passes the caller's value into the shutter stream read by awaitFaceDetection. There, a value
   * arriving outside FACE_DETECTING is dropped, a false value only updates _errorVisible, and a
   * true value leads to handleProcess(FACE_DETECTED) if the state is still FACE_DETECTING after
   * the timed step.
   */
  public final void pushShutter(boolean shutter) {
    o2ProfileFaceDetect.a_(shutter);
  }
  
  public final void onO2ModuleStart() {
    // Enters O2_MODULE_START_AVAILABLE, which runs runO2ModuleStart with the current camera
    // setting.
    handleProcess(GuideViewState.FaceDetectionState.O2_MODULE_START_AVAILABLE);
  }
  
  public final void onO2ModuleFinish() {
    // Enters O2_MODULE_FINISH_AVAILABLE, which runs runO2ModuleFinish.
    handleProcess(GuideViewState.FaceDetectionState.O2_MODULE_FINISH_AVAILABLE);
  }
  
  public final void onO2ModuleResult(String name, String filePath, ErrorCode errorCode) {
    // Any code other than SUCCESS, including null, takes the failure branch and shows the error
    // dialog instead of storing a result.
    if (errorCode == ErrorCode.SUCCESS) {
      resultName = name;
      // Intrinsics.stringPlus joins the path and the separator: with "/" as separator, "/a/b" is
      // stored as "/a/b/", ready for currentFaceName to append a file name.
      resultDirectory = Intrinsics.stringPlus(filePath, File.separator);
      handleProcess(GuideViewState.FaceDetectionState.RECEIVED_FINISH_CALLBACK_FROM_O2_MODULE);
    } else {
      // Retry from the failure dialog returns to FACE_DETECTING and records a failed-retake event.
      // Dismiss only records the cancel event and leaves currentProcess as it was.
      final class RetryHandler extends Lambda implements Function0 {
        public Object invoke() {
          this.b();
          return Unit.INSTANCE;
        }
        
        public final void b() {
          handleProcess(GuideViewState.FaceDetectionState.FACE_DETECTING);
          sytetraEvent.shootingFailedRetake();
        }
  
        RetryHandler() {
          super(0);
        }
      }
      final class DismissHandler extends Lambda implements Function0 {
        public Object invoke() {
          this.b();
          return Unit.INSTANCE;
        }
        
        public final void b() {
          sytetraEvent.shootingFailedCancel();
        }
        
        DismissHandler() {
          super(0);
        }
      }
      showShootingO2ErrorAlertTask.execute(
              new ShootingFailedDialog.FailureResult(errorCode,
                      (Function0)(new RetryHandler()), (Function0)(new DismissHandler())));
    }
  }
  
  /**
   * Runs as a subscribed action that clears _busy, enters FINISH_ALL_PROCESS and shows the result.
   * From then on, restartCamera's final action skips resuming detection until another step changes
   * currentProcess.
   */
  public final void onFinishAllProcess() {
  
    final class FinishAction implements Action {
      @Override
      public final void a() {
        _busy.setValue(false);
        handleProcess(GuideViewState.FaceDetectionState.FINISH_ALL_PROCESS);
        cameraNavigationManager.showResult();
      }
    }
    
    Completable faceDetectObservable = Completable.a(new FinishAction());
  
    final class FinishHandler extends FunctionReference implements Function1 {
      public Object invoke(Object value) {
        this.a((Throwable) value);
        return Unit.INSTANCE;
      }
      
      public final void a(Throwable throwable) {
        ((CameraViewModel) receiver).handleError(throwable);
      }
      
      FinishHandler(CameraViewModel model) {
        super(1, model);
      }
      
      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraViewModel.class);
      }
      
      @Override
      public final String getName() {
        return "handleError";
      }
      
      @Override
      public final String getSignature() {
        return "handleError(Ljava/lang/Throwable;)V";
      }
    }
  
    addDisposable(CompletableSubscribers.subscribeBy$default(faceDetectObservable,
            (Function1)(new FinishHandler(this)), null, 2, null));
  }
  
  /**
   * Wraps a camera permission request in a Completable: a grant completes it, a denial fails it
   * with PermissionDeniedException, and a rationale prompt is answered by PermissionContinuation.
   * The request is made inside subscribe, so it starts only when the Completable is subscribed.
   */
  private final Completable requestCameraPermission() {
  
    final class Sub$CompletableOnSubscribe implements CompletableOnSubscribe {
      @Override
      public final void subscribe(CompletableEmitter sub) {
      
        final class PermissionRequestHandler extends Lambda implements Function1 {
          public Object invoke(Object value) {
            this.a((PermissionRequestBuilder)value);
            return Unit.INSTANCE;
          }
          
          public final void a(PermissionRequestBuilder $receiver) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
          
            final class PermissionListenerHandler extends Lambda implements Function1 {
              public Object invoke(Object value) {
                this.a((PermissionListenerBuilder)value);
                return Unit.INSTANCE;
              }
              
              public final void a(PermissionListenerBuilder $receiver) {
                Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
              
                final class PermissionGrantedHandler extends Lambda implements Function1 {
                  public Object invoke(Object value) {
                    this.a((PermissionGrantedResponse)value);
                    return Unit.INSTANCE;
                  }
                  
                  public final void a(PermissionGrantedResponse it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    Intrinsics.checkExpressionValueIsNotNull(sub, "sub");
                    // The emitter is checked first because the subscriber may already have been
                    // disposed by the time the permission answer arrives; in that case no signal
                    // is sent.
                    if (!sub.isDisposed()) {
                      sub.onComplete();
                    }
                  }
  
                  PermissionGrantedHandler() {
                    super(1);
                  }
                }
  
                $receiver.onGranted((Function1)(new PermissionGrantedHandler()));
                
                final class PermissionDeniedHandler extends Lambda implements Function1 {
                  public Object invoke(Object value) {
                    this.a((PermissionDeniedResponse)value);
                    return Unit.INSTANCE;
                  }
                  
                  public final void a(PermissionDeniedResponse it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    Intrinsics.checkExpressionValueIsNotNull(sub, "sub");
                    if (!sub.isDisposed()) {
                      sub.onError((Throwable)(new CameraViewModel.PermissionDeniedException()));
                    }
                  }
  
                  PermissionDeniedHandler() {
                    super(1);
                  }
                }
  
                $receiver.onDenied((Function1)(new PermissionDeniedHandler()));
                // The shared stateless PermissionContinuation answers rationale prompts by
                // continuing the request.
                $receiver.onRationale((Function2)PermissionContinuation.INSTANCE);
              }
  
              PermissionListenerHandler() {
                super(1);
              }
            }
  
            // Only android.permission.CAMERA is requested; the listener built above handles its
            // grant, denial and rationale.
            $receiver.withPermission("android.permission.CAMERA", (Function1)(new PermissionListenerHandler()));
          }
  
          PermissionRequestHandler() {
            super(1);
          }
        }
        
        permissionRequester.request((Function1)(new PermissionRequestHandler()));
        
      }
    }
    
    Completable permissionCompletable = Completable.a((CompletableOnSubscribe)
            (new Sub$CompletableOnSubscribe())).b(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(permissionCompletable, "Completable.create { sub\u2026dSchedulers.mainThread())");
    return permissionCompletable;
  }
  
  /**
   * Sets _processing and _busy to true and enters FACE_DETECTING. Only startCameraFlow uses it, as
   * the last link of its chain, after the permission has been granted.
   */
  private final Completable openCamera() {
  
    final class CameraOpenAction implements Action {
      @Override
      public final void a() {
        _processing.setValue(true);
        _busy.setValue(true);
        handleProcess(GuideViewState.FaceDetectionState.FACE_DETECTING);
      }
    }
  
    Completable openCompletable = Completable.a((Action)(new CameraOpenAction())).b(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(openCompletable, "Completable.fromAction {\u2026dSchedulers.mainThread())");
    return openCompletable;
  }
  
  /**
   * Subscribes to the shutter stream and turns qualifying values into
   * handleProcess(FACE_DETECTED). The subscription goes into the shared composite, so callers such
   * as toggleFaceDetection and restartCamera call this again after c() on the composite.
   */
  private final void awaitFaceDetection() {
    Observable faceDetectObservable = this.o2ProfileFaceDetect
            .a((Predicate)(new Predicate<Boolean>() {
              // Values that arrive while the state is not FACE_DETECTING are dropped before they
              // reach _errorVisible.
              @Override
              public final boolean test(Boolean it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return currentProcess == GuideViewState.FaceDetectionState.FACE_DETECTING;
              }
            }))
            .a((Consumer)(new Consumer<Boolean>() {
              @Override
              public final void accept(Boolean finish) {
                // Mirrors the raw shutter value into _errorVisible, false included; this is how a
                // false from stopShooting or runFaceDetectingWait clears it.
                _errorVisible.setValue(finish);
              }
            }))
            .d().a(1L, TimeUnit.SECONDS)
            .a((Predicate)IdentityFilter.INSTANCE)
            .a((Predicate)(new Predicate<Boolean>() {
              @Override
              public final boolean test(Boolean it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return currentProcess == GuideViewState.FaceDetectionState.FACE_DETECTING;
              }
            }));
    Intrinsics.checkExpressionValueIsNotNull(faceDetectObservable, "o2ProfileFaceDetect\n    \u2026.Process.FACE_DETECTING }");
    
    Observable faceDetectLive = LiveDataExt.applySchedulers(faceDetectObservable);
  
    final class FaceDetectedHandler extends Lambda implements Function1 {
      public Object invoke(Object value) {
        this.a((Boolean) value);
        return Unit.INSTANCE;
      }
      
      /**
       * The Boolean itself is not read; any value reaching this point has already passed
       * IdentityFilter and both state checks.
       */
      public final void a(Boolean detected) {
        handleProcess(GuideViewState.FaceDetectionState.FACE_DETECTED);
      }
      
      FaceDetectedHandler() {
        super(1);
      }
    }
  
    Function1 onNext = (Function1)(new FaceDetectedHandler());
  
    final class ErrorHandler extends FunctionReference implements Function1 {
      public Object invoke(Object value) {
        this.a((Throwable) value);
        return Unit.INSTANCE;
      }
      
      public final void a(Throwable throwable) {
        ((CameraViewModel) receiver).handleError(throwable);
      }
      
      ErrorHandler(CameraViewModel model) {
        super(1, model);
      }
      
      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraViewModel.class);
      }
      
      @Override
      public final String getName() {
        return "handleError";
      }
      
      @Override
      public final String getSignature() {
        return "handleError(Ljava/lang/Throwable;)V";
      }
    }
    
    addDisposable(CompletableSubscribers.subscribeBy$default(faceDetectLive,
            (Function1)(new ErrorHandler(this)), null, onNext, 2, null));
  }
  
  /**
   * Returns a Completable whose action stores the region in _validRegion. Nothing is subscribed
   * here; calculateValidRegion's chain subscribes it.
   */
  private final Completable onCompletedO2ResourceValidRegion(Pair region) {
    Completable regionCompletable = Completable.a((Action)(new Action() {
      @Override
      public final void a() {
        _validRegion.setValue(region);
      }
    })).b(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(regionCompletable, "Completable.fromAction {\u2026dSchedulers.mainThread())");
    return regionCompletable;
  }
  
  /**
   * Resets the flow for another capture: it acts on the ticker handle, hides the result, marks the
   * screen busy, enters FACE_DETECTING and sends false into the shutter stream. checkCameraState,
   * finishShooting and openCameraScreen's callback use it.
   */
  private final void stopShooting() {
  
    final class StopAction implements Action {
      @Override
      public final void a() {
        if (intervalDisposable != null) intervalDisposable.a();
        cameraNavigationManager.hideResult();
        _busy.setValue(true);
        handleProcess(GuideViewState.FaceDetectionState.FACE_DETECTING);
        // The false is sent after handleProcess has set FACE_DETECTING, so if it reaches
        // awaitFaceDetection's pipeline it passes the first state check, clears _errorVisible and
        // then stops at IdentityFilter.
        o2ProfileFaceDetect.a_(false);
      }
    }
  
    Completable stopObservable = Completable.a(new StopAction());
  
    final class StopHandler extends FunctionReference implements Function1 {
      public Object invoke(Object value) {
        this.a((Throwable) value);
        return Unit.INSTANCE;
      }
      
      public final void a(Throwable throwable) {
        ((CameraViewModel) receiver).handleError(throwable);
      }
      
      StopHandler(CameraViewModel model) {
        super(1, model);
      }
      
      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraViewModel.class);
      }
      
      @Override
      public final String getName() {
        return "handleError";
      }
      
      @Override
      public final String getSignature() {
        return "handleError(Ljava/lang/Throwable;)V";
      }
    }
  
    addDisposable(CompletableSubscribers.subscribeBy$default(stopObservable,
            (Function1)(new StopHandler(this)), null, 2, null));
  }
  
  // Emits a face index every 250 ms, measured as the distance from the center face
  // and folded back once it passes the right face.
  private final Observable<Long> createFaceIndexTicker() {
    // Cache size doubled minus one; for example, a cache size of 4 gives 7.
    int tickCount = (ProfileKind.INSTANCE.getCacheSize() << 1) - 1;
    int leftCenter = ProfileKind.Alignment.CENTER.getIndex();
    int full = ProfileKind.Alignment.RIGHT.getIndex();
    
    Observable param = Observable.a(250L, TimeUnit.MILLISECONDS, Schedulers.io())
            .b(tickCount);
    
    // Each tick n becomes its distance from the center index, then IndexWrapMapper folds values
    // above the right index back down. With center 3 and right 6, tick 0 gives 3, tick 3 gives 0,
    // and tick 10 gives distance 7, folded to 6 - 7 % 6 = 5.
    Function indexDist = new IndexDistanceMapper<>(leftCenter);
    Observable scanIndex = param.b(indexDist);
    
    Function indexTickerRange = new IndexWrapMapper<>(full);
    Observable indexTicker = scanIndex.b(indexTickerRange);
    Intrinsics.checkExpressionValueIsNotNull(indexTicker, "Observable.interval(250,\u2026dexOfRightFace) else it }");
    
    return indexTicker;
  }
  
  /**
   * Dispatches on the new state, then records it. NONE, and any state without a case, only updates
   * currentProcess. The run* method starts before currentProcess changes, so code that runs
   * synchronously inside it still sees the old state.
   */
  private final void handleProcess(GuideViewState.FaceDetectionState process) {
    switch (process) {
      case FACE_DETECTING:
        runFaceDetecting();
        break;
      case FACE_DETECTING_WAIT:
        runFaceDetectingWait();
        break;
      case FACE_DETECTED:
        runFaceDetected();
        break;
      case O2_MODULE_START_AVAILABLE:
        runO2ModuleStart();
        break;
      case O2_MODULE_FINISH_AVAILABLE:
        runO2ModuleFinish();
        break;
      case RECEIVED_FINISH_CALLBACK_FROM_O2_MODULE:
        runReceivedFinish();
        break;
      case FINISH_ALL_PROCESS:
        runFinishAll();
        break;
      default:
        break;
    }
    
    this.currentProcess = process;
  }
  
  /**
   * PermissionDeniedException opens showAddresses. ShootingAbortException and CameraErrorException
   * return the flow to FACE_DETECTING. Anything else is only printed, and currentProcess keeps its
   * value.
   */
  private final void handleError(Throwable e) {
    if (e instanceof CameraViewModel.PermissionDeniedException) {
      navigationManager.showAddresses();
    } else if (e instanceof ShootingAbortException || e instanceof
            CameraViewModel.CameraErrorException) {
      handleProcess(GuideViewState.FaceDetectionState.FACE_DETECTING);
    } else {
      e.printStackTrace();
    }
  }
  
  /**
   * Runs the detecting guide step with every position, state and bitmap holder, combined with the
   * before-shooting sound, and delivers the result on the Android main thread.
   */
  private final void runFaceDetecting() {
    Completable detectingCompletable = faceDetectingTask.execute(new GuideCompleteStep.GuideCompleteInput
            (_faceX, _faceY, _faceSize, _guideState, _faceState, _processResult, _previewBitmap))
            .d(mediaPlayerCompletableTask.execute(new MediaPlayerCompletableTask.MediaPlayerParams(
                    com.sytetra.showcase.R.raw.before_shooting_en, 1600)))
            .a(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(detectingCompletable, "faceDetectingTask.execut\u2026dSchedulers.mainThread())");
  
    final class ErrorHandler extends FunctionReference implements Function1 {
      public Object invoke(Object value) {
        this.a((Throwable) value);
        return Unit.INSTANCE;
      }
      
      public final void a(Throwable throwable) {
        ((CameraViewModel) receiver).handleError(throwable);
      }
      
      ErrorHandler(CameraViewModel model) {
        super(1, model);
      }
      
      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraViewModel.class);
      }
      
      @Override
      public final String getName() {
        return "handleError";
      }
      
      @Override
      public final String getSignature() {
        return "handleError(Ljava/lang/Throwable;)V";
      }
    }
    
    addDisposable(CompletableSubscribers.subscribeBy$default(detectingCompletable,
            (Function1)(new ErrorHandler(this)), null, 2, null));
  }
  
  /**
   * Runs the wait step with the position and state holders plus a callback that the task may
   * invoke to go back to detection.
   */
  private final void runFaceDetectingWait() {
    final class FaceDetectingWaitHandler extends Lambda implements Function0 {
      public Object invoke() {
        this.b();
        return Unit.INSTANCE;
      }
      
      /**
       * handleProcess runs first, so currentProcess is FACE_DETECTING before the new shutter
       * subscription and the false value. If that false reaches the pipeline, it clears
       * _errorVisible and stops at IdentityFilter.
       */
      public final void b() {
        handleProcess(GuideViewState.FaceDetectionState.FACE_DETECTING);
        awaitFaceDetection();
        o2ProfileFaceDetect.a_(false);
      }
      
      FaceDetectingWaitHandler() {
        super(0);
      }
    }
    
    Completable waitCompletable = faceDetectingWaitTask.execute(
            new ShowEssentialButtonUseCase.ShowEssentialButtonParams
                    (_faceX, _faceY, _faceSize, _guideState, _faceState, _processResult,
                            (Function0)(new FaceDetectingWaitHandler()))).a
            (AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(waitCompletable, "faceDetectingWaitTask.ex\u2026dSchedulers.mainThread())");
  
    final class WaitHandler extends FunctionReference implements Function1 {
      public Object invoke(Object value) {
        this.a((Throwable) value);
        return Unit.INSTANCE;
      }
      
      public final void a(Throwable throwable) {
        ((CameraViewModel) receiver).handleError(throwable);
      }
      
      WaitHandler(CameraViewModel model) {
        super(1, model);
      }
      
      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraViewModel.class);
      }
      
      @Override
      public final String getName() {
        return "handleError";
      }
      
      @Override
      public final String getSignature() {
        return "handleError(Ljava/lang/Throwable;)V";
      }
    }
  
    addDisposable(CompletableSubscribers.subscribeBy$default(waitCompletable,
            (Function1)(new WaitHandler(this)), null, 2, null));
  }
  
  /**
   * Runs the capture guide step on the position, size, guide and face holders, combined with the
   * face-rotation sound.
   */
  private final void runFaceDetected() {
    Completable detectedCompletable = faceDetectedTask
            .execute(new ShootingCaptureStep.GuideStepInput(_faceX, _faceY, _faceSize, _guideState,
            _faceState))
            .d(mediaPlayerCompletableTask.execute(
                    new MediaPlayerCompletableTask.MediaPlayerParams(com.sytetra.showcase.R.raw.face_rotation_en, 0, 2, null)))
            .a(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(detectedCompletable, "faceDetectedTask.execute\u2026dSchedulers.mainThread())");
  
    final class DetectedHandler extends FunctionReference implements Function1 {
      public Object invoke(Object value) {
        this.a((Throwable) value);
        return Unit.INSTANCE;
      }
      
      public final void a(Throwable throwable) {
        ((CameraViewModel) receiver).handleError(throwable);
      }
      
      DetectedHandler(CameraViewModel model) {
        super(1, model);
      }
      
      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraViewModel.class);
      }
      
      @Override
      public final String getName() {
        return "handleError";
      }
      
      @Override
      public final String getSignature() {
        return "handleError(Ljava/lang/Throwable;)V";
      }
    }
    
    addDisposable(CompletableSubscribers.subscribeBy$default(detectedCompletable,
            (Function1)(new DetectedHandler(this)), null, 2, null));
  }
  
  /**
   * _cameraReady is compared with true through areEqual, so null counts as false. The camera-info
   * task is chained with the recorder-start task, and the start-shooting sound is combined with
   * both.
   */
  private final void runO2ModuleStart() {
    Completable o2Ready = o2ModuleSetCameraInfoTask.execute(
            new ConfigureCameraUseCase.ConfigureCameraParams(
                    Intrinsics.areEqual(_cameraReady.getValue(), Boolean.valueOf(true))))
            .b(o2ModuleStartAvailableTask.execute(
                    new StartO2ProfileRecorderUseCase.FaceRotateStartParams(_guideState, _faceState)))
            .d(mediaPlayerCompletableTask.execute(new MediaPlayerCompletableTask.MediaPlayerParams(
                    com.sytetra.showcase.R.raw.start_shooting_en, 1500)))
            .a(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(o2Ready, "o2ModuleSetCameraInfoTas\u2026dSchedulers.mainThread())");
  
    final class StartHandler extends FunctionReference implements Function1 {
      public Object invoke(Object value) {
        this.a((Throwable) value);
        return Unit.INSTANCE;
      }
      
      public final void a(Throwable throwable) {
        ((CameraViewModel) receiver).handleError(throwable);
      }
      
      StartHandler(CameraViewModel model) {
        super(1, model);
      }
      
      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraViewModel.class);
      }
      
      @Override
      public final String getName() {
        return "handleError";
      }
      
      @Override
      public final String getSignature() {
        return "handleError(Ljava/lang/Throwable;)V";
      }
    }
    
    addDisposable(CompletableSubscribers.subscribeBy$default(o2Ready,
            (Function1)(new StartHandler(this)), null, 2, null));
  }
  
  /**
   * Passes the size, guide, analyzing and bitmap holders to the finish task, combined with the
   * face-recognition sound.
   */
  private final void runO2ModuleFinish() {
    Completable finishCompletable = o2ModuleFinishAvailableTask.execute(
            new FinishFaceCaptureUseCase.FinishFaceCaptureParams(_faceSize, _guideState,
                    _processResult, _previewBitmap))
            .d(mediaPlayerCompletableTask.execute(new MediaPlayerCompletableTask.MediaPlayerParams(
                    com.sytetra.showcase.R.raw.face_recognition_en, 800)))
            .a(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(finishCompletable, "o2ModuleFinishAvailableT\u2026dSchedulers.mainThread())");
  
    final class FinishHandler extends FunctionReference implements Function1 {
      public Object invoke(Object value) {
        this.a((Throwable) value);
        return Unit.INSTANCE;
      }
      
      public final void a(Throwable throwable) {
        ((CameraViewModel) receiver).handleError(throwable);
      }
      
      FinishHandler(CameraViewModel model) {
        super(1, model);
      }
      
      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraViewModel.class);
      }
      
      @Override
      public final String getName() {
        return "handleError";
      }
      
      @Override
      public final String getSignature() {
        return "handleError(Ljava/lang/Throwable;)V";
      }
    }
  
    addDisposable(CompletableSubscribers.subscribeBy$default(finishCompletable,
            (Function1)(new FinishHandler(this)), null, 2, null));
  }
  
  /**
   * Hands only the analyzing-state holder to the task, combined with the recognition-complete
   * sound.
   */
  private final void runReceivedFinish() {
    Completable receivedCompletable = receivedFinishFromO2ModuleTask
            .execute(new CompleteAnalyzingUseCase.CompleteAnalyzingParams(_processResult))
            .d(mediaPlayerCompletableTask.execute(new MediaPlayerCompletableTask.MediaPlayerParams(
                    com.sytetra.showcase.R.raw.face_recognition_complete_en, 800)))
            .a(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(receivedCompletable, "receivedFinishFromO2Modu\u2026dSchedulers.mainThread())");
  
    final class ReceivedHandler extends FunctionReference implements Function1 {
      public Object invoke(Object value) {
        this.a((Throwable) value);
        return Unit.INSTANCE;
      }
      
      public final void a(Throwable throwable) {
        ((CameraViewModel) receiver).handleError(throwable);
      }
      
      ReceivedHandler(CameraViewModel model) {
        super(1, model);
      }
      
      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraViewModel.class);
      }
      
      @Override
      public final String getName() {
        return "handleError";
      }
      
      @Override
      public final String getSignature() {
        return "handleError(Ljava/lang/Throwable;)V";
      }
    }
    
    addDisposable(CompletableSubscribers.subscribeBy$default(receivedCompletable,
            (Function1)(new ReceivedHandler(this)), null, 2, null));
  }
  
  /**
   * The one step with no sound attached: it passes only the analyzing-state holder to the hide
   * task.
   */
  private final void runFinishAll() {
    Completable finishAllCompletable = finishAllProcessTask.execute(new HideGuideCompleteUseCase.
            HideGuideCompleteParams(_processResult))
            .a(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(finishAllCompletable, "finishAllProcessTask.exe\u2026dSchedulers.mainThread())");
  
    final class FinishAllHandler extends FunctionReference implements Function1 {
      public Object invoke(Object value) {
        this.a((Throwable) value);
        return Unit.INSTANCE;
      }
      
      public final void a(Throwable throwable) {
        ((CameraViewModel) receiver).handleError(throwable);
      }
      
      FinishAllHandler(CameraViewModel model) {
        super(1, model);
      }
      
      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(CameraViewModel.class);
      }
      
      @Override
      public final String getName() {
        return "handleError";
      }
      
      @Override
      public final String getSignature() {
        return "handleError(Ljava/lang/Throwable;)V";
      }
    }
  
    addDisposable(CompletableSubscribers.subscribeBy$default(finishAllCompletable,
            (Function1)(new FinishAllHandler(this)), null, 2, null));
  }
  
  /**
   * Vertical scrolls, multi-finger scrolls and onDown are ignored; only the single-finger
   * horizontal scrolls change faceIndex.
   */
  @Override
  public void onSingleScrollUp(int i) {}
  @Override
  public void onMultiScrollUp(int i) {}
  @Override
  public void onSingleScrollDown(int i) {}
  @Override
  public void onMultiScrollDown(int i) {}
  
  /**
   * Calls a() on the ticker handle first, then moves faceIndex down by one. For example, index 3
   * becomes 2 if 2 lies in Alignment's range; otherwise the index stays. A null index starts from
   * LEFT's index, so the candidate is LEFT's index minus one.
   */
  @Override
  public void onSingleScrollLeft(int i) {
    if (intervalDisposable != null) intervalDisposable.a();
    Integer value = this.faceIndex.getValue();
    int desire = (value == null ? Integer.valueOf(ProfileKind.Alignment.LEFT.getIndex())
            : value).intValue() - 1;
    if (ProfileKind.Alignment.Companion.getRange().contains(desire)) {
      this.faceIndex.setValue(desire);
    }
    
  }
  
  @Override
  public void onMultiScrollLeft(int i) {}
  
  /**
   * Mirror of the left scroll: index 3 becomes 4 if 4 is in range. A null index starts from
   * RIGHT's index, so the candidate is RIGHT's index plus one.
   */
  @Override
  public void onSingleScrollRight(int i) {
    if (intervalDisposable != null) intervalDisposable.a();
    Integer value = this.faceIndex.getValue();
    int desire = (value == null ? Integer.valueOf(ProfileKind.Alignment.RIGHT.getIndex())
            : value).intValue() + 1;
    if (ProfileKind.Alignment.Companion.getRange().contains(desire)) {
      this.faceIndex.setValue(desire);
    }
  }
  
  @Override
  public void onMultiScrollRight(int i) {}
  @Override
  public void onDown() {}
  
  /**
   * Calls a() on the handles kept outside the composite, then c() on the composite, and only then
   * the base class's onCleared.
   */
  @Override
  protected void onCleared() {
    if (faceDetectDisposable != null) faceDetectDisposable.a();
    if (intervalDisposable != null) intervalDisposable.a();
    getAction().c();
    super.onCleared();
  }
  
  /**
   * Handled by handleError the same way as ShootingAbortException, by returning the flow to
   * FACE_DETECTING.
   */
  final class CameraErrorException extends RuntimeException {
  }
  
  /**
   * Raised by requestCameraPermission's denied callback; handleError answers it with
   * navigationManager.showAddresses().
   */
  final class PermissionDeniedException extends RuntimeException {
    public PermissionDeniedException() {}
  }
}

/*
 * Restores the capture screen after shooting is interrupted and asks the user to confirm, as four
 * steps chained in a fixed order on subscription. First the button holders are updated on the main
 * thread, then the recorder is stopped on the io scheduler. Next the guide image, message and
 * analyzing state are reset to INIT on the main thread. Last, a dialog is shown whose OK button
 * runs the caller's callback. The context and recorder are fixed per instance, while the holders
 * and callback come with each call.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.Button;

import com.sytetra.showcase.R;

import unnamed.GuideViewState.AnalyzingState;
import unnamed.GuideViewState.DetectionResultState;
import unnamed.GuideViewState.FaceFitGuideState;

public final class ShowEssentialButtonUseCase implements UseCase<Completable, ShowEssentialButtonUseCase.ShowEssentialButtonParams> {
   private final Context context;

   private final O2ProfileRecorder o2ProfileRecorder;

   /**
    * 撮影ガイドを表示させるのに必要なOBJ群.
    */
   public static final class ShowEssentialButtonParams {
      private final MutableLiveData<Integer> backButton;
      private final MutableLiveData<Integer> changeFaceButton;
      private final MutableLiveData<Integer> shootingCancelButton;
      private final MutableLiveData<DetectionResultState> guideImage;
      private final MutableLiveData<FaceFitGuideState> guideMessage;
      private final MutableLiveData<AnalyzingState> guideComplete;
      /**
       * Invoked from the dialog's positive button, the only button the dialog gets.
       */
      private final Function0<Unit> onOkClickedFromCancelDialog;

      public final MutableLiveData<Integer> getBackButton() {
         return this.backButton;
      }

      public final MutableLiveData<Integer> getChangeFaceButton() {
         return this.changeFaceButton;
      }

      public final MutableLiveData<Integer> getShootingCancelButton() {
         return this.shootingCancelButton;
      }

      public final MutableLiveData<DetectionResultState> getGuideImage() {
         return this.guideImage;
      }

      public final MutableLiveData<FaceFitGuideState> getGuideMessage() {
         return this.guideMessage;
      }

      public final MutableLiveData<AnalyzingState> getGuideComplete() {
         return this.guideComplete;
      }

      public final Function0<Unit> getOnOkClickedFromCancelDialog() {
         return this.onOkClickedFromCancelDialog;
      }

      public ShowEssentialButtonParams(MutableLiveData<Integer> backButton, MutableLiveData<Integer> changeFaceButton, MutableLiveData<Integer> shootingCancelButton, MutableLiveData<DetectionResultState> guideImage, MutableLiveData<FaceFitGuideState> guideMessage, MutableLiveData<AnalyzingState> guideComplete, Function0<Unit> onOkClickedFromCancelDialog) {
         Intrinsics.checkParameterIsNotNull(backButton, "backButton");
         Intrinsics.checkParameterIsNotNull(changeFaceButton, "changeFaceButton");
         Intrinsics.checkParameterIsNotNull(shootingCancelButton, "shootingCancelButton");
         Intrinsics.checkParameterIsNotNull(guideImage, "guideImage");
         Intrinsics.checkParameterIsNotNull(guideMessage, "guideMessage");
         Intrinsics.checkParameterIsNotNull(guideComplete, "guideComplete");
         Intrinsics.checkParameterIsNotNull(onOkClickedFromCancelDialog, "onOkClickedFromCancelDialog");
         this.backButton = backButton;
         this.changeFaceButton = changeFaceButton;
         this.shootingCancelButton = shootingCancelButton;
         this.guideImage = guideImage;
         this.guideMessage = guideMessage;
         this.guideComplete = guideComplete;
         this.onOkClickedFromCancelDialog = onOkClickedFromCancelDialog;
      }
   }

   /**
    * Posts 0 to the back and change-face holders and 8 to the cancel holder, the same value
    * FinishFaceCaptureUseCase posts for its cancel holder.
    */
   private final Completable showEssentialButton(final ShowEssentialButtonParams p) {
      Completable completable = Completable.fromAction((Action)(new Action() {
         public final void run() {
            p.getBackButton().setValue(0);
            p.getChangeFaceButton().setValue(0);
            p.getShootingCancelButton().setValue(8);
         }
      })).subscribeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…dSchedulers.mainThread())");
      return completable;
   }

   /**
    * Runs stopRecording on the io scheduler. Because the chain uses andThen, the guide reset waits
    * for this call to return, and an exception here stops the chain before the dialog appears.
    */
   private final Completable stopO2ProfileRecorder() {
      Completable completable = Completable.fromAction((Action)(new Action() {
         public final void run() {
            ShowEssentialButtonUseCase.this.o2ProfileRecorder.stopRecording();
         }
      })).subscribeOn(Schedulers.io());
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…scribeOn(Schedulers.io())");
      return completable;
   }

   /**
    * Puts all three guide holders back to INIT, and only after the recorder has stopped.
    */
   private final Completable resetGuide(final ShowEssentialButtonParams p) {
      Completable completable = Completable.fromAction((Action)(new Action() {
         public final void run() {
            p.getGuideImage().setValue(DetectionResultState.INIT);
            p.getGuideMessage().setValue(FaceFitGuideState.INIT);
            p.getGuideComplete().setValue(AnalyzingState.INIT);
         }
      })).subscribeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…dSchedulers.mainThread())");
      return completable;
   }

   /**
    * The dialog is built and shown inside the action, so it is created on the main thread at
    * subscription. The Completable completes as soon as show() returns, not when the user presses
    * OK.
    */
   private final Completable showShootingCancelDialog(final ShowEssentialButtonParams p) {
      Completable completable = Completable.fromAction((Action)(new Action() {
         public final void run() {
            // setCancelable(false) blocks dismissal by the back key or by touching outside,
            // leaving the positive button as the user's way out.
            AlertDialog dialog = (new AlertDialog.Builder(ShowEssentialButtonUseCase.this.context)).setMessage(R.string.shooting_cancel_dialog_message).setCancelable(false).setPositiveButton(R.string.shooting_cancel_dialog_ok, (DialogInterface.OnClickListener)(new DialogInterface.OnClickListener() {
               public final void onClick(DialogInterface dialogInterface, int which) {
                  p.getOnOkClickedFromCancelDialog().invoke();
               }
            })).show();
            // The button is looked up only after show(), once the dialog's views exist. Its text
            // colour comes from the black colour resource, resolved through the dialog's own
            // context.
            Button button = dialog.getButton(-1);
            button.setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.black));
         }
      })).subscribeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…dSchedulers.mainThread())");
      return completable;
   }

   /**
    * Order matters: buttons first, then stop recording, then reset the guide, then the dialog.
    * Each step subscribes only after the previous one completes, and any error skips the rest.
    */
   public Completable execute(final ShowEssentialButtonParams p) {
      Intrinsics.checkParameterIsNotNull(p, "p");
      Completable completable = this.showEssentialButton(p).andThen((CompletableSource)this.stopO2ProfileRecorder()).andThen((CompletableSource)this.resetGuide(p)).andThen((CompletableSource)this.showShootingCancelDialog(p));
      Intrinsics.checkExpressionValueIsNotNull(completable, "showEssentialButton(p)\n …eShootingCancelDialog(p))");
      return completable;
   }

   public ShowEssentialButtonUseCase(Context context, O2ProfileRecorder o2ProfileRecorder) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(o2ProfileRecorder, "o2ProfileRecorder");
      this.context = context;
      this.o2ProfileRecorder = o2ProfileRecorder;
   }
}

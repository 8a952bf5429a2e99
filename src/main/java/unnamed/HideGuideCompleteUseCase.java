/*
 * Hides the guide-complete display by writing HIDE to the caller's analyzing-state holder. execute
 * returns a lazy Completable whose single action runs on the Android main thread at each
 * subscription. Nothing is written before subscription, and each repeated subscription writes the
 * same value again.
 */
package unnamed;

import unnamed.GuideViewState.AnalyzingState;

public final class HideGuideCompleteUseCase implements UseCase<Completable, HideGuideCompleteUseCase.HideGuideCompleteParams> {
   /**
    * ガイド完了を閉じるのに必要なOBJ群.
    */
   public static final class HideGuideCompleteParams {
      private final MutableLiveData<AnalyzingState> guideComplete;

      public final MutableLiveData<AnalyzingState> getGuideComplete() {
         return this.guideComplete;
      }

      public HideGuideCompleteParams(MutableLiveData<AnalyzingState> guideComplete) {
         Intrinsics.checkParameterIsNotNull(guideComplete, "guideComplete");
         this.guideComplete = guideComplete;
      }
   }

   /**
    * The use case holds no state of its own, so one instance can serve any number of holders.
    */
   public Completable execute(final HideGuideCompleteParams p) {
      Intrinsics.checkParameterIsNotNull(p, "p");
      Completable completable = Completable.fromAction((Action)(new Action() {
         public final void run() {
            p.getGuideComplete().setValue(AnalyzingState.HIDE);
         }
      })).subscribeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…dSchedulers.mainThread())");
      return completable;
   }
}

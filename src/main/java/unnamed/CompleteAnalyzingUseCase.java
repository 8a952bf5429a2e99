/*
 * Sets the shared analyzing state to COMPLETE_ANALYZING when a caller subscribes to the
 * Completable returned by execute. execute only checks its argument and hands off to
 * setCompleteAnalyzing, which wraps the single setValue call in a lazy action pinned to the
 * Android main thread. Nothing happens until subscription, and each subscription posts the value
 * again.
 */
package unnamed;

import unnamed.GuideViewState.AnalyzingState;

/**
 * 解析処理を完了する.
 */
public final class CompleteAnalyzingUseCase implements UseCase<Completable, CompleteAnalyzingUseCase.CompleteAnalyzingParams> {
   /**
    * 解析処理を完了させるのに必要なOBJ群.
    */
   public static final class CompleteAnalyzingParams {
      /**
       * Held by reference, so the write lands in the caller's own holder and not in a copy.
       */
      private final MutableLiveData<AnalyzingState> guideComplete;

      public final MutableLiveData<AnalyzingState> getGuideComplete() {
         return this.guideComplete;
      }

      public CompleteAnalyzingParams(MutableLiveData<AnalyzingState> guideComplete) {
         Intrinsics.checkParameterIsNotNull(guideComplete, "guideComplete");
         this.guideComplete = guideComplete;
      }
   }

   private final Completable setCompleteAnalyzing(final CompleteAnalyzingParams p) {
      Completable completable = Completable.fromAction((Action)(new Action() {
         public final void run() {
            p.getGuideComplete().setValue(AnalyzingState.COMPLETE_ANALYZING);
         }
      })).subscribeOn(AndroidSchedulers.mainThread());
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…dSchedulers.mainThread())");
      return completable;
   }

   public Completable execute(CompleteAnalyzingParams p) {
      Intrinsics.checkParameterIsNotNull(p, "p");
      return this.setCompleteAnalyzing(p);
   }
}

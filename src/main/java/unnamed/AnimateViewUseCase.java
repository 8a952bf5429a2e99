/*
 * Turns a view animation into a Completable. Subscribing registers a transition listener on the
 * Callback2 and then sets the caller's LiveData to SwipePhase.Start. When the listener fires, it
 * sets the LiveData to SwipePhase.End and completes the subscriber, unless the subscriber has
 * already disposed.
 */
package unnamed;

public final class AnimateViewUseCase implements UseCase<Completable, AnimateViewUseCase.AnimateParams> {
    private final Callback2 animatableView;

    @Override
    public Completable execute(AnimateParams p) {
        Intrinsics.checkParameterIsNotNull(p, "p");
        // Nothing runs until subscription, and each subscription registers one more listener on
        // the same Callback2.
        Completable completable = Completable.create(new CompletableOnSubscribe() {
            @Override
            public final void subscribe(CompletableEmitter sub) {
                Intrinsics.checkParameterIsNotNull(sub, "sub");
                // The listener is registered before Start is set, so a transition event raised
                // while Start is being applied still reaches it.
                animatableView.onResult(new TransitionListenerAdapter() {
                    @Override
                    public void onTransitionEvent() {
                        p.getAnimate().setValue(SwipePhase.End);
                        CompletableEmitter emitter = sub;
                        Intrinsics.checkExpressionValueIsNotNull(emitter, "sub");
                        // The check stops onComplete from being sent to a subscriber that has
                        // already disposed, but End is still written to the LiveData.
                        if (!emitter.isDisposed()) {
                            sub.onComplete();
                        }

                    }
                });

                p.getAnimate().setValue(SwipePhase.Start);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.create { sub\u2026tionState.Start\n        }");
        return completable;
    }

    public static final Callback2 getAnimatableView(AnimateViewUseCase useCase) {
        return useCase.animatableView;
    }

    public AnimateViewUseCase(Callback2 animatableView) {
        Intrinsics.checkParameterIsNotNull(animatableView, "animatableView");
        this.animatableView = animatableView;
    }

    public static final class AnimateParams {
        private final MutableLiveData<SwipePhase> animate;

        public final MutableLiveData<SwipePhase> getAnimate() {
            return this.animate;
        }

        public AnimateParams(MutableLiveData<SwipePhase> animate) {
            Intrinsics.checkParameterIsNotNull(animate, "animate");
            this.animate = animate;
        }
    }
}

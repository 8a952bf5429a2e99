/*
 * Adapts the five-callback transition listener to one abstract hook. Only onTransitionEnd
 * forwards, and start, cancel, pause and resume do nothing beyond argument checks.
 */
package unnamed;

import android.support.transition.Transition;

/**
 * Transition listener that forwards the end of the transition to {@link #onTransitionEvent()} and ignores the others.
 */

public abstract class TransitionListenerAdapter implements Transition.TransitionListener {

    /**
     * Subclasses implement this and are told neither which transition ended nor why.
     */
    public abstract void onTransitionEvent();

    @Override
    public void onTransitionEnd(Transition transition) {
        Intrinsics.checkParameterIsNotNull(transition, "transition");
        onTransitionEvent();
    }

    @Override
    public void onTransitionStart(Transition transition) {
        Intrinsics.checkParameterIsNotNull(transition, "transition");
    }

    /**
     * A cancelled transition does not trigger onTransitionEvent here, though the framework may
     * still report its end separately.
     */
    @Override
    public void onTransitionCancel(Transition transition) {
        Intrinsics.checkParameterIsNotNull(transition, "transition");
    }

    @Override
    public void onTransitionPause(Transition transition) {
        Intrinsics.checkParameterIsNotNull(transition, "transition");
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}

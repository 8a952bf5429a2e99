package unnamed;

/**
 * Transition listener that forwards the first callback to {@link #onTransitionEvent()} and ignores the others.
 */

public abstract class TransitionListenerAdapter implements du.c {

    public abstract void onTransitionEvent();

    @Override
    public void a(du transition) {
        blu.b(transition, "transition");
        onTransitionEvent();
    }

    @Override
    public void b(du transition) {
        blu.b(transition, "transition");
    }

    @Override
    public void c(du transition) {
        blu.b(transition, "transition");
    }

    @Override
    public void d(du transition) {
        blu.b(transition, "transition");
    }
}

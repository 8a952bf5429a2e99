package unnamed;

import android.support.transition.Transition;

/** android.support.transition.Transition under its ProGuard name, as handed to the du.c callbacks. */
public final class du {
  final Transition transition;

  du(Transition transition) {
    this.transition = transition;
  }

  /** Transition.TransitionListener under its ProGuard name: a = end, b = start, c = cancel, d = pause. */
  public interface c extends Transition.TransitionListener {
    void a(du transition);

    void b(du transition);

    void c(du transition);

    void d(du transition);

    default void onTransitionEnd(Transition transition) { a(new du(transition)); }

    default void onTransitionStart(Transition transition) { b(new du(transition)); }

    default void onTransitionCancel(Transition transition) { c(new du(transition)); }

    default void onTransitionPause(Transition transition) { d(new du(transition)); }

    default void onTransitionResume(Transition transition) {}
  }
}

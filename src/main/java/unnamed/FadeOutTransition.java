package unnamed;

import android.support.transition.Fade;

/**
 * A Fade in OUT mode: fades disappearing views out (MainFragment's about-button transition).
 */
public final class FadeOutTransition extends Fade {

    public FadeOutTransition() {
        super(Fade.OUT);
    }
}

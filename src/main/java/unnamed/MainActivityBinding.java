package unnamed;

import com.sytetra.showcase.ui.MainActivity;

/**
 * The inner Injector injects MainActivity.
 */
public abstract class MainActivityBinding {

    /**
     * This component is for {@link MainActivity}, not {@link MainActivityBinding}.
     */
    public interface Injector extends AndroidInjector<MainActivity> {
        /**
         * Base for the generated builder of this activity injector.
         */
        public abstract class Builder extends AndroidInjector.Builder<MainActivity> {

        }
    }
}

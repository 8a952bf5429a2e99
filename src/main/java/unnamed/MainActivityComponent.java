package unnamed;

import com.sytetra.showcase.ui.MainActivity;

/**
 * The inner Builder injects MainActivity.
 */
public abstract class MainActivityComponent {

    /**
     * This component is for {@link MainActivity}, not {@link MainActivityComponent}.
     */
    public interface Builder extends AndroidInjector<MainActivity> {
        /**
         * Base for the generated builder of this activity injector.
         */
        public abstract class BuilderImpl extends AndroidInjector.Builder<MainActivity> {

        }
    }
}

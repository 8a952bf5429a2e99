package unnamed;

import com.sytetra.showcase.o2.O2LaunchActivity;

/**
 * The inner Builder injects O2LaunchActivity.
 */
public abstract class O2LaunchActivityComponent {

    /**
     * This component is for {@link O2LaunchActivity}, not
     * {@link O2LaunchActivityComponent}.
     */
    public interface Builder extends AndroidInjector<O2LaunchActivity> {
        /**
         * Base for the generated builder of this activity injector.
         */
        public abstract class BuilderImpl extends AndroidInjector.Builder<O2LaunchActivity> {

        }
    }
}

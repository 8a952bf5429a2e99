package unnamed;

import com.sytetra.showcase.o2.O2JNIActivity;

/**
 * The inner Builder injects O2JNIActivity.
 */
public abstract class O2JNIActivityComponent {

    /**
     * This component is for {@link O2JNIActivity}, not {@link O2JNIActivityComponent}.
     */
    public interface Builder extends AndroidInjector<O2JNIActivity> {
        /**
         * Base for the generated builder of this activity injector.
         */
        public abstract class BuilderImpl extends AndroidInjector.Builder<O2JNIActivity> {

        }
    }
}

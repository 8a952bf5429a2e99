package unnamed;

import com.sytetra.showcase.Sytetra;

/**
 * Injector for the Sytetra application class. The Builder creates it.
 */
public interface AppComponent extends AndroidInjector<Sytetra> {

    /**
     * Base for the generated builder that DaggerAppComponent.builder() returns.
     */
    public abstract class Builder extends AndroidInjector.Builder<Sytetra> {

    }
}

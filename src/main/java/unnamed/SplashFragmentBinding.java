package unnamed;

/**
 * Abstract holder for Injector only; it has no instances.
 */
public abstract class SplashFragmentBinding {
    // Injector for SplashFragment together with its builder.
    public interface Injector extends ave<SplashFragment> {
        abstract class Builder extends ave.a<SplashFragment> {}
    }
}

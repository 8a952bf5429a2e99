package unnamed;

/**
 * Abstract and never instantiated; its only content is Injector.
 */
public abstract class PreShootingGuideFragmentBinding {
    // Injector for PreShootingGuideFragment together with its builder.
    public interface Injector extends ave<PreShootingGuideFragment> {
        abstract class Builder extends ave.a<PreShootingGuideFragment> {}
    }
}

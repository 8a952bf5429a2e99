package unnamed;

/**
 * Never instantiated; the class only groups the Injector type.
 */
public abstract class ShootingGuideFragmentBinding {
    // Injector for ShootingGuideFragment together with its builder.
    public interface Injector extends ave<ShootingGuideFragment> {
        abstract class Builder extends ave.a<ShootingGuideFragment> {}
    }
}

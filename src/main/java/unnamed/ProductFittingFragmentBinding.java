package unnamed;

/**
 * Never instantiated, being abstract; it exists only to hold Injector.
 */
public abstract class ProductFittingFragmentBinding {
    // Injector for ProductFittingFragment together with its builder.
    public interface Injector extends ave<ProductFittingFragment> {
        abstract class Builder extends ave.a<ProductFittingFragment> {}
    }
}

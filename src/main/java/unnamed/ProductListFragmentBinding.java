package unnamed;

/**
 * Abstract, so never instantiated; it only holds the Injector type.
 */
public abstract class ProductListFragmentBinding {
    // Injector for ProductListFragment together with its builder.
    public interface Injector extends ave<ProductListFragment> {
        abstract class Builder extends ave.a<ProductListFragment> {}
    }
}

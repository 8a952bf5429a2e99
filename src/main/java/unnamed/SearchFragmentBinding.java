package unnamed;

/**
 * Abstract and never instantiated; it carries only the nested Injector.
 */
public abstract class SearchFragmentBinding {
    // Injector for SearchFragment together with its builder.
    public interface Injector extends ave<SearchFragment> {
        abstract class Builder extends ave.a<SearchFragment> {}
    }
}

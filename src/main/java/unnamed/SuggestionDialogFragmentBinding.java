package unnamed;

/**
 * It has no members besides Injector and is never instantiated.
 */
public abstract class SuggestionDialogFragmentBinding {
    // Injector for SuggestionDialogFragment together with its builder.
    public interface Injector extends ave<SuggestionDialogFragment> {
        abstract class Builder extends ave.a<SuggestionDialogFragment> {}
    }
}

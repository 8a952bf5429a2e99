package unnamed;

/**
 * Declares only the nested Injector and its Builder; there are no other members.
 */
public abstract class TryOnSettingsFragmentBinding {
    // Injector for TryOnSettingsFragment together with its builder.
    public interface Injector extends ave<TryOnSettingsFragment> {
        abstract class Builder extends ave.a<TryOnSettingsFragment> {}
    }
}

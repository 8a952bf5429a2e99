package unnamed;

/**
 * Abstract and without members of its own, so it is never instantiated; it only holds Injector.
 */
public abstract class ModifyTryOnSettingsFragmentBinding {
    // Injector for ModifyTryOnSettingsFragment together with its builder.
    public interface Injector extends ave<ModifyTryOnSettingsFragment> {
        abstract class Builder extends ave.a<ModifyTryOnSettingsFragment> {}
    }
}

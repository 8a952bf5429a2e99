package unnamed;

/**
 * It holds only Injector, and being abstract, it never has instances.
 */
public abstract class SettingFragmentBinding {
    // Injector for SettingFragment together with its builder.
    public interface Injector extends ave<SettingFragment> {
        abstract class Builder extends ave.a<SettingFragment> {}
    }
}

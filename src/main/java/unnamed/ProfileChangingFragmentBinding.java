package unnamed;

/**
 * It has no members besides Injector and is never instantiated.
 */
public abstract class ProfileChangingFragmentBinding {
    // Injector for ProfileChangingFragment together with its builder.
    public interface Injector extends ave<ProfileChangingFragment> {
        abstract class Builder extends ave.a<ProfileChangingFragment> {}
    }
}

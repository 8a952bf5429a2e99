package unnamed;

public abstract class UseTipsFragmentProviders {
    // Injector for UseTipsFragment together with its builder.
    public interface Injector extends ave<UseTipsFragment> {
        /**
         * The builder is typed to UseTipsFragment, the same type the injector takes.
         */
        abstract class Builder extends ave.a<UseTipsFragment> {}
    }
}

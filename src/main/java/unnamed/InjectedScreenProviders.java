package unnamed;

public abstract class InjectedScreenProviders {
    // Injector for OpenSourceFragment together with its builder.
    public interface Injector extends ave<OpenSourceFragment> {
        /**
         * The builder is typed to OpenSourceFragment, the same type the injector takes.
         */
        abstract class Builder extends ave.a<OpenSourceFragment> {}
    }
}

package unnamed;

public abstract class InjectedScreenProviders {
    // Injector for InjectedScreen together with its builder.
    public interface Injector extends ave<InjectedScreen> {
        /**
         * The builder is typed to InjectedScreen, the same type the injector takes.
         */
        abstract class Builder extends ave.a<InjectedScreen> {}
    }
}

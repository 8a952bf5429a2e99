package unnamed;

/**
 * Abstract and never instantiated; it only holds the nested Injector.
 */
public abstract class PermissionFragmentBinding {
    // Injector for PermissionFragment together with its builder.
    public interface Injector extends ave<PermissionFragment> {
        abstract class Builder extends ave.a<PermissionFragment> {}
    }
}

package unnamed;

public abstract class MainFragmentBinding {
    // Injector for MainFragment together with its builder.
    public interface Injector extends ave<MainFragment> {
        abstract class Builder extends ave.a<MainFragment> {}
    }
}

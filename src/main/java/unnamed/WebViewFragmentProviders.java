package unnamed;

public abstract class WebViewFragmentProviders {
    // Injector for WebViewFragment together with its builder.
    public interface Injector extends ave<WebViewFragment> {
        /**
         * The builder is typed to WebViewFragment, the same type the injector takes.
         */
        abstract class Builder extends ave.a<WebViewFragment> {}
    }
}

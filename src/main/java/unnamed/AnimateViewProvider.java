/*
 * Builds an AnimateViewUseCase around a Callback2 taken from the stored InstanceProvider; each
 * call to get or createAnimateView creates a new use case.
 */
package unnamed;

public final class AnimateViewProvider implements Factory {
    private final InstanceProvider<Callback2> provider;

    public AnimateViewUseCase get() {
        return createAnimateView(this.provider);
    }

    public AnimateViewProvider(InstanceProvider<Callback2> provider) {
        super();
        this.provider = provider;
    }

    public static AnimateViewUseCase createAnimateView(InstanceProvider<Callback2> provider) {
        return new AnimateViewUseCase(provider.get());
    }

    /**
     * Static factory that only wraps the constructor, so callers need not use new.
     */
    public static AnimateViewProvider create(InstanceProvider<Callback2> provider) {
        return new AnimateViewProvider(provider);
    }
}

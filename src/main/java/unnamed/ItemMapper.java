package unnamed;

/**
 * Mapper that translates one type of item to another.
 */
public final class ItemMapper implements Function {

    private final Function1 delegate;

    public ItemMapper(Function1 delegate) {
        this.delegate = delegate;
    }

    /**
     * Passes each source straight to delegate and returns its result unchanged.
     */
    @Override
    public final Object apply(Object source) {
        return delegate.invoke(source);
    }

}

/*
 * Adapts a Function1 to the Function interface by forwarding apply to invoke.
 */
package unnamed;

public final class FunctionWrapper<T, R> implements Function<T, R> {
  private final Function1<T, R> mapper;

  public FunctionWrapper(Function1<T, R> mapper) {
    this.mapper = mapper;
  }

  @Override
  public final R apply(T t) {
    return mapper.invoke(t);
  }
}

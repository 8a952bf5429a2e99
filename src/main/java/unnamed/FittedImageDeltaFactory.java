/*
 * Stateless singleton factory whose get(), provide() and create() all return a new O2Renderer on
 * every call.
 */
package unnamed;

public final class FittedImageDeltaFactory implements Factory {
  private static final FittedImageDeltaFactory INSTANCE = new FittedImageDeltaFactory();

  @Override public Object get() {
    return provide();
  }

  public O2Renderer provide() {
    return create();
  }

  public static O2Renderer create() {
    return new O2Renderer();
  }

  public static FittedImageDeltaFactory getInstance() {
    return INSTANCE;
  }
}

package unnamed;

/** The Kotlin compiler's SAM adapter from a Kotlin function to io.reactivex.functions.Function (not a library class). */
public final class RxFunctionAdapter implements Function {
  private final kotlin.jvm.functions.Function1 function;

  public RxFunctionAdapter(kotlin.jvm.functions.Function1 function) {
    this.function = function;
  }

  @Override
  public Object apply(Object t) { return function.invoke(t); }
}

package unnamed;

/**
 * Consumer that passes each accepted value to a wrapped Kotlin function and fails if that function
 * returns null.
 */
public final class InvokeConsumer implements Consumer {
    private final Function1 function;

    public InvokeConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Object invoke = this.function.invoke(obj);
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    }
}

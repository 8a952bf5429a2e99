/*
 * Kotlin function reference to Throwable.printStackTrace, kept as one shared instance and used as
 * an error handler that prints the stack trace of each error it receives.
 */
package unnamed;

final class StackTracePrinter extends FunctionReference implements Function1 {
    public static final StackTracePrinter INSTANCE = new StackTracePrinter();

    @Override
    public Object invoke(Object value) {
        this.logStackTrace((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void logStackTrace(Throwable p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        p1.printStackTrace();
    }

    StackTracePrinter() {
        super(1);
    }

    /**
     * The reflection metadata names Throwable, printStackTrace and its no-argument void signature
     * as the referenced member.
     */
    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Throwable.class);
    }

    @Override
    public final String getName() {
        return "printStackTrace";
    }

    @Override
    public final String getSignature() {
        return "printStackTrace()V";
    }

}

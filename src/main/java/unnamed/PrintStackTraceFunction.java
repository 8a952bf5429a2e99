/*
 * Shared, receiver-free function reference to Throwable.printStackTrace. The fragment passes
 * INSTANCE as the error handler of its query stream, so an error there is printed to standard
 * error.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class PrintStackTraceFunction extends FunctionReference implements Function1 {
    public static final PrintStackTraceFunction INSTANCE = new PrintStackTraceFunction();

    @Override
    public Object invoke(Object value) {
        this.print((Throwable) value);
        return Unit.INSTANCE;
    }

    public final void print(Throwable p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        p1.printStackTrace();
    }

    PrintStackTraceFunction() {
        super(1);
    }

    /**
     * Owner, name and signature describe printStackTrace on Throwable for Kotlin reflection.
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

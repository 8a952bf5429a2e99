/*
 * Adapts Throwable.printStackTrace into a one-argument Function1, so it can be passed wherever a
 * callback taking an error is expected. TryOnSettingsViewModel passes the shared INSTANCE as the
 * handler for failures in its save-error chain.
 */
package com.sytetra.showcase.ui.tryonsetting;

import unnamed.Unit;
import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.Intrinsics;
import unnamed.Reflection;
import unnamed.KDeclarationContainer;

final class StackTracePrinter extends FunctionReference implements Function1 {

    public static final StackTracePrinter INSTANCE;


    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException for a non-Throwable argument; returning Unit.INSTANCE
        // satisfies the Function1 contract.
        printError((Throwable) p1);
        return Unit.INSTANCE;
    }

    public void printError(final Throwable p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        p1.printStackTrace();
    }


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

    StackTracePrinter() {
        super(1);
    }

    static {
        StackTracePrinter instance = new StackTracePrinter();
        INSTANCE = instance;
    }
}

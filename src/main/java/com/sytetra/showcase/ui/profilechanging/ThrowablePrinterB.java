/*
 * Singleton error callback that prints a Throwable's stack trace and returns Unit. handleError
 * passes it when subscribing the dialog or the toast-then-navigation shown after a camera denial.
 */
package com.sytetra.showcase.ui.profilechanging;

import unnamed.FunctionReference;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.KDeclarationContainer;
import unnamed.Reflection;
import unnamed.Unit;

final class ThrowablePrinterB extends FunctionReference implements Function1 {
    public static final ThrowablePrinterB INSTANCE;

    public Object invoke(Object throwable) {
        this.printError((Throwable) throwable);
        return Unit.INSTANCE;
    }

    /**
     * The parameter check rejects null before anything is printed.
     */
    public final void printError(Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(throwable, "p1");
        throwable.printStackTrace();
    }

    ThrowablePrinterB() {
        super(1);
    }

    /**
     * getOwner, getName and getSignature describe this object as a reference to
     * Throwable.printStackTrace, for reflection only; invoke does not use them.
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

    static {
        ThrowablePrinterB instance = new ThrowablePrinterB();
        INSTANCE = instance;
    }
}

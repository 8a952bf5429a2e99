/*
 * Prints a Throwable's stack trace and serves, through the shared INSTANCE, as the error callback
 * for the chain that shareImage subscribes. It is a one-argument FunctionReference whose getOwner,
 * getName and getSignature describe Throwable.printStackTrace, which takes no arguments and
 * returns void.
 */
package com.sytetra.showcase.ui.brand_fitting;

import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.Intrinsics;
import unnamed.KDeclarationContainer;
import unnamed.Reflection;
import unnamed.Unit;

final class BrandFittingViewModel$PrintStackTraceLogger4 extends FunctionReference implements Function1 {
    public static final BrandFittingViewModel$PrintStackTraceLogger4 INSTANCE = new BrandFittingViewModel$PrintStackTraceLogger4();

    @Override
    public Object invoke(Object o) {
        // The untyped invoke casts to Throwable, so any other argument fails with
        // ClassCastException, and it returns Unit.INSTANCE because Function1 needs a result.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        p1.printStackTrace();
    }

    BrandFittingViewModel$PrintStackTraceLogger4() {
        super(1);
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
}

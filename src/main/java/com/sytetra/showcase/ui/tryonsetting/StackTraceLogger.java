/*
 * A Function1 that prints a Throwable's stack trace and returns Unit, presented as a function
 * reference to Throwable.printStackTrace. ModifyTryOnSettingsViewModel passes its single INSTANCE
 * as the error callback for the hide-progress and error-dialog flow in onSaveError. The owner,
 * name and signature overrides report that referenced method for Kotlin reflection.
 */
package com.sytetra.showcase.ui.tryonsetting;

import unnamed.Unit;
import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.Intrinsics;
import unnamed.Reflection;
import unnamed.KDeclarationContainer;

final class StackTraceLogger extends FunctionReference implements Function1 {

    public static final StackTraceLogger INSTANCE = new StackTraceLogger();

    @Override
    public Object invoke(Object p1) {
        this.logError((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable p1) {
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

    StackTraceLogger() {
        super(1);
    }
}

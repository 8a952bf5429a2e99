/*
 * Error callback for onMultiScrollDown's render chain, as a shared function reference to
 * Throwable.printStackTrace. A non-positive frame count or a render or decode failure lands here
 * and is only printed, so the shown bitmap stays unchanged.
 */
package com.sytetra.showcase.ui.main;

import unnamed.Unit;
import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.Intrinsics;
import unnamed.Reflection;
import unnamed.KDeclarationContainer;

final class MultiScrollDownError extends FunctionReference implements Function1 {
    public static final MultiScrollDownError INSTANCE = new MultiScrollDownError();

    @Override
    public Object invoke(Object o) {
        this.invoke((Throwable)o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable p1) {
        // A null argument fails this check before printing.
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        p1.printStackTrace();
    }

    MultiScrollDownError() {
        super(1);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        // Owner, name and signature only describe the reference for reflection.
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

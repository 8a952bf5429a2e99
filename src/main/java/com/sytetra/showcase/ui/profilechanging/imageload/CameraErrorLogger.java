/*
 * A single shared Function1 that prints any Throwable handed to it to standard error and returns
 * Unit. ImageFoldersViewModel passes INSTANCE as the error callback when it loads folders.
 * getOwner, getName and getSignature describe it to Kotlin reflection as a reference to
 * Throwable.printStackTrace.
 */
package com.sytetra.showcase.ui.profilechanging.imageload;

import unnamed.Unit;
import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.Intrinsics;
import unnamed.Reflection;
import unnamed.KDeclarationContainer;

final class CameraErrorLogger extends FunctionReference implements Function1 {
    public static final CameraErrorLogger INSTANCE;

    public final void invoke(Throwable p1) {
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

    @Override
    public Object invoke(Object o) {
        this.invoke((Throwable)o);
        return Unit.INSTANCE;
    }

    CameraErrorLogger() {
        super(1);
    }

    static {
        CameraErrorLogger logger = new CameraErrorLogger();
        INSTANCE = logger;
    }
}

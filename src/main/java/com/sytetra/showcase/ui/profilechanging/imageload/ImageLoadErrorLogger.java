package com.sytetra.showcase.ui.profilechanging.imageload;

import unnamed.Unit;
import unnamed.Function1;
import unnamed.blt;
import unnamed.Intrinsics;
import unnamed.bmd;
import unnamed.bmp;

/**
 * Prints errors from the failure-dialog chain; shared as a singleton callback.
 */
final class ImageLoadErrorLogger extends blt implements Function1 {
    public static final ImageLoadErrorLogger INSTANCE;

    public final void invoke(Throwable p1) {
        Intrinsics.checkParameterIsNotNull(p1, "p1");
        p1.printStackTrace();
    }

    @Override
    public final bmp a() {
        return bmd.a(Throwable.class);
    }

    @Override
    public final String b() {
        return "printStackTrace";
    }

    @Override
    public final String c() {
        return "printStackTrace()V";
    }

    @Override
    public Object invoke(Object o) {
        this.invoke((Throwable)o);
        return Unit.INSTANCE;
    }

    ImageLoadErrorLogger() {
        super(1);
    }

    static {
        // The stateless singleton is created once, when the class initialises.
        ImageLoadErrorLogger logger = new ImageLoadErrorLogger();
        INSTANCE = logger;
    }
}

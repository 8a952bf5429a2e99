package com.sytetra.showcase.ui.main;

import unnamed.Function1;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * This is a shared single-argument callback used as an error handler. It only prints the stack
 * trace and reports Unit, so errors do not propagate.
 */
final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object invoke(Object o) {
        logError((Throwable) o);
        return Unit.a;
    }

    public final void logError(Throwable it) {
        it.printStackTrace();
    }

    ErrorLogger() {
        // The arity passed to the base Lambda is 1, matching invoke(Object).
        super(1);
    }
}

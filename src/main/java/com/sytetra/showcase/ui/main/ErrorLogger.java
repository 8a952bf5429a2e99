/*
 * A singleton one-argument function that prints a Throwable's stack trace and returns Unit.
 * BrandViewModel uses it as the error callback of its brand-list subscription.
 */
package com.sytetra.showcase.ui.main;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.Unit;

final class ErrorLogger extends Lambda implements Function1 {
	public static final ErrorLogger INSTANCE = new ErrorLogger();

	public final void logError(Throwable it) {
		Intrinsics.checkParameterIsNotNull(it, "it");
      it.printStackTrace();
	}

	@Override
	public Object invoke(Object error) {
		// An argument that is not a Throwable throws ClassCastException here.
		this.logError((Throwable)error);
		return Unit.INSTANCE;
	}

	ErrorLogger() {
		// 1 is the arity this function declares.
		super(1);
	}
}

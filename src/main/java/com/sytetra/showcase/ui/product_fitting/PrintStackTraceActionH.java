/*
 * Function reference to Throwable.printStackTrace that onMultiScrollDown uses as its failure
 * callback. The Throwable overload prints the trace, and the Object overload casts, delegates and
 * returns Unit.INSTANCE.
 */
package com.sytetra.showcase.ui.product_fitting;

import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.Intrinsics;
import unnamed.KDeclarationContainer;
import unnamed.Reflection;
import unnamed.Unit;

final class PrintStackTraceActionH
		extends FunctionReference
		implements Function1 {
	public static final PrintStackTraceActionH INSTANCE = new PrintStackTraceActionH();

	public final void invoke(Throwable p1) {
		Intrinsics.checkParameterIsNotNull(p1, "p1");
		p1.printStackTrace();
	}

	public Object invoke(Object value) {
		invoke((Throwable) value);
		return Unit.INSTANCE;
	}

	PrintStackTraceActionH() {
		super(1);
	}

	/**
	 * getOwner, getName and getSignature describe the target as printStackTrace()V on Throwable's
	 * class.
	 */
	public final KDeclarationContainer getOwner() {
		return Reflection.getOrCreateKotlinClass(Throwable.class);
	}

	public final String getName() {
		return "printStackTrace";
	}

	public final String getSignature() {
		return "printStackTrace()V";
	}
}

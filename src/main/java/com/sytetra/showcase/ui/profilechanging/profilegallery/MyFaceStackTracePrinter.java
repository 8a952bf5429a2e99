/*
 * A one-argument function object that prints a Throwable's stack trace and returns Unit.
 * MyFaceProfileGalleryViewModel uses it as the error callback when loading. The owner, name and
 * signature overrides let Kotlin reflection describe it as a reference to
 * Throwable.printStackTrace.
 */
package com.sytetra.showcase.ui.profilechanging.profilegallery;

import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.KDeclarationContainer;
import unnamed.Reflection;
import unnamed.Unit;

/*
	Function reference to Throwable.printStackTrace, used as the error handler
*/
final class MyFaceStackTracePrinter extends FunctionReference implements Function1<Throwable, Unit> {

	static final MyFaceStackTracePrinter INSTANCE = new MyFaceStackTracePrinter();

	MyFaceStackTracePrinter() {
		// The arity 1 passed to super matches the single Throwable parameter of invoke.
		super(1);
	}

	@Override
	public Unit invoke(Throwable throwable) {
		// Nothing is rethrown, so a failed load leaves contents unchanged and ends with only the
		// printed trace.
		throwable.printStackTrace();
		return Unit.INSTANCE;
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

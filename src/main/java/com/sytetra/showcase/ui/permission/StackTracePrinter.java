/*
 * Acts as a one-argument function that prints a Throwable's stack trace and returns Unit. Its
 * shared instance is the error handler for PermissionViewModel's permission chain. The owner, name
 * and signature overrides describe it as a reference to Throwable.printStackTrace.
 */
package com.sytetra.showcase.ui.permission;

import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.Intrinsics;
import unnamed.KDeclarationContainer;
import unnamed.Reflection;
import unnamed.Unit;

final class StackTracePrinter extends FunctionReference implements Function1 {
   public static final StackTracePrinter instance = new StackTracePrinter();

   @Override
   public Object invoke(Object argument) {
      // The cast assumes the argument is a Throwable; any other type throws ClassCastException
      // here.
      this.logError((Throwable)argument);
      return Unit.INSTANCE;
   }

   public final void logError(Throwable p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      p1.printStackTrace();
   }

   StackTracePrinter() {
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

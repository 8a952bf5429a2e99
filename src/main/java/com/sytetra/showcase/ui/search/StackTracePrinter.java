/*
 * Function object that prints a Throwable's stack trace. SearchViewModel passes its single
 * stateless INSTANCE as the error callback when hiding the keyboard.
 */
package com.sytetra.showcase.ui.search;

import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.Intrinsics;
import unnamed.KDeclarationContainer;
import unnamed.Reflection;
import unnamed.Unit;

final class StackTracePrinter extends FunctionReference implements Function1 {
   public static final StackTracePrinter INSTANCE = new StackTracePrinter();

   public final void logError(Throwable p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      p1.printStackTrace();
   }

   /**
    * Name, signature and owner describe Throwable.printStackTrace for Kotlin reflection. invoke
    * casts its argument and returns Unit.
    */
   @Override
   public final String getName() {
      return "printStackTrace";
   }

   @Override
   public final String getSignature() {
      return "printStackTrace()V";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(Throwable.class);
   }

   StackTracePrinter() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      logError((Throwable) o);
      return Unit.INSTANCE;
   }
}

/*
 * Error callback for the inquiry flow in SettingViewModel.showInquiry. invoke casts its argument
 * to Throwable, prints its stack trace and returns Unit.
 */
package com.sytetra.showcase.ui.setting;

import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.Intrinsics;
import unnamed.KDeclarationContainer;
import unnamed.Reflection;
import unnamed.Unit;

final class InquiryErrorLogger extends FunctionReference implements Function1 {
   public static final InquiryErrorLogger INSTANCE = new InquiryErrorLogger();

   public final void logError(Throwable p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      p1.printStackTrace();
   }

   /**
    * Reflection metadata reports this object as a reference to Throwable.printStackTrace, which
    * takes no arguments and returns nothing.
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

   InquiryErrorLogger() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      logError((Throwable) o);
      return Unit.INSTANCE;
   }
}

/*
 * Error callback used by SettingViewModel.loadVersionName when the app version cannot be obtained.
 * It prints the stack trace, and its single shared INSTANCE holds no state.
 */
package com.sytetra.showcase.ui.setting;

import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.Intrinsics;
import unnamed.KDeclarationContainer;
import unnamed.Reflection;
import unnamed.Unit;

final class VersionErrorLogger extends FunctionReference implements Function1 {
   public static final VersionErrorLogger INSTANCE = new VersionErrorLogger();

   public final void logError(Throwable p1) {
      Intrinsics.checkParameterIsNotNull(p1, "p1");
      p1.printStackTrace();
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
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(Throwable.class);
   }

   VersionErrorLogger() {
      super(1);
   }

   /**
    * Casts to Throwable, so a non-Throwable argument raises ClassCastException. Returns Unit to
    * satisfy Function1.
    */
   @Override
   public Object invoke(Object o) {
      logError((Throwable) o);
      return Unit.INSTANCE;
   }
}

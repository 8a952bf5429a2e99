/*
 * Bound function reference that writes a String into the MutableLiveData given to its constructor.
 * SettingViewModel uses it as the success callback that stores the loaded version name.
 */
package com.sytetra.showcase.ui.setting;

import unnamed.Function1;
import unnamed.FunctionReference;
import unnamed.KDeclarationContainer;
import unnamed.MutableLiveData;
import unnamed.Reflection;
import unnamed.Unit;

final class VersionTextSetter extends FunctionReference implements Function1 {
   /**
    * setValue must run on the main thread, so the Single must deliver its result there.
    */
   public final void setVersionName(String data) {
      ((MutableLiveData)this.receiver).setValue(data);
   }

   @Override
   public final String getName() {
      return "setValue";
   }

   @Override
   public final String getSignature() {
      return "setValue(Ljava/lang/Object;)V";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(MutableLiveData.class);
   }

   VersionTextSetter(MutableLiveData liveData) {
      super(1, liveData);
   }

   @Override
   public Object invoke(Object o) {
      this.setVersionName((String) o);
      return Unit.INSTANCE;
   }
}

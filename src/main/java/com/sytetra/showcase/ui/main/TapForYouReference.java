/*
 * Bound function reference that logs the for-you tab event on the SytetraEvent it was built with.
 * TabActionsFactory places it first in the bottom-tab list, so selectPage runs it for a page whose
 * tab index is 0.
 */
package com.sytetra.showcase.ui.main;

import unnamed.SytetraEvent;
import unnamed.Unit;
import unnamed.Function0;
import unnamed.FunctionReference;
import unnamed.Reflection;
import unnamed.KDeclarationContainer;

final class TapForYouReference extends FunctionReference implements Function0 {
    @Override
    public Object invoke() {
        this.invokeTarget();
        return Unit.INSTANCE;
    }

    /**
     * receiver is the event object given to the constructor; getName and getSignature only
     * describe the reference.
     */
    public final void invokeTarget() {
        ((SytetraEvent)this.receiver).tapForyou();
    }

    TapForYouReference(SytetraEvent event) {
        super(0, event);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SytetraEvent.class);
    }

    @Override
    public final String getName() {
        return "C01TapForyou";
    }

    @Override
    public final String getSignature() {
        return "C01TapForyou()V";
    }
}

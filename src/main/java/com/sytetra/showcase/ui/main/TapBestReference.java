/*
 * Bound function reference that logs the best-tab event on the SytetraEvent it was built with.
 * TabActionsFactory places it second in the bottom-tab list, so selectPage runs it for a page
 * whose tab index is 1.
 */
package com.sytetra.showcase.ui.main;

import unnamed.SytetraEvent;
import unnamed.Unit;
import unnamed.Function0;
import unnamed.FunctionReference;
import unnamed.Reflection;
import unnamed.KDeclarationContainer;

final class TapBestReference extends FunctionReference implements Function0 {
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
        ((SytetraEvent)this.receiver).tapBest();
    }

    TapBestReference(SytetraEvent event) {
        super(0, event);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SytetraEvent.class);
    }

    @Override
    public final String getName() {
        return "C02TapBest";
    }

    @Override
    public final String getSignature() {
        return "C02TapBest()V";
    }
}

/*
 * Bound function reference that logs the top-bar sunglasses event on the SytetraEvent it was built
 * with. MainViewModel keeps it at index 0 of tabActions, so selectCategoryAt(0) runs it before
 * selecting Category.Sunglasses.
 */
package com.sytetra.showcase.ui.main;

import unnamed.SytetraEvent;
import unnamed.Unit;
import unnamed.Function0;
import unnamed.FunctionReference;
import unnamed.Reflection;
import unnamed.KDeclarationContainer;

final class TopbarSunglassesReference extends FunctionReference implements Function0 {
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
        ((SytetraEvent)this.receiver).topbarSunglasses();
    }

    TopbarSunglassesReference(SytetraEvent event) {
        super(0, event);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SytetraEvent.class);
    }

    @Override
    public final String getName() {
        return "A01TopbarSunglasses";
    }

    @Override
    public final String getSignature() {
        return "A01TopbarSunglasses()V";
    }
}

/*
 * Callable that runs the render call with a Params' values, throws RenderFailedException when that
 * call returns false, and otherwise returns Unit.INSTANCE.
 */
package unnamed;

import java.util.concurrent.Callable;

import kr.co.est.ai.o2.O2Render;

final class RenderCallable<V> implements Callable<Object> {
    final ApplyTryOnSettingsUseCase.Params p;

    @Override
    public Object call() throws ApplyTryOnSettingsUseCase.RenderFailedException {
        this.render();
        return Unit.INSTANCE;
    }

    public final void render() throws ApplyTryOnSettingsUseCase.RenderFailedException {
        // Gender and face size are passed as enum ordinals, so reordering those enum constants
        // changes the numbers sent.
        if (!O2Render.a(this.p.getProfileName(), p.getGender().ordinal(), p.getFaceSize().ordinal())) {
            throw new ApplyTryOnSettingsUseCase.RenderFailedException();
        }
    }

    RenderCallable(ApplyTryOnSettingsUseCase.Params p) {
        this.p = p;
    }
}

/*
 * When call() runs, calls O2Render.a with the six values from the params in this order: profile
 * name, product ID, offsetX, offsetY, scaleX, scaleY. It returns the resulting byte array as the
 * call result.
 */
package unnamed;

import java.util.concurrent.Callable;

import kr.co.est.ai.o2.O2Render;

final class O2RenderCallable implements Callable {
    final O2Renderer.O2RenderParams params;

    @Override
    public Object call() {
        return this.render();
    }

    public final byte[] render() {
        return O2Render.a(this.params.getProfileName(), this.params.getProductId(), this.params.getOffsetX(), this.params.getOffsetY(), this.params.getScaleX(), this.params.getScaleY());
    }

    O2RenderCallable(O2Renderer.O2RenderParams params) {
        this.params = params;
    }
}

/*
 * Wraps the O2 render call in a Single. execute only hands the params to an O2RenderCallable, so
 * rendering happens at subscription and never during execute itself. O2RenderParams carries the
 * two Strings and four floats unchanged to that call and has only getters after construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class O2Renderer implements UseCase<Single<byte[]>, O2Renderer.O2RenderParams> {
    @Override
    public Single<byte[]> execute(O2Renderer.O2RenderParams p) {
        Intrinsics.checkParameterIsNotNull(p, "p");
        Single single = Single.fromCallable((Callable) (new O2RenderCallable(p)));
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  …h\n            )\n        }");
        return single;
    }

    public static final class O2RenderParams {
        private final String profileName;
        private final String productId;
        private final float offsetX;
        private final float offsetY;
        private final float scaleX;
        private final float scaleY;

        public final String getProfileName() {
            return this.profileName;
        }

        public final String getProductId() {
            return this.productId;
        }

        public final float getOffsetX() {
            return this.offsetX;
        }

        public final float getOffsetY() {
            return this.offsetY;
        }

        public final float getScaleX() {
            return this.scaleX;
        }

        public final float getScaleY() {
            return this.scaleY;
        }

        // Each set bit of mask replaces the matching float argument with 0.
        public O2RenderParams(String profileName, String productId, float offsetX, float offsetY, float scaleX, float scaleY, int mask, DefaultConstructorMarker marker) {
            // Example: mask 12 (4 + 8) sets offsetX and offsetY to 0 and keeps scaleX and scaleY
            // as passed. Bits 1 and 2 change nothing, because the two Strings are never replaced.
            this(profileName, productId, (mask & 4) != 0 ? 0.0F : offsetX, (mask & 8) != 0 ? 0.0F : offsetY, (mask & 16) != 0 ? 0.0F : scaleX,
                    (mask & 32) != 0 ? 0.0F : scaleY);
        }

        /**
         * Only the two Strings go through a parameter check. The floats are stored with no range
         * test, so negative, zero or NaN offsets and scales reach O2Render.a as given.
         */
        public O2RenderParams(String profileName, String productId, float offsetX, float offsetY, float scaleX, float scaleY) {
            Intrinsics.checkParameterIsNotNull(profileName, "profileName");
            Intrinsics.checkParameterIsNotNull(productId, "productId");
            this.profileName = profileName;
            this.productId = productId;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }
    }
}

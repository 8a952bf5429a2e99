/*
 * Enumerates the two gallery tabs; their ordinals double as pager positions, and fromIndex maps a
 * position back to its tab.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum GalleryTab {

    MY_FACE,


    DEFAULT;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        /**
         * Scans values() linearly, so any index other than 0 or 1 throws.
         */
        public final GalleryTab fromIndex(int index) {
            for (GalleryTab e : values()) {
                if (e.ordinal() == index) return e;
            }
            throw new IllegalArgumentException("invalid index");
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

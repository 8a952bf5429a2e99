/*
 * Helpers that set a view's enabled state and alpha together, so disabled views can look dimmed.
 */
package unnamed;

import android.view.View;

public final class ViewExtensionsKt {
    public static final void setEnabledAndAlpha(View $receiver, boolean enabled, float alpha) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setEnabled(enabled);
        $receiver.setAlpha(alpha);
    }

    public static final void setEnabledWithDefaultAlpha(View $receiver, boolean enabled) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Enabled views get opacity 1 and disabled ones 0.5.
        setEnabledAndAlpha($receiver, enabled, enabled ? 1F : 0.5F);
    }
}

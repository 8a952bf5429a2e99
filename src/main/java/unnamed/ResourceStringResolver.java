/*
 * Implements AppInfoProvider by reading strings from the Android resources of the stored, non-null
 * Context.
 */
package unnamed;

import android.content.Context;

public final class ResourceStringResolver implements AppInfoProvider {
    private final Context context;
    public ResourceStringResolver(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    public String getString(int resourceId) {
        // An unknown id makes Context.getString throw Resources.NotFoundException instead of
        // returning null.
        String string = this.context.getString(resourceId);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "context.getString(resourceId)");
        return string;
    }
}

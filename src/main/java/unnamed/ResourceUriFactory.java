package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class ResourceUriFactory {

    public static final ResourceUriFactory INSTANCE = new ResourceUriFactory();

    public static final Uri getResourceUri(Context context, int resourceId) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + File.separator + resourceId);
        Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(resourceScheme\u2026e.separator + resourceId)");
        return uri;
    }

    private ResourceUriFactory() {
    }
}

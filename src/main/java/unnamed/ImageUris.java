/*
 * Immutable pair of image URIs. The file URI is checked as non-null at construction, while the
 * content URI is stored as given and may be null.
 */
package unnamed;

import android.net.Uri;

public final class ImageUris {

    private final Uri contentUri;

    public final Uri getContentUri() {
        return this.contentUri;
    }

    private final Uri fileUri;

    public final Uri getFileUri() {
        return this.fileUri;
    }

    public ImageUris(Uri contentUri, Uri fromAbsoluteFile) {
        Intrinsics.checkParameterIsNotNull(fromAbsoluteFile, "fromAbsoluteFile");
        this.contentUri = contentUri;
        this.fileUri = fromAbsoluteFile;
    }
}

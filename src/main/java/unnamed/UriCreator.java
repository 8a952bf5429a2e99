/*
 * Creates image files and returns, for each, a FileProvider content URI together with a plain path
 * URI, bundled as ImageUris. saveBitmap writes into a subfolder of the shared Pictures directory,
 * while createEmptyImage and cacheBitmap make a temp file in a subfolder of the app's cache
 * directory. All three follow the same steps: make the directory, create the file, optionally
 * write the bitmap through writeBitmap, then wrap the file with toContentUri. Each returns null
 * when the directory is missing after mkdirs or the file cannot be created.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class UriCreator {

    public static final Companion Companion = new Companion(null);

    /**
     * Serves both as the source of the cache directory and as the context FileProvider resolves
     * the authority against.
     */
    private final Context context;

    public UriCreator(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    /**
     * Names the file from the clock, so a call at 1234 ms makes 1234.jpg; two calls in the same
     * millisecond get the same name and the later write replaces the earlier picture.
     */
    public final ImageUris saveBitmap(Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        String imageName = System.currentTimeMillis() + ".jpg";
        File imageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File sharedFile = createFile(imageName, new File(imageDir, "acme"));
        ImageUris imageUris;
        if (sharedFile != null) {
            writeBitmap(sharedFile, bitmap);
            Uri contentUri = toContentUri(sharedFile);
            // The path has no scheme, so the result is a Uri whose path is the absolute file path,
            // unlike the content URI above.
            Uri fileUri = Uri.parse(sharedFile.getAbsolutePath());
            Intrinsics.checkExpressionValueIsNotNull(fileUri, "Uri.parse(sharedFile.absolutePath)");
            imageUris = new ImageUris(contentUri, fileUri);
        } else {
            imageUris = null;
        }
        return imageUris;
    }

    /**
     * Same steps as cacheBitmap but nothing is written, so the returned URIs point at an empty
     * file whose content comes from whoever writes to them.
     */
    public final ImageUris createEmptyImage() {
        String imageName = String.valueOf(System.currentTimeMillis());
        File imageDir = this.context.getCacheDir();
        // File.createTempFile puts random digits between prefix and suffix, so names stay distinct
        // even within one millisecond; the millisecond string easily meets its three-character
        // minimum prefix length.
        File sharedFile = createTempFile(imageName, ".jpg", new File(imageDir, "internal_cache_images"));
        ImageUris imageUris;
        if (sharedFile != null) {
            Uri contentUri = toContentUri(sharedFile);
            Uri fileUri = Uri.parse(sharedFile.getAbsolutePath());
            Intrinsics.checkExpressionValueIsNotNull(fileUri, "Uri.parse(sharedFile.absolutePath)");
            imageUris = new ImageUris(contentUri, fileUri);
        } else {
            imageUris = null;
        }
        return imageUris;
    }

    public final ImageUris cacheBitmap(Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        String imageName = String.valueOf(System.currentTimeMillis());
        File imageDir = this.context.getCacheDir();
        File sharedFile = createTempFile(imageName, ".jpg", new File(imageDir, "internal_cache_images"));
        ImageUris imageUris;
        if (sharedFile != null) {
            writeBitmap(sharedFile, bitmap);
            Uri contentUri = toContentUri(sharedFile);
            Uri fileUri = Uri.parse(sharedFile.getAbsolutePath());
            Intrinsics.checkExpressionValueIsNotNull(fileUri, "Uri.parse(sharedFile.absolutePath)");
            imageUris = new ImageUris(contentUri, fileUri);
        } else {
            imageUris = null;
        }
        return imageUris;
    }

    /**
     * FileProvider throws IllegalArgumentException when the file lies outside every root
     * configured for this authority.
     */
    private final Uri toContentUri(File file) {
        Uri contentUri = FileProvider.getUriForFile(this.context, "com.acme.gallery.acmefileprovider", file);
        return contentUri;
    }

    /**
     * The result of mkdirs is ignored; checking exists afterwards covers both a directory that was
     * already there and one just made.
     */
    private final File createTempFile(String name, String suffix, File dir) {
        dir.mkdirs();
        boolean exists = dir.exists();
        File none = null;
        if (exists) {
            try {
                return File.createTempFile(name, suffix, dir);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return none;
    }

    /**
     * A false result from createNewFile, meaning the file already exists, is ignored, so an
     * existing file is returned and later overwritten.
     */
    private final File createFile(String name, File dir) {
        dir.mkdirs();
        boolean exists = dir.exists();
        File none = null;
        if (exists) {
            try {
                File file = new File(dir, name);
                file.createNewFile();
                return file;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return none;
    }

    /**
     * Errors are only logged, so callers still build URIs when the write fails; the stream is
     * closed in finally whether or not compress succeeded. For PNG the quality argument of 100 has
     * no effect.
     */
    private final void writeBitmap(File file, Bitmap bitmap) {
        FileOutputStream fileOutputStream = null;

        try {
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

    }

    public static final class Companion {
        private Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

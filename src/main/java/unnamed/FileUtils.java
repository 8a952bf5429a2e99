/*
 * Stateless singleton helpers: one builds a timestamp-shaped name from the current clock, the
 * other deletes a directory tree depth-first.
 */
package unnamed;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FileUtils {

    public static final FileUtils INSTANCE = new FileUtils();

    /**
     * Shared by every call, so all generated names use this one pattern: eight date digits, an
     * underscore, then six time digits.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());

    private FileUtils(){}

    /**
     * Two calls within the same second return the same name, because the pattern has no sub-second
     * field.
     */
    public final String generateProfileName() {
        String formatted = dateFormat.format(new Date(System.currentTimeMillis()));
        Intrinsics.checkExpressionValueIsNotNull((Object) formatted, "DATE_FORMAT.format(Date(…tem.currentTimeMillis()))");
        return formatted;
    }

    /**
     * Returns true only if every descendant and then the directory itself were deleted.
     */
    public final boolean deleteRecursively(File dir) {
        Intrinsics.checkParameterIsNotNull(dir, "dir");
        File[] childFiles = dir.listFiles();
        // listFiles gives null for a plain file or on an I/O error, and the loop then runs over
        // nothing, so the path itself is still deleted.
        for (File childFile : childFiles != null ? childFiles : new File[0]) {
            Intrinsics.checkExpressionValueIsNotNull(childFile, "childFile");
            boolean success = childFile.isDirectory() ? deleteRecursively(childFile) : childFile.delete();
            // Stops at the first failure, leaving the directory and any unvisited children in
            // place.
            if (!success) {
                return false;
            }
        }
        boolean success2 = dir.delete();
        return success2;
    }
}

/*
 * Lists profile files from a directory on disk under a given assets path, returned through bat.b.
 * The directory listing runs inside an anonymous Callable. Each ProfileEntry holds the file's full
 * path and an index that O2Render.e computes from the file name. A null listing gives an empty
 * list.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import kr.co.est.ai.o2.O2Render;
import kotlin.collections.ArraysKt;

public final class O2ProfileLoader {
    private final String assetsPath;

    /**
     * Static accessor so the anonymous Callable can read the private path.
     */
    public static final String getAssetsPath(O2ProfileLoader $this) {
        return $this.assetsPath;
    }

    public bat<List<ProfileEntry>> listO2Profiles() {
        bat single = bat.b((Callable) new Callable() {
            public final List<ProfileEntry> listProfiles() {
                // Assets path "/data/x" and folder name F give "/data/x/F/", so file a.bin maps to
                // "/data/x/F/a.bin".
                String folderPath = O2ProfileLoader.getAssetsPath(O2ProfileLoader.this) + File.separator + ProfileFolder.PROFILE.getDirectoryName() + File.separator;
                // File.list returns null when the path is not a directory or cannot be read, which
                // leads to the empty-list branch.
                String[] files = (new File(folderPath)).list();
                List list;
                if (files != null) {
                    // Names are passed through ArraysKt.sortedArray before building entries, so result order
                    // follows that call, not the directory order.
                    String[] sortedFiles = ArraysKt.sortedArray(files);
                    if (sortedFiles != null) {
                        Collection entries = (Collection)(new ArrayList(sortedFiles.length));
                        int count = sortedFiles.length;

                        for(int i = 0; i < count; ++i) {
                            String file = sortedFiles[i];
                            String absPath = folderPath + file;
                            // The index comes from the bare file name, not from the full path.
                            ProfileEntry entry = new ProfileEntry(absPath, O2Render.e(file));
                            entries.add(entry);
                        }

                        return (List)entries;
                    }
                }

                list = CollectionsKt.emptyList();
                return list;
            }

            @Override
            public Object call() {
                return listProfiles();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  …} ?:emptyList()\n        }");
        return single;
    }

    /**
     * The path must be non-null; it is stored as given, with no check that the directory exists.
     */
    public O2ProfileLoader(String o2AssetsPath) {
        super();
        Intrinsics.checkParameterIsNotNull(o2AssetsPath, "o2AssetsPath");
        this.assetsPath = o2AssetsPath;
    }
}

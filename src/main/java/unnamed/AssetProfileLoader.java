/*
 * Lists the profile files bundled in the app's assets and returns them as ProfileEntry values
 * through bat.b. The listing itself lives in an anonymous Callable that reads the asset folder
 * through the held Context. Each entry's path is an android_asset URL and its index is always 0. A
 * null listing gives an empty list.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.collections.ArraysKt;

public final class AssetProfileLoader {
    private final Context context;

    public final Context getContext() {
        return this.context;
    }

    /**
     * The result is the value bat.b returns for the Callable, so the asset read happens when that
     * Callable's call runs, not in this method's own body.
     */
    public bat<List<ProfileEntry>> listAssetProfiles() {
        bat single = bat.b((Callable) new Callable() {
            public final List<ProfileEntry> listProfiles() throws IOException {
                String folderName = ProfileFolder.PROFILE.getDirectoryName();
                String basePath = "file:///android_asset" + File.separator + folderName + File.separator;
                // AssetManager.list throws IOException, which leaves call() unchanged, so a read
                // failure surfaces as an error rather than an empty list.
                String[] assetNames = AssetProfileLoader.this.getContext().getAssets().list(folderName);
                List list;
                if (assetNames != null) {
                    // Names go through ArraysKt.sorted before mapping, so the output order follows its
                    // result rather than the raw listing order.
                    list = ArraysKt.sorted(assetNames);
                    if (list != null) {
                        Iterable names = list;
                        // Initial capacity comes from CollectionsKt.collectionSizeOrDefault with 10 as a
                        // fallback size hint.
                        Collection entries = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(names, 10)));
                        Iterator iterator = names.iterator();

                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            String name = (String) item;
                            // Every asset entry gets index 0; nothing here reads a value from the
                            // asset name.
                            ProfileEntry entry = new ProfileEntry(basePath + name, 0);
                            entries.add(entry);
                        }

                        return (List) entries;
                    }
                }

                // Reached when the listing or the sorted result is null.
                list = CollectionsKt.emptyList();
                return list;
            }

            @Override
            public Object call() throws IOException {
                return listProfiles();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  … ?: emptyList()\n        }");
        return single;
    }

    public AssetProfileLoader(Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }
}

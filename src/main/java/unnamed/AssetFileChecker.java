/*
 * Reports whether the model file for a product is on disk. execute returns a Single whose callable
 * runs only when subscribed. It joins the assets path, the GLASSES_MODEL directory name and the
 * product ID with the platform separator, then tests that path.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

public final class AssetFileChecker implements UseCase<Single<Boolean>, AssetFileChecker.AssetFileParams> {
    private final String assetsPath;

    @Override
    public Single<Boolean> execute(AssetFileChecker.AssetFileParams p) {
        Intrinsics.checkParameterIsNotNull(p, "p");
        Single single = Single.fromCallable((Callable) (new Callable() {
            @Override
            public Object call() {
                return this.fileExists();
            }

            public final boolean fileExists() {
                // Example: assets path "/a", directory name d and product ID "42" give "/a/d/42"
                // on Android, where File.separator is "/".
                String path = AssetFileChecker.this.assetsPath + File.separator + ProfileFolder.GLASSES_MODEL.getDirectoryName() + File.separator + p.getProductId();
                // File.exists is also true when the path names a directory, and false when the
                // path cannot be reached.
                return (new File(path)).exists();
            }
        }));
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  …o2File.exists()\n        }");
        return single;
    }

    public AssetFileChecker(String o2AssetsPath) {
        Intrinsics.checkParameterIsNotNull(o2AssetsPath, "o2AssetsPath");
        this.assetsPath = o2AssetsPath;
    }

    public static final class AssetFileParams {
        private final String productId;

        public final String getProductId() {
            return this.productId;
        }

        public AssetFileParams(String productId) {
            Intrinsics.checkParameterIsNotNull(productId, "productId");
            this.productId = productId;
        }
    }
}

/*
 * Derives working paths and names as plain strings. These are the o2 directory under the context's
 * files directory, assets and temp directories appended to a base path, and a file inside a temp
 * directory. It also supplies a profile init env string resource and a fixed zip name.
 */
package unnamed;

import android.content.Context;

import com.sytetra.showcase.R;

import java.io.File;

public final class PathModule {
    public final String provideO2Path(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        File file = context.getFilesDir();
        Intrinsics.checkExpressionValueIsNotNull(file, "context.filesDir");
        // The trailing separator matters because provideAssetsPath and provideTempPath append with
        // none. With filesDir /x/files this returns /x/files/o2/, and such a base path yields
        // /x/files/o2/assets.
        return file.getAbsolutePath() + File.separator + "o2" + File.separator;
    }

    public final String provideAssetsPath(String basePath) {
        Intrinsics.checkParameterIsNotNull(basePath, "basePath");
        return basePath + "assets";
    }

    public final String provideTempPath(String basePath) {
        Intrinsics.checkParameterIsNotNull(basePath, "basePath");

        return basePath + "temp";
    }

    public final String provideFilePath(String tempPath, String commonFileName) {
        Intrinsics.checkParameterIsNotNull(tempPath, "tempPath");
        Intrinsics.checkParameterIsNotNull(commonFileName, "commonFileName");

        // Unlike the two appenders above, this one inserts the separator itself: /x/temp and
        // common.zip give /x/temp/common.zip.
        return tempPath + File.separator + commonFileName;
    }

    public final String provideProfileInitEnv(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        String profileInitEnv = context.getString(R.string.o2profile_init_env);
        Intrinsics.checkExpressionValueIsNotNull((Object) profileInitEnv, "context.getString(R.string.o2profile_init_env)");
        return profileInitEnv;
    }

    public final String provideCommonZipName() {
        return "common.zip";
    }
}

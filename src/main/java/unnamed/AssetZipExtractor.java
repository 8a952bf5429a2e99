/*
 * Copies one packaged asset out of the AssetManager into a file under the directory given at
 * construction and returns that file, or null when an IOException occurs. The copy streams through
 * a 1024-byte buffer, and the finally block closes whichever streams were opened.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class AssetZipExtractor {
    public static final Companion Companion = new Companion(null);


    private final Context context;
    /**
     * Directory that receives the copies. It is not created here, so a missing directory makes the
     * FileOutputStream fail and the method return null.
     */
    private final String zipPath;


    public AssetZipExtractor(Context context, String o2TempPath) {

        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(o2TempPath, "o2TempPath");
       this.context = context;
        this.zipPath = o2TempPath;

    }

    // 에셋 파일을 임시 경로의 zip 파일로 복사한다. 실패하면 null 을 반환한다.
    public final File extractAsset(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");

        AssetManager assets = this.context.getAssets();

        InputStream inputStream = (InputStream)null;
        OutputStream fileOutputStream = (OutputStream)null;
        File destinLocation;

        try{

            inputStream = assets.open(name);

            if(inputStream ==null){
                return null;
            }

            // The output file takes the asset's file name, so extracting the same asset again
            // overwrites the earlier file.
            destinLocation = new File(zipPath + File.separator + new File(name).getName());

            // For example, asset "models/a.zip" with zipPath "/data/tmp" becomes
            // "/data/tmp/a.zip", and an existing file there is truncated.
            fileOutputStream = new FileOutputStream(destinLocation);

            byte[] bibleByteArray = new byte[1024];

            // read returns -1 at end of stream, which ends the loop. Each pass writes only the
            // count read, so a short last chunk, such as 300 of 1024 bytes, is copied exactly.
            for (int read = inputStream.read(bibleByteArray); read > 0; read = inputStream.read(bibleByteArray)) {

                fileOutputStream.write(bibleByteArray, 0, read);

            }

            fileOutputStream.close();

            inputStream.close();

        }catch (IOException readStreamEx) {

            readStreamEx.printStackTrace();
            // Only IOException is caught here; other exceptions propagate to the caller.
            return null;

        }finally{
            try{
                if (fileOutputStream != null)
                    fileOutputStream.close();
                if ( inputStream != null)
                    inputStream.close();
            }catch (IOException noExternalResource){
                noExternalResource.printStackTrace();
            }
        }
        return destinLocation;
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker $constructor_marker) {

            this();
        }
    }
}

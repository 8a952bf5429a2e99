/*
 * Retrofit interface that streams one named file from the server, sending If-Modified-Since as a
 * conditional request header.
 */
package unnamed;

import retrofit2.http.*;
import okhttp3.ResponseBody;

public interface FileApi {
    @GET("/vf/{fileName}")
    @Streaming
    bat<Response<ResponseBody>> fetchFile(
        @Header("If-Modified-Since") String ifModifiedSince,
        @Path("fileName") String fileName
    );
}

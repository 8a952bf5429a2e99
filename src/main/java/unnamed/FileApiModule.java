/*
 * Builds the FileApi Retrofit client against the domain held in the file_server_domain string
 * resource, after Intrinsics checks on both arguments.
 */
package unnamed;

import android.content.Context;

import com.sytetra.showcase.R;
import retrofit2.Retrofit;

public final class FileApiModule {
    public final FileApi provideFileApi(Retrofit.Builder retrofitBuilder, Context context) {
        Intrinsics.checkParameterIsNotNull(retrofitBuilder, "retrofitBuilder");
        Intrinsics.checkParameterIsNotNull(context, "context");

        // FileApi paths start with a slash, so Retrofit resolves them from the host root and drops
        // any path part of this domain string.
        Object fileApi = retrofitBuilder
            .baseUrl(context.getString(R.string.file_server_domain))
            .build()
            .create(FileApi.class);
        Intrinsics.checkExpressionValueIsNotNull(fileApi, "retrofitBuilder\n        \u2026eate(FileApi::class.java)");
        return (FileApi) fileApi;
    }
}

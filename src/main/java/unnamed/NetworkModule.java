/*
 * Builds the HTTP parts that the provider classes chain together. createCache and createLogger
 * feed createOkHttpClient, and its client goes with createGson's Gson into createRetrofitBuilder.
 * ApiModule later adds the base URL and builds the API. Each method returns a new object and the
 * module keeps no state.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {
    public final HttpCache createCache(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // 10 * 1024 * 1024 = 10485760 is passed with the app cache directory to HttpCache.
        return new HttpCache(context.getCacheDir(), 10 * 1024 * 1024);
    }

    public final Gson createGson() {
        Gson gson = (new GsonBuilder()).create();
        Intrinsics.checkExpressionValueIsNotNull(gson, "gsonBuilder.create()");
        return gson;
    }

    public final HttpClient createOkHttpClient(HttpCache cache, HttpLoggingInterceptor logger) {
        Intrinsics.checkParameterIsNotNull(cache, "cache");
        Intrinsics.checkParameterIsNotNull(logger, "logger");
        HttpClient.Builder builder = new HttpClient.Builder();
        // The logger is the only interceptor added here. With the NONE level from createLogger,
        // requests pass through it without producing output.
        builder.addInterceptor((Interceptor) logger);
        HttpClient client = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(client, "client.build()");
        return client;
    }

    public final HttpLoggingInterceptor createLogger() {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(HttpLoggingInterceptor.Level.NONE);
        return logger;
    }

    public final Retrofit.Builder createRetrofitBuilder(Gson gson, HttpClient okHttpClient) {
        Intrinsics.checkParameterIsNotNull(gson, "gson");
        Intrinsics.checkParameterIsNotNull(okHttpClient, "okHttpClient");
        // The Gson converter and the Rx call adapter are registered before the client is attached.
        // No baseUrl is set, so Retrofit's build() throws until a caller supplies one.
        Retrofit.Builder builder = new Retrofit.Builder()
                .addConverterFactory((Converter.Factory) GsonConverterFactory.create(gson))
                .addCallAdapterFactory((CallAdapter.Factory) RxCallAdapterFactory.create())
                .client(okHttpClient);
        Intrinsics.checkExpressionValueIsNotNull(builder, "Retrofit.Builder()\n     …    .client(okHttpClient)");
        return builder;
    }

    public NetworkModule() {
    }
}

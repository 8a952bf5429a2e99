/*
 * Turns a Retrofit builder supplied from outside into a ShopApi. The base URL comes from the
 * web_api_domain string resource of the given Context, then the builder is built and asked for the
 * interface.
 */
package unnamed;

import android.content.Context;

import com.sytetra.showcase.R;
import retrofit2.Retrofit;

/**
 * Builds the SytetraApi from a shared Retrofit builder.
 */
public final class ApiModule {
    public final ShopApi createSytetraApi(Retrofit.Builder retrofitBuilder, Context context) {
        Intrinsics.checkParameterIsNotNull(retrofitBuilder, "retrofitBuilder");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Retrofit's baseUrl changes the passed builder itself, so anyone else holding this
        // builder keeps that URL afterwards.
        Object api = retrofitBuilder
                .baseUrl(context.getString(R.string.web_api_domain))
                .build()
                .create(ShopApi.class);
        Intrinsics.checkExpressionValueIsNotNull(api, "retrofitBuilder\n        …ate(SytetraApi::class.java)");
        return (ShopApi) api;
    }

    public ApiModule() {
    }
}

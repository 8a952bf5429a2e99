/*
 * Supplies a Retrofit.Builder set up with Gson conversion, the Rx call adapter and the HTTP
 * client. Each request fetches Gson and the client from their providers and passes them to
 * NetworkModule.createRetrofitBuilder through requireRetrofitBuilder. The builder has no base URL;
 * ApiModule sets it before building.
 */
package unnamed;

import com.google.gson.Gson;
import retrofit2.Retrofit;

public final class RetrofitBuilderProvider implements ProviderFactory {
    private final NetworkModule module;
    private final InstanceProvider<Gson> gsonProvider;
    private final InstanceProvider<HttpClient> clientProvider;

    @Override
    public Object get() {
        return this.provideRetrofitBuilder();
    }

    public RetrofitBuilderProvider(NetworkModule module, InstanceProvider<Gson> gsonProvider, InstanceProvider<HttpClient> clientProvider) {
        super();
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
    }

    public Retrofit.Builder provideRetrofitBuilder() {
        return provideRetrofitBuilderFor(this.module, this.gsonProvider, this.clientProvider);
    }

    public static Retrofit.Builder provideRetrofitBuilderFor(NetworkModule module, InstanceProvider<Gson> gsonProvider, InstanceProvider<HttpClient> clientProvider) {
        // Gson is fetched before the client, because Java evaluates arguments from left to right.
        return requireRetrofitBuilder(module, gsonProvider.get(), clientProvider.get());
    }

    public static RetrofitBuilderProvider create(NetworkModule module, InstanceProvider<Gson> gsonProvider, InstanceProvider<HttpClient> clientProvider) {
        return new RetrofitBuilderProvider(module, gsonProvider, clientProvider);
    }

    public static Retrofit.Builder requireRetrofitBuilder(NetworkModule module, Gson gson, HttpClient okHttpClient) {
        // Each call returns a new builder, so a base URL set on one builder does not carry over to
        // a builder from a separate get.
        return Preconditions.checkNotNull(module.createRetrofitBuilder(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies a ShopApi on request. The Retrofit builder and the Context are fetched from their
 * providers at call time. get, provideSytetraApi and the static provideSytetraApiFor all end in
 * requireSytetraApi, the one place ApiModule is called. Nothing is cached, so each get builds a
 * new Retrofit instance and API proxy.
 */
package unnamed;

import android.content.Context;
import retrofit2.Retrofit;

/**
 * Factory for SytetraApi; both the Retrofit builder and the Context come from providers.
 */
public final class ApiProvider implements ProviderFactory {
    private final ApiModule module;
    private final InstanceProvider<Retrofit.Builder> retrofitBuilderProvider;
    private final InstanceProvider<Context> contextProvider;

    @Override
    public Object get() {
        return this.provideSytetraApi();
    }

    public ApiProvider(ApiModule module, InstanceProvider<Retrofit.Builder> retrofitBuilderProvider, InstanceProvider<Context> contextProvider) {
        super();
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.contextProvider = contextProvider;
    }

    public ShopApi provideSytetraApi() {
        return provideSytetraApiFor(this.module, this.retrofitBuilderProvider, this.contextProvider);
    }

    public static ShopApi provideSytetraApiFor(ApiModule module, InstanceProvider<Retrofit.Builder> retrofitBuilderProvider, InstanceProvider<Context> contextProvider) {
        // The builder provider is asked before the Context provider, because Java evaluates
        // arguments from left to right.
        return requireSytetraApi(module, retrofitBuilderProvider.get(), contextProvider.get());
    }

    public static ApiProvider create(ApiModule module, InstanceProvider<Retrofit.Builder> retrofitBuilderProvider, InstanceProvider<Context> contextProvider) {
        return new ApiProvider(module, retrofitBuilderProvider, contextProvider);
    }

    public static ShopApi requireSytetraApi(ApiModule module, Retrofit.Builder retrofitBuilder, Context context) {
        // Every route reaches the module through this call, so its result passes
        // Preconditions.checkNotNull with the @Provides message before any caller sees it.
        return Preconditions.checkNotNull(module.createSytetraApi(retrofitBuilder, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

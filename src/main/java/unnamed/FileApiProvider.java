/*
 * Supplies a FileApi by taking a Retrofit.Builder and a Context from their providers and handing
 * both to FileApiModule. get() goes through the Provider-taking static method, which calls each
 * provider's get() every time. As a result, every call makes the module build a fresh Retrofit
 * client. The module's result passes through Preconditions.checkNotNull before it is returned.
 */
package unnamed;

import android.content.Context;
import retrofit2.Retrofit;

public final class FileApiProvider implements Factory {
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;
    private final FileApiModule module;
    private final Provider<Context> contextProvider;

    public FileApiProvider(FileApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FileApi get() {
        return provideFileApi(module, retrofitBuilderProvider, contextProvider);
    }

    public static FileApi provideFileApi(FileApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<Context> contextProvider) {
        // Java evaluates arguments left to right, so the builder is fetched before the context.
        return provideFileApi(module, retrofitBuilderProvider.get(), contextProvider.get());
    }

    public static FileApiProvider create(FileApiModule module, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<Context> contextProvider) {
        return new FileApiProvider(module, retrofitBuilderProvider, contextProvider);
    }

    public static FileApi provideFileApi(FileApiModule module, Retrofit.Builder retrofitBuilder, Context context) {
        return Preconditions.checkNotNull(module.provideFileApi(retrofitBuilder, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}

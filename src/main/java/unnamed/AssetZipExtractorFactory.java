/*
 * Builds AssetZipExtractor instances from two providers, one for the Context and one for the
 * target directory path. provide, create and get all end in one constructor call that reads both
 * providers afresh.
 */
package unnamed;

import android.content.Context;

public final class AssetZipExtractorFactory  implements Factory {

    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<String> zipPathProvider;


    /**
     *  AssetZipExtractor 를 만든다.
    */
    public static AssetZipExtractor provide(InstanceProvider<Context> contextProvider, InstanceProvider<String> zipPathProvider) {

        // The Context comes first and the path second, matching the extractor's constructor.
        return new AssetZipExtractor((Context) contextProvider.get(), (String)zipPathProvider.get());
    }


    public static AssetZipExtractorFactory newFactory(InstanceProvider<Context> contextProvider, InstanceProvider<String> zipPathProvider) {

        return new AssetZipExtractorFactory(contextProvider, zipPathProvider);
    }


    public AssetZipExtractorFactory(InstanceProvider<Context> contextProvider, InstanceProvider<String> zipPathProvider) {
        this.contextProvider = contextProvider;
        this.zipPathProvider = zipPathProvider;
    }


    @Override
    public Object get() {
        return create();
    }


    public AssetZipExtractor create() {

        return provide(this.contextProvider, this.zipPathProvider);
    }
}

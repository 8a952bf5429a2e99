/*
 * A single provider instance is shared through getInstance, while get and createUseCase each build
 * a new use case.
 */
package unnamed;

/**
 * Creates ProductListUseCase2 objects.
 */
public final class ProductListUseCaseProvider implements Factory {
    public ProductListUseCase2 get() {
        return createUseCase();
    }

    public static ProductListUseCase2 createUseCase() {
        return new ProductListUseCase2();
    }

    public static ProductListUseCaseProvider getInstance(){
        return instance;
    }
    private static final ProductListUseCaseProvider instance=new ProductListUseCaseProvider();



}

package unnamed;

/**
 * Only a holder for Injector; being abstract, it has no instances.
 */
public abstract class RecommendationFragmentBinding {
    // Injector for RecommendationFragment together with its builder.
    public interface Injector extends ave<RecommendationFragment> {
        abstract class Builder extends ave.a<RecommendationFragment> {}
    }
}

/*
 * Zero-argument function that creates a MutableLiveData<Unit> whose value starts as null;
 * RecommendationViewModel2 uses the shared INSTANCE as the lazy initializer for its change signal.
 */
package unnamed;

final class MutableRecommendationChangedFactory extends Lambda implements Function0 {
    public static final MutableRecommendationChangedFactory INSTANCE = new MutableRecommendationChangedFactory();

    @Override
    public Object invoke() {
        return createMutableRecommendationChanged();
    }

    public final MutableLiveData<Unit> createMutableRecommendationChanged() {
        MutableLiveData liveData = new MutableLiveData();
        liveData.setValue(null);
        return liveData;
    }

    MutableRecommendationChangedFactory() {
        // 0 is the argument count, matching Function0's no-argument invoke.
        super(0);
    }
}

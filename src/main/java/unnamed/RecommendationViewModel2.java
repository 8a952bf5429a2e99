/*
 * Keeps the current Recommendation in LiveData, loading it once from UserPreferences and writing
 * changes back there. Both LiveData objects are created lazily on first access. The recommendation
 * one is seeded by parseRecommendation, and the change signal starts at null. updateRecommendation
 * persists, publishes and then signals, and does nothing when the value is unchanged.
 */
package unnamed;

import android.arch.lifecycle.LiveData;

public final class RecommendationViewModel2 {
    private final UserPreferences userPreferences;
    /**
     * The factory is an inner class tied to this view model, but the lazy holds back its run until
     * first access. By then the constructor has set userPreferences, whereas running it during
     * field initialization would read that field while still null.
     */
    private final Lazy mutableRecommendationLazy = LazyKt.lazy((Function0) new MutableRecommendationFactory());
    private final Lazy mutableRecommendationChangedLazy = LazyKt.lazy((Function0) MutableRecommendationChangedFactory.INSTANCE);

    public final LiveData<Recommendation> getRecommendation() {
        return getMutableRecommendation();
    }

    public final LiveData<Unit> getRecommendationChanged() {
        return getMutableRecommendationChanged();
    }

    public RecommendationViewModel2(UserPreferences userPreferences) {
        super();
        this.userPreferences = userPreferences;
    }

    /**
     * Reads the four stored names in order and returns null at the first one missing, for example
     * gender stored but ageGroup absent. Any exception caught below leaves recommendation
     * unassigned, so after printing the trace the method also returns null.
     */
    private final Recommendation parseRecommendation() {
        Recommendation recommendation = null;
        String strGender;
        String strAgeGroup;
        String strAgeGroupDetail;
        String strFaceSize;
        try {
            strGender = userPreferences.getGender();
            if (strGender == null) {
                return null;
            }
            // valueOf throws IllegalArgumentException for a stored name that matches no constant,
            // and the catch below covers that.
            Gender gender = Gender.valueOf(strGender);
            strAgeGroup = userPreferences.getAgeGroup();
            if (strAgeGroup == null) {
                return null;
            }
            AgeGroup ageGroup = AgeGroup.valueOf(strAgeGroup);
            strAgeGroupDetail = userPreferences.getAgeGroupDetail();
            if (strAgeGroupDetail == null) {
                return null;
            }
            AgeGroupDetail ageGroupDetail = AgeGroupDetail.valueOf(strAgeGroupDetail);
            strFaceSize = userPreferences.getFaceSize();
            if (strFaceSize == null) {
                return null;
            }
            FaceSize faceSize = FaceSize.valueOf(strFaceSize);
            recommendation = new Recommendation(gender, ageGroup, ageGroupDetail, faceSize);
        } catch (IndexOutOfBoundsException | IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return recommendation;
    }

    public final void updateRecommendation(Gender gender, AgeGroup ageGroup, AgeGroupDetail ageGroupDetail, FaceSize faceSize) {
        // Recommendation.equals compares all four fields, so setting the same choices again writes
        // nothing and emits no change event.
        if (!Intrinsics.areEqual(getRecommendation().getValue(), (Object) new Recommendation(gender, ageGroup, ageGroupDetail, faceSize))) {
            // Stores enum name() strings, the form that parseRecommendation turns back with
            // valueOf. Preferences are written before either LiveData is set.
            userPreferences.setGender(gender.name());
            userPreferences.setAgeGroup(ageGroup.name());
            userPreferences.setAgeGroupDetail(ageGroupDetail.name());
            userPreferences.setFaceSize(faceSize.name());
            getMutableRecommendation().setValue(new Recommendation(gender, ageGroup, ageGroupDetail, faceSize));
            // The signal fires after the new recommendation is set, so a change observer reading
            // getRecommendation sees the new value. Like any LiveData.setValue, these calls belong
            // on the main thread.
            getMutableRecommendationChanged().setValue(Unit.INSTANCE);
        }
    }

    private final MutableLiveData<Recommendation> getMutableRecommendation() {
        Lazy lazy = mutableRecommendationLazy;
        KProperty property = delegatedProperties[0];
        return (MutableLiveData) lazy.getValue();
    }

    private final MutableLiveData<Unit> getMutableRecommendationChanged() {
        Lazy lazy = mutableRecommendationChangedLazy;
        KProperty property = delegatedProperties[1];
        return (MutableLiveData) lazy.getValue();
    }

    /**
     * Property references for the two lazy-backed values; index 0 and index 1 are the ones read by
     * the two getters.
     */
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecommendationViewModel2.class), "mutableRecommendation", "getMutableRecommendation()Landroid/arch/lifecycle/MutableLiveData;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(RecommendationViewModel2.class), "mutableRecommendationChanged", "getMutableRecommendationChanged()Landroid/arch/lifecycle/MutableLiveData;"))};
    /* synthetic */ public static final Recommendation access$parseRecommendation(RecommendationViewModel2 $this) {
        // Static route that lets the inner MutableRecommendationFactory reach the private
        // parseRecommendation.
        return $this.parseRecommendation();
    }

    final class MutableRecommendationFactory extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            return createMutableRecommendation();
        }

        /**
         * Seeds the LiveData with the parsed value, which is null when the stored preferences are
         * incomplete or invalid.
         */
        public final MutableLiveData<Recommendation> createMutableRecommendation() {
            MutableLiveData liveData = new MutableLiveData();
            liveData.setValue(access$parseRecommendation(RecommendationViewModel2.this));
            return liveData;
        }

        MutableRecommendationFactory() {
            super(0);
        }
    }
}

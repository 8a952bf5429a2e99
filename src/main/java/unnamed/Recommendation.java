/*
 * Immutable value holding the four profile choices (gender, age group, age detail, face size) that
 * RecommendationViewModel2 stores and publishes. Equality and hashing cover all four fields and
 * allow null in each. Two instances built from the same constants therefore compare equal, and
 * RecommendationViewModel2 relies on this to skip updates that change nothing.
 */
package unnamed;

public final class Recommendation {
    private final Gender gender;
    private final AgeGroup ageGroup;
    private final AgeGroupDetail ageGroupDetail;
    private final FaceSize faceSize;

    public Recommendation(Gender gender, AgeGroup ageGroup, AgeGroupDetail ageGroupDetail, FaceSize faceSize) {
        this.gender = gender;
        this.ageGroup = ageGroup;
        this.ageGroupDetail = ageGroupDetail;
        this.faceSize = faceSize;
    }

    public Gender getGender() {
        return this.gender;
    }

    public AgeGroup getAgeGroup() {
        return this.ageGroup;
    }

    public AgeGroupDetail getAgeGroupDetail() {
        return this.ageGroupDetail;
    }

    public FaceSize getFaceSize() {
        return this.faceSize;
    }

    @Override
    public String toString() {
        return "Recommendation(gender=" + this.gender + ", ageGroup=" + this.ageGroup + ", ageGroupDetail=" + this.ageGroupDetail + ", faceSize=" + this.faceSize + ")";
    }
    
    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result = 31 * result + h, where a null field
        // counts as 0, so four null fields give 0. Enum hash codes come from object identity, so
        // the value can differ between runs and suits only in-memory use.
        final int PRIME = 31;
        int result = 0;
        result = PRIME * result + ((gender == null) ? 0 : gender.hashCode());
        result = PRIME * result + ((ageGroup == null) ? 0 : ageGroup.hashCode());
        result = PRIME * result + ((ageGroupDetail == null) ? 0 : ageGroupDetail.hashCode());
        result = PRIME * result + ((faceSize == null) ? 0 : faceSize.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // getClass is compared rather than using instanceof, so only exact Recommendation
        // instances can match.
        if (getClass() != obj.getClass())
            return false;
        final Recommendation other = (Recommendation) obj;
        // Each field matches when both sides are null or equals holds; the first mismatch returns
        // false.
        if (gender == null) {
            if (other.gender != null)
                return false;
        } else if (!gender.equals(other.gender))
            return false;
        if (ageGroup == null) {
            if (other.ageGroup != null)
                return false;
        } else if (!ageGroup.equals(other.ageGroup))
            return false;
        if (ageGroupDetail == null) {
            if (other.ageGroupDetail != null)
                return false;
        } else if (!ageGroupDetail.equals(other.ageGroupDetail))
            return false;
        if (faceSize == null) {
            if (other.faceSize != null)
                return false;
        } else if (!faceSize.equals(other.faceSize))
            return false;
        return true;
    }
}

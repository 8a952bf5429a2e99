/*
 * Turns an age group and a detail into an O2 code: Thirties with Middle gives 2*3+1+1 = 8, so
 * O208.
 */
package unnamed;

public final class RecommendationCodes {
    public static final String buildCode(AgeGroup ageGroup, AgeGroupDetail ageGroupDetail) {
        int age = ageGroup.ordinal() * AgeGroupDetail.values().length + ageGroupDetail.ordinal() + 1;

        return "O2" + String.format("%02d", age);
    }
}

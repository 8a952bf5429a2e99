/*
 * Three age-group subdivisions whose declaration order sets the step within RecommendationCodes.
 */
package unnamed;

public enum AgeGroupDetail {
    Early("초반"),
    Middle("중반"),
    Late("후반");

    private final String tagName;

    AgeGroupDetail(String tagName) {
        this.tagName = tagName;
    }
}

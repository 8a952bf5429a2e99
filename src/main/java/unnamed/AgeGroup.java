/*
 * Five age-decade constants, each with a Korean label from getTagName; their declaration order
 * feeds RecommendationCodes.
 */
package unnamed;

public enum AgeGroup {
    Teens("10대"),
    Twenties("20대"),
    Thirties("30대"),
    Forties("40대"),
    Fifties("50대");

    private final String tagName;

    AgeGroup(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return this.tagName;
    }
}

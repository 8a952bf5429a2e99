/*
 * Two style constants, male and female, each with a Korean label from getTagName.
 */
package unnamed;

public enum Gender {
    Male("남성 스타일"),
    Female("여성 스타일");

    private final String tagName;

    Gender(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return this.tagName;
    }
}

/*
 * Three face-size constants, each with a Korean label returned by getTagName.
 */
package unnamed;

public enum FaceSize {
    Large("큰 프레임"),
    Medium("보통"),
    Small("작은 프레임");

    private final String tagName;

    FaceSize(String tagName) {
        this.tagName = tagName;
    }

    public String getTagName() {
        return this.tagName;
    }
}

/*
 * Immutable pairing of a path string with an integer index, both set once in the constructor.
 */
package unnamed;

public final class ProfileEntry {
    private final String path;
    private final int index;

    public ProfileEntry(String path, int index) {
        this.path = path;
        this.index = index;
    }

    public String getPath() {
        return this.path;
    }

    public int getIndex() {
        return this.index;
    }
}

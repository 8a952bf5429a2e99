/*
 * Contract for looking up a string by an integer resource identifier.
 */
package unnamed;

public interface AppInfoProvider {
    String getString(int resourceId);
}

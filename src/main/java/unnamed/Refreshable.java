package unnamed;

/**
 * Single-method callback. Implementations decide what refresh() reloads.
 */
public interface Refreshable {
    void refresh();
}

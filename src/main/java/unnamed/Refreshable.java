package unnamed;

/**
 * Single-method callback. Implementations decide what onRefresh() reloads.
 */
public interface Refreshable {
    void onRefresh();
}

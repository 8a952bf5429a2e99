/*
 * Single-method callback that is handed a Category in onEvent.
 */
package unnamed;

public interface Listener {
  void onEvent(Category category);
}

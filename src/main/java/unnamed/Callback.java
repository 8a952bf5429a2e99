/*
 * Single no-argument hook a caller invokes to signal completion.
 */
package unnamed;

public interface Callback {
  void onComplete();
}

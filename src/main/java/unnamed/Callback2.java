/*
 * Callback that hands over a single TransitionListenerAdapter result through onResult.
 */
package unnamed;

public interface Callback2 {

    public void onResult(TransitionListenerAdapter result);
}

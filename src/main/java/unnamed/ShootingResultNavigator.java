/*
 * Contract for showing, hiding and querying the shooting result screen.
 */
package unnamed;

public interface ShootingResultNavigator {
    /**
     * Show shooting result.
     */
    void showResult();

    void hideResult();

    boolean checkResultShown( Function1<? super Boolean, Unit> callback);
}
